package io.flutter.plugin.common;

/** Stand-in for Flutter's EventChannel, of which only the event sink is used. */
public final class EventChannel {
    /** Stand-in for EventChannel.EventSink. */
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
