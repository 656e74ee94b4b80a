package io.flutter.plugin.platform;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's platform view registry: it keeps the factories by view type id and,
 * as the engine does, creates a view of a type from its factory.
 */
public final class PlatformViewRegistry {
    public final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** As in Flutter, a view type id is registered once; a second registration is refused. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** The engine's part: decodes the creation arguments with the factory's codec, then creates. */
    public PlatformView createView(Context context, String viewTypeId, int viewId, ByteBuffer args) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        if (factory == null) {
            throw new IllegalStateException("No factory registered for view type " + viewTypeId);
        }
        Object decoded = args == null ? null : factory.getCreateArgsCodec().decodeMessage(args);
        return factory.create(context, viewId, decoded);
    }
}
