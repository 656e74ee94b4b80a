package app.logging;

import n5.c_2;

import a6.n_2;

/**
 * Forwards error entries and other events to the one sink fixed at construction. It keeps no queue
 * of its own.
 */
public final class ErrorSink {
    public final c_2.b_2 sink;

    public ErrorSink(c_2.b_2 sink) {
        n_2.e(sink, "sink");
        this.sink = sink;
    }


    public final void logError(String errorCode, String errorMessage, Object details) {
        n_2.e(errorCode, "errorCode");
        this.sink.b(errorCode, errorMessage, details);
    }


    public final void log(Object event) {
        this.sink.a(event);
    }
}
