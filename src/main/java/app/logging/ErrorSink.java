package app.logging;

import n5.c_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards error entries and other events to the one sink fixed at construction. It keeps no queue
 * of its own.
 */
public final class ErrorSink {
    public final c_2.b_2 sink;

    public ErrorSink(c_2.b_2 sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
    }


    public final void logError(String errorCode, String errorMessage, Object details) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.sink.b(errorCode, errorMessage, details);
    }


    public final void log(Object event) {
        this.sink.a(event);
    }
}
