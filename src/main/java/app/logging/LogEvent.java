package app.logging;

import a6.h_2;

/**
 * Base type for events queued in {@link LogBuffer} besides error entries.
 */
public abstract class LogEvent {
    /**
     * The marker argument is ignored; this only delegates to the no-argument constructor.
     */
    public LogEvent(h_2 marker) {
        this();
    }

    public LogEvent() {

    }
}
