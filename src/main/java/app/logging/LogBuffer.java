/*
 * Holds log entries and events until an ErrorSink is set, then forwards them in arrival order. log
 * and postEvent queue and flush at once, so items wait only while no sink is set, and setSink
 * drains that backlog. While paused, enqueue drops items.
 */
package app.logging;

import java.util.ArrayList;

public final class LogBuffer {
    public final ArrayList events = new ArrayList();
    public ErrorSink sink;
    public boolean paused = false;


    public final void enqueue(Object event) {
        if (paused) return;
        events.add(event);
    }

    public void log(String tag, String message, Object data) {
        enqueue(new LogEntry(tag, message, data));
        flush();
    }

    /** Forwards all queued entries to the sink, if one is set, and empties the queue. */
    public final void flush() {
        if (sink == null) return;
        int size = events.size();
        for (int i = 0; i < size; i++) {
            Object event = events.get(i);
            if (event instanceof LogEntry) {
                sink.logError(((LogEntry) event).tag, ((LogEntry) event).message, ((LogEntry) event).data);
            } else {
                // Anything queued through enqueue that is neither a LogEntry nor a LogEvent makes
                // this cast throw.
                sink.log((LogEvent) event);
            }
        }
        // Clearing comes after the loop. If a sink call throws, every queued item, including ones
        // already sent, stays for the next flush.
        this.events.clear();
    }


    public void setSink(ErrorSink sink) {
        this.sink = sink;
        flush();
    }

    public void postEvent(LogEvent event) {
        enqueue(event);
        flush();
    }

    public static class LogEntry {
        public String tag;
        public String message;
        public Object data;

        public LogEntry(String tag, String message, Object data) {
            this.tag = tag;
            this.message = message;
            this.data = data;
        }
    }
}
