package channel;

/** A channel to the Dart side, as AppLifecycleObserver sees it; n5.j_2 implements it. */
public interface PlatformChannel {
    void invokeMethod(String method, Object arguments);
}
