package i5;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * Stand-in for Flutter's FlutterPlugin, under the name the plug-in uses: the engine attaches and
 * detaches the plug-in through it.
 */
public interface a_2 {
    void onAttachedToEngine(b_2 binding);

    void onDetachedFromEngine(b_2 binding);

    /** Stand-in for the plugin binding: the engine's messenger and platform view registry. */
    final class b_2 {
        private final BinaryMessenger messenger;
        private final PlatformViewRegistry registry;

        public b_2(BinaryMessenger messenger, PlatformViewRegistry registry) {
            this.messenger = messenger;
            this.registry = registry;
        }

        /** The binary messenger. */
        public BinaryMessenger b() {
            return messenger;
        }

        /** The platform view registry. */
        public PlatformViewRegistry d() {
            return registry;
        }
    }
}
