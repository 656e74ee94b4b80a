/*
 * Drives ThemePlugin through its "alp_ads" method channel, using a BinaryMessenger that runs
 * handlers synchronously and records every call the plug-in sends back to Dart in sentToDart. Each
 * check starts with the plug-in attached to the engine. Checks that need an activity also attach a
 * FlutterActivity, since initAds and the lifecycle subscription depend on it. They cover how theme
 * updates are kept, how view factories are registered and replaced, which lifecycle events reach
 * Dart, and what detaching removes.
 */
package app.resources.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ads.model.DartAdThemeTest;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StringCodec;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import views.AdViewFactory;

@RunWith(RobolectricTestRunner.class)
public class ThemePluginTest {
    /**
     * A minimal theme JSON object built from DartAdThemeTest's required fields; variants are
     * derived from it by string replacement.
     */
    public static final String THEME = "{" + DartAdThemeTest.REQUIRED + "}";

    final BinaryMessenger messenger = new BinaryMessenger();
    final PlatformViewRegistry registry = new PlatformViewRegistry();
    final ThemePlugin plugin = new ThemePlugin();
    final List<Object> sentToDart = new ArrayList<>();

    @Before
    public void attach() {
        // Attaching to the engine installs the channel handler; without it every call would come
        // back as not implemented.
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(messenger, registry));
        // Each message the plug-in sends to Dart is recorded as a "method arguments" string.
        messenger.setDartListener("alp_ads", call -> sentToDart.add(call.method + " " + call.arguments()));
    }

    /** Calls the method as the Dart side does; gives the result, "error CODE" or "not implemented". */
    public static Object call(BinaryMessenger messenger, String method, Object args) {
        // A one-element array lets the anonymous Result store the reply. Reading it right after
        // invokeMethod works only because this messenger calls the handler synchronously; a
        // handler that replied later would leave null here.
        Object[] reply = new Object[1];
        messenger.invokeMethod("alp_ads", new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object result) { reply[0] = result; }
            public void error(String code, String message, Object details) { reply[0] = "error " + code; }
            public void notImplemented() { reply[0] = "not implemented"; }
        });
        return reply[0];
    }

    Object call(String method, Object args) {
        return call(messenger, method, args);
    }

    ActivityController<FlutterActivity> attachFlutterActivity() {
        ActivityController<FlutterActivity> controller = Robolectric.buildActivity(FlutterActivity.class).setup();
        plugin.onAttachedToActivity(new ActivityPluginBinding(controller.get()));
        return controller;
    }

    @Test
    public void updateAdThemeKeepsEachThemeUntilABadOne() {
        Map<String, String> themes = new LinkedHashMap<>();
        themes.put("light", THEME);
        // Swapping #112233 for #000000 yields a second theme whose headline colours are expected
        // to read back as just #000000.
        themes.put("dark", THEME.replace("#112233", "#000000"));
        assertEquals(true, call("updateAdTheme", themes));
        assertEquals(Set.of("light", "dark"), plugin.themeDefs.keySet());
        assertEquals(List.of("#000000"), plugin.themeDefs.get("dark").headlineColors);

        themes.clear();
        themes.put("blue", THEME);
        themes.put("bad", "{}");
        themes.put("red", THEME);
        // The LinkedHashMap keeps the order blue, bad, red. The call fails on the empty theme:
        // blue, ahead of it, is still stored, red, after it, is not, and the earlier light and
        // dark entries survive.
        assertEquals(false, call("updateAdTheme", themes));
        assertEquals(Set.of("light", "dark", "blue"), plugin.themeDefs.keySet());

        // Null arguments are refused with false rather than an error.
        assertEquals(false, call("updateAdTheme", null));
    }

    @Test
    public void initAdsRegistersOneFactoryPerViewTypeOnceThereIsAnActivity() {
        // Without an activity, initAds answers false and registers nothing.
        assertEquals(false, call("initAds", null));
        assertTrue(registry.factories.isEmpty());

        attachFlutterActivity();
        assertEquals(true, call("initAds", null));
        assertEquals(Set.of("SMALL", "MEDIUM"), registry.factories.keySet());
        PlatformViewFactory small = registry.factories.get("SMALL");
        assertSame(plugin.viewFactories.get("SMALL"), small);
        // The creation arguments are the colour id encoded with StringCodec, which is how the
        // factory receives them.
        registry.createView(plugin.appContext, "SMALL", 1, StringCodec.INSTANCE.encodeMessage("light"));
        assertEquals(1, ((AdViewFactory) small).liveViews.size());

        // A second initAds registers fresh factories in place of the first ones and empties the
        // old factory's live views.
        assertEquals(true, call("initAds", null));
        assertNotSame(small, registry.factories.get("SMALL"));
        assertSame(plugin.viewFactories.get("SMALL"), registry.factories.get("SMALL"));
        assertTrue(((AdViewFactory) small).liveViews.isEmpty());
    }

    @Test
    public void lifecycleSubscriptionSendsForegroundAndBackground() {
        ActivityController<FlutterActivity> controller = attachFlutterActivity();
        // Subscribing twice must not double the events. The first foreground is sent on
        // subscribing because the activity set up by Robolectric is already resumed; pause plus
        // stop yield a single background, and start yields a foreground.
        assertEquals(true, call("subscribeActivityLifecycle", null));
        assertEquals(true, call("subscribeActivityLifecycle", null));
        controller.pause().stop();
        controller.start();
        assertEquals(List.of("OnStateChanged foreground", "OnStateChanged background", "OnStateChanged foreground"), sentToDart);

        // Unsubscribing twice also succeeds, and afterwards the stop sends nothing, so the count
        // stays at 3.
        assertEquals(true, call("unsubscribeActivityLifecycle", null));
        assertEquals(true, call("unsubscribeActivityLifecycle", null));
        controller.stop();
        assertEquals(3, sentToDart.size());
    }

    @Test
    public void lifecycleSubscriptionNeedsAFlutterActivity() {
        assertEquals("error Wrong context use case", call("subscribeActivityLifecycle", null));
        // A plain Activity is refused with the same error code as no activity at all.
        plugin.onAttachedToActivity(new ActivityPluginBinding(Robolectric.buildActivity(Activity.class).setup().get()));
        assertEquals("error Wrong context use case", call("subscribeActivityLifecycle", null));
    }

    @Test
    public void anUnknownMethodIsNotImplemented() {
        assertEquals("not implemented", call("showAd", null));
    }

    @Test
    public void detachingFromTheEngineClearsTheHandlerAndUnregistersTheFactories() {
        attachFlutterActivity();
        call("initAds", null);
        // A null binding is passed, so detaching has to work from what the plug-in kept at attach
        // time; it must empty the registry and remove the handler, after which the messenger
        // answers not implemented.
        plugin.onDetachedFromEngine(null);
        assertTrue(registry.factories.isEmpty());
        assertEquals("not implemented", call("initAds", null));
    }
}
