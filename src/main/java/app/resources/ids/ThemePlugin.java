/*
 * Connects a Flutter engine to native ad views over the "alp_ads" method channel and dispatches
 * four calls by name. Attaching to the engine creates the channel and keeps the binding. That
 * binding's platform view registry later receives one AdViewFactory per AdViewType, keyed by the
 * type's name. Attaching to an activity supplies the context that initAds and the lifecycle
 * subscription need, so both attachments must come first. Themes sent by updateAdTheme are decoded
 * into themeDefs and pushed to every factory, which reads them back through resolveTheme. An
 * optional AppLifecycleObserver follows the current activity and is released when the activity
 * goes away.
 */
package app.resources.ids;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import android.content.Context;
import android.util.Log;

import app.ads.model.AdTheme;
import app.ads.model.DartAdTheme;
import app.resources.AdViewType;
import app.resources.AppLifecycleObserver;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import util.PlatformViews;

import views.AdViewFactory;

public final class ThemePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    public static final Companion Companion = new Companion(null);

    /**
     * Set from the attached activity and cleared on activity detach; while it is null, initAds
     * replies false and subscribe replies with an error.
     */
    public Context appContext;
    /**
     * Kept from engine attachment; its platform view registry is used for every register and
     * unregister, so views can't be created before onAttachedToEngine.
     */
    public FlutterPlugin.FlutterPluginBinding pluginBinding;
    public MethodChannel channel;

    public AppLifecycleObserver lifecycleObserver;

    /**
     * Live factories keyed by AdViewType name in insertion order; initAds fills it, and
     * disposeViews or detachViews unregister each entry and then empty it.
     */
    public final Map<String, AdViewFactory> viewFactories = new LinkedHashMap<>();
    /**
     * Decoded themes keyed by the strings sent to updateAdTheme; a key sent again overwrites its
     * earlier theme, and nothing here removes keys.
     */
    public final Map<String, DartAdTheme> themeDefs = new LinkedHashMap<>();

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {

        this.pluginBinding = flutterPluginBinding;
        // The same channel object is later handed to each AppLifecycleObserver, so lifecycle
        // events travel over it too.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "alp_ads");
        channel.setMethodCallHandler(this);
    }


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        // Each branch answers through result exactly once, and unknown method names get
        // notImplemented.
        if (Intrinsics.areEqual(call.method, "updateAdTheme")) {

            updateThemeColor(call, result);

        } else if (Intrinsics.areEqual(call.method, "initAds")) {

            initAds(call, result);

        } else if (Intrinsics.areEqual(call.method, "subscribeActivityLifecycle")) {

            subscribeLifecycle(call, result);

        } else if (Intrinsics.areEqual(call.method, "unsubscribeActivityLifecycle")) {

            unsubscribeLifecycle(call, result);

        } else {

            result.notImplemented();

        }

    }

    /**
     * Unregisters each view name before disposing its factory, then clears the map so a later
     * initAds starts empty; with entries present it needs pluginBinding to be set.
     */
    public final void disposeViews() {
        if (viewFactories.isEmpty()) {
            return;
        }
        for (Map.Entry<String, AdViewFactory> entry : viewFactories.entrySet()) {

            PlatformViews.unregister(pluginBinding.getPlatformViewRegistry(), entry.getKey());

            AdViewFactory factory = entry.getValue();

            factory.dispose();
        }

        viewFactories.clear();
    }

    /**
     * Same teardown as disposeViews without the empty check, used when the engine detaches.
     */
    public final void detachViews() {

        for (Map.Entry<String, AdViewFactory> entry : viewFactories.entrySet()) {

            String key = entry.getKey();
            AdViewFactory factory = entry.getValue();

            PlatformViews.unregister(pluginBinding.getPlatformViewRegistry(), key);
            factory.dispose();

        }

        viewFactories.clear();
    }

    public final void initAds(MethodCall call, MethodChannel.Result result) {
        try {
            Context context = appContext;

            // Null until onAttachedToActivity runs; the exception is caught below and answered as
            // false.
            if (context == null) {
                throw new Exception("Not found app context");
            }

            // Removes the views of an earlier initAds first, so calling it again does not register
            // the same names a second time.
            disposeViews();

            Collection<Pair<String, AdViewFactory>> factories = new ArrayList<>();

            for (AdViewType viewType : AdViewType.getEntries()) {

                // 24: bitmask selecting the default values of the two trailing parameters
                factories.add(new Pair<>(viewType.name(), (new AdViewFactory(viewType.getViewConfig(), context, (colorId) -> {
                    // Reads themeDefs each time the factory calls it, so themes sent after initAds
                    // are still found.
                    return resolveTheme(context, colorId);
                }, null, null, 24, null))));
            }

            // Enum names are unique, so each AdViewType yields exactly one map entry.
            MapsKt.putAll(viewFactories, factories);

            for (Map.Entry<String, AdViewFactory> entry : viewFactories.entrySet()) {
                String key = entry.getKey();
                AdViewFactory factory = entry.getValue();
                PlatformViews.register(
                        pluginBinding.getPlatformViewRegistry(),
                        key,
                        factory
                );

            }

            result.success(true);
        } catch (Throwable th) {
            // Any failure, including one partway through registration, replies false rather than
            // an error, and factories already put in the map stay there.
            result.success(false);
        }
    }

    /**
     * A second subscribe while an observer exists replies true without creating another one.
     */
    public final void subscribeLifecycle(MethodCall call, MethodChannel.Result result) {

        if (lifecycleObserver != null) {
            result.success(true);
            return;
        }

        // Also taken when no activity is attached, since null is never an instance of
        // FlutterActivity.
        if (!(appContext instanceof FlutterActivity)) {

            result.error("Wrong context use case", "app context is not flutter activity", "app context is not flutter activity");

            return;
        }

        FlutterActivity activity = (FlutterActivity) appContext;

        lifecycleObserver = new AppLifecycleObserver(activity, channel);
        lifecycleObserver.register();

        result.success(true);
    }

    /**
     * Replies true whether or not an observer existed.
     */
    public final void unsubscribeLifecycle(MethodCall call, MethodChannel.Result result) {

        if (lifecycleObserver == null) {
            result.success(true);
            return;
        }

        lifecycleObserver.unregister();
        lifecycleObserver = null;

        result.success(true);

    }

    /**
     * A missing key, or a stored null, logs an error and falls back to the default theme, so the
     * factory gets a theme instead of nothing.
     */
    private AdTheme resolveTheme(Context context, String colorId) {


        return Optional.ofNullable(
                themeDefs.get(colorId)
        ).map(dartTheme -> AdTheme.Companion.fromDartTheme(context, dartTheme)).orElseGet(() -> {
            Log.e("Theme Getter", "Not found theme of " + colorId + ", please check why");
            return AdTheme.Companion.defaultTheme(context);
        });


    }

    /**
     * Expects a map of theme key to JSON string; for example, two entries decode and store two
     * themes, and every factory gets refreshTheme once per key, in the map's iteration order.
     */
    public final void updateThemeColor(MethodCall call, MethodChannel.Result result) {
        try {

            // A non-map argument, or a value that is not a string, throws and is answered as
            // false.
            Map<String, String> args = (Map<String, String>) call.arguments();

            if (args == null) {
                throw new Exception("Not found args");
            }

            for (Map.Entry<String, String> entry : args.entrySet()) {

                String key = entry.getKey();
                String themeData = entry.getValue();

                // A malformed string throws here; entries handled before it stay stored and
                // refreshed, and the call still replies false.
                DartAdTheme dartAdTheme = (DartAdTheme) Json.Default.decodeFromString(DartAdTheme.Companion.serializer(), themeData);

                themeDefs.put(key, dartAdTheme);

                for (Map.Entry<String, AdViewFactory> factoryEntry : viewFactories.entrySet()) {
                    AdViewFactory factory = factoryEntry.getValue();

                    factory.refreshTheme(key);
                }

            }

            result.success(true);
        } catch (Throwable th) {
            Log.e("updateThemeColor", "updateThemeColor: UnCatchException " + th.getMessage());
            result.success(false);
        }
    }


    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Cleared first so no channel call reaches the plugin while its views are torn down.
        channel.setMethodCallHandler(null);
        detachViews();
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {

        appContext = binding.getActivity();
    }

    /**
     * Leaves appContext and any observer pointing at the old activity;
     * onReattachedToActivityForConfigChanges replaces both.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        this.appContext = binding.getActivity();
        // A subscribed observer moves from the old activity to the new one.
        if (lifecycleObserver != null) {
            lifecycleObserver.unregister();
            // If the new activity is not a FlutterActivity, no observer is left, and a later
            // subscribe replies with an error.
            lifecycleObserver = appContext instanceof FlutterActivity ? new AppLifecycleObserver((FlutterActivity) appContext, channel) : null;
            if (lifecycleObserver != null) lifecycleObserver.register();
        }
    }

    @Override
    public void onDetachedFromActivity() {
        this.appContext = null;
        // The observer is released with the activity; a later subscribe binds to the next one.
        if (lifecycleObserver != null) {
            lifecycleObserver.unregister();
            lifecycleObserver = null;
        }
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
