package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * Stand-in for Flutter's FlutterPlugin: the engine attaches and detaches the plug-in through it.
 */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /** Stand-in for the plugin binding: the engine's messenger and platform view registry. */
    final class FlutterPluginBinding {
        private final BinaryMessenger messenger;
        private final PlatformViewRegistry registry;

        public FlutterPluginBinding(BinaryMessenger messenger, PlatformViewRegistry registry) {
            this.messenger = messenger;
            this.registry = registry;
        }

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return registry;
        }
    }
}
