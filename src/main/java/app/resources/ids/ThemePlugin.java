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

import c5.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import n5.i_2;
import n5.j_2;

import util.PlatformViews;

import views.AdViewFactory;

/**
 * Flutter plugin serving the "alp_ads" channel; keeps theme definitions by color id and one view
 * factory per AdViewType.
 */
public final class ThemePlugin implements i5.a_2, j_2.c_2, j5.a_2 {

    public static final Companion Companion = new Companion(null);

    public Context appContext;
    public i5.a_2.b_2 pluginBinding;
    public j_2 channel;

    public AppLifecycleObserver lifecycleHelper;

    /**
     * Keyed by AdViewType name, which is also the view type id used for register and unregister.
     */
    public final Map<String, AdViewFactory> themeViews = new LinkedHashMap<>();
    public final Map<String, DartAdTheme> themeDefs = new LinkedHashMap<>();

    @Override
    public void onAttachedToEngine(i5.a_2.b_2 flutterPluginBinding) {

        this.pluginBinding = flutterPluginBinding;
        // The channel name must match the one the Dart side uses.
        channel = new j_2(flutterPluginBinding.b(), "alp_ads");
        channel.e(this);
    }


    @Override
    public void onMethodCall(i_2 call, j_2.d_2 result) {

        if (Intrinsics.areEqual(call.a, "updateAdTheme")) {

            updateThemeColor(call, result);

        } else if (Intrinsics.areEqual(call.a, "initAds")) {

            initAds(call, result);

        } else if (Intrinsics.areEqual(call.a, "subscribeActivityLifecycle")) {

            subscribeLifecycle(call, result);

        } else if (Intrinsics.areEqual(call.a, "unsubscribeActivityLifecycle")) {

            unsubscribeLifecycle(call, result);

        } else {

            result.c();

        }

    }

    /**
     * Unregisters and disposes every factory, then clears the map so a later initAds starts empty.
     */
    public final void disposeViews() {
        if (themeViews.isEmpty()) {
            return;
        }
        for (Map.Entry<String, AdViewFactory> entry : themeViews.entrySet()) {

            PlatformViews.unregister(pluginBinding.d(), entry.getKey());

            AdViewFactory themeView = entry.getValue();

            themeView.dispose();
        }

        themeViews.clear();
    }

    public final void detachViews() {

        for (Map.Entry<String, AdViewFactory> entry : themeViews.entrySet()) {

            String key = entry.getKey();
            AdViewFactory themeView = entry.getValue();

            PlatformViews.unregister(pluginBinding.d(), key);
            themeView.dispose();

        }

        themeViews.clear();
    }

    /**
     * Needs an attached activity context. Any failure reports false rather than an error.
     */
    public final void initAds(i_2 call, j_2.d_2 result) {
        try {
            Context car = appContext;

            if (car == null) {
                throw new Exception("Not found app context");
            }

            // Drops earlier factories first, so calling initAds twice does not leave a stale
            // registration.
            disposeViews();

            Collection<Pair<String, AdViewFactory>> themeCollections = new ArrayList<>();

            for (AdViewType res : (Iterable<AdViewType>) AdViewType.getEntries()) {

                // 24: bitmask selecting the default values of the two trailing parameters
                themeCollections.add(new Pair<>(res.name(), (new AdViewFactory(res.getViewConfig(), car, (colorId) -> {
                    // Themes are looked up on each call, so definitions sent later by
                    // updateAdTheme still apply.
                    return resolveTheme(car, (String) colorId);
                }, null, null, 24, null))));
            }

            MapsKt.putAll(themeViews, themeCollections);

            for (Map.Entry<String, AdViewFactory> entry : themeViews.entrySet()) {
                String key = entry.getKey();
                AdViewFactory themeView = entry.getValue();
                PlatformViews.register(
                        pluginBinding.d(),
                        key,
                        themeView
                );

            }

            result.a(true);
        } catch (Throwable th) {
            result.a(false);
        }
    }

    /**
     * Idempotent: a second call reports true without creating another observer.
     */
    public final void subscribeLifecycle(i_2 call, j_2.d_2 result) {

        if (lifecycleHelper != null) {
            result.a(true);
            return;
        }

        // Also fails while no activity is attached, since a null appContext is not an instance.
        if (!(appContext instanceof f_2)) {

            result.b("Wrong context use case", "app context is not flutter activity", "app context is not flutter activity");

            return;
        }

        f_2 activity = (f_2) appContext;

        lifecycleHelper = new AppLifecycleObserver(activity, channel);
        lifecycleHelper.register();

        result.a(true);
    }

    /**
     * Idempotent: reports true even when nothing was subscribed.
     */
    public final void unsubscribeLifecycle(i_2 call, j_2.d_2 result) {

        if (lifecycleHelper == null) {
            result.a(true);
            return;
        }

        lifecycleHelper.unregister();
        lifecycleHelper = null;

        result.a(true);

    }

    /**
     * Never returns null. An unknown color id is logged and falls back to the default theme.
     */
    private AdTheme resolveTheme(Context context, String colorId) {


        return Optional.ofNullable(
                themeDefs.get(colorId)
        ).map(resData -> (AdTheme.Companion).fromDartTheme(context, resData)).orElseGet(() -> {
            Log.e("Theme Getter", "Not found theme of " + colorId + ", please check why");
            return (AdTheme.Companion).defaultTheme(context);
        });


    }

    /**
     * Args map color id to serialized theme. Each entry replaces its earlier definition. A bad
     * entry stops the loop, but entries already applied stay.
     */
    public final void updateThemeColor(i_2 call, j_2.d_2 result) {
        try {

            Map<String, String> args = (Map<String, String>) call.b();

            if (args == null) {
                throw new Exception("Not found args");
            }

            for (Map.Entry<String, String> entry : args.entrySet()) {

                String key = entry.getKey();
                String themeData = entry.getValue();

                Json DEFAULT = Json.Default;
                DartAdTheme dartAdTheme = (DartAdTheme) DEFAULT.decodeFromString(DartAdTheme.Companion.serializer(), themeData);

                themeDefs.put(key, dartAdTheme);

                // Every factory is told about each changed key, whatever view type it serves.
                for (Map.Entry<String, AdViewFactory> stringzPackageEntry : themeViews.entrySet()) {
                    AdViewFactory themeView = stringzPackageEntry.getValue();

                    themeView.refreshTheme(key);
                }

            }

            result.a(true);
        } catch (Throwable th) {
            Log.e("updateThemeColor", "updateThemeColor: UnCatchException " + th.getMessage());
            result.a(false);
        }
    }


    @Override
    public void onDetachedFromEngine(i5.a_2.b_2 binding) {
        // Stops incoming calls before the views are torn down.
        channel.e(null);
        detachViews();
    }

    @Override
    public void onAttachedToActivity(j5.c_2 binding) {

        // The activity replaces appContext on attach and reattach and is cleared on detach.
        appContext = binding.g();
    }

    /**
     * The old appContext is kept until reattachment supplies the new activity.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(j5.c_2 binding) {
        this.appContext = binding.g();
        // A subscribed observer moves from the old activity to the new one.
        if (lifecycleHelper != null) {
            lifecycleHelper.unregister();
            lifecycleHelper = appContext instanceof f_2 ? new AppLifecycleObserver((f_2) appContext, channel) : null;
            if (lifecycleHelper != null) lifecycleHelper.register();
        }
    }

    @Override
    public void onDetachedFromActivity() {
        this.appContext = null;
        // The observer is released with the activity; a later subscribe binds to the next one.
        if (lifecycleHelper != null) {
            lifecycleHelper.unregister();
            lifecycleHelper = null;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
