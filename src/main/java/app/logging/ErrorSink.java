/*
 * Adapts a Flutter EventChannel sink: logError sends an error event with code, message and
 * details, and log sends any object as a success event; only the error code is null-checked.
 */
package app.logging;

import io.flutter.plugin.common.EventChannel;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorSink {
    public final EventChannel.EventSink sink;

    public ErrorSink(EventChannel.EventSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
    }


    public final void logError(String errorCode, String errorMessage, Object details) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.sink.error(errorCode, errorMessage, details);
    }


    public final void log(Object event) {
        this.sink.success(event);
    }
}
