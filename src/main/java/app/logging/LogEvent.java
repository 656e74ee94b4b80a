package app.logging;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type for events queued in {@link LogBuffer} besides error entries.
 */
public abstract class LogEvent {
    /**
     * The marker argument is ignored; this only delegates to the no-argument constructor.
     */
    public LogEvent(DefaultConstructorMarker marker) {
        this();
    }

    public LogEvent() {

    }
}
