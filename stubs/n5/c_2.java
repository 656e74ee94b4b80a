package n5;

/** Stand-in for Flutter's EventChannel, of which only the event sink is used. */
public final class c_2 {
    /** Stand-in for EventChannel.EventSink. */
    public interface b_2 {
        /** Sends an event. */
        void a(Object event);

        /** Sends an error. */
        void b(String errorCode, String errorMessage, Object errorDetails);
    }
}
