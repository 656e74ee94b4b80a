package n5;

import channel.PlatformChannel;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Stand-in for Flutter's MethodChannel: a named channel on the engine's messenger, in both
 * directions.
 */
public final class j_2 implements PlatformChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public j_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler of calls from the Dart side, or clears it with null. */
    public void e(c_2 handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /** Sends a call to the Dart side. */
    @Override
    public void invokeMethod(String method, Object arguments) {
        messenger.sendToDart(name, new i_2(method, arguments));
    }

    /** Stand-in for MethodChannel.MethodCallHandler. */
    public interface c_2 {
        void onMethodCall(i_2 call, d_2 result);
    }

    /** Stand-in for MethodChannel.Result. */
    public interface d_2 {
        /** Success. */
        void a(Object result);

        /** Error. */
        void b(String errorCode, String errorMessage, Object errorDetails);

        /** Not implemented. */
        void c();
    }
}
