package util;

import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

/** Registers and unregisters platform view factories by view type id. */
public final class PlatformViews {
    private PlatformViews() {
    }

    public static boolean register(PlatformViewRegistry registry, String key, PlatformViewFactory factory) {
        return registry.registerViewFactory(key, factory);
    }

    /** The registry has no call for this, so the factory is taken out of its map. */
    public static void unregister(PlatformViewRegistry registry, String key) {
        registry.factories.remove(key);
    }
}
