/*
 * Runs ThemePlugin end to end under Robolectric, acting as both Flutter's engine and the Dart
 * side. It reads a JSON object of colour id to theme, attaches the plugin to an engine binding and
 * then to a live activity, and sends it method calls on the shared channel. It then builds one
 * view of every ad view kind for every colour id, plus one unknown id, and prints each view's
 * backgrounds and text colours. call() prints every call's outcome, while background, text and hex
 * turn drawables and paints into readable colour lists. The steps follow the plugin's lifecycle:
 * attach to the engine, attach to the activity, send calls and build views, then detach from the
 * activity and finally from the engine.
 */
package example;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.resources.AdViewType;
import app.resources.GradientBorderDrawable;
import app.resources.ids.ThemePlugin;
import app.resources.ids.ViewIds;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StringCodec;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays Flutter's engine and the Dart side for ThemePlugin, with the stand-ins of stubs/. The
 * themes come from the JSON file named by -Dtheme, an object of colour id to theme.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {
    /**
     * Both the Dart listener and call() use this channel name, so messages in either direction
     * meet the plugin's handler.
     */
    static final String CHANNEL = "alp_ads";

    @Test
    public void run() throws Exception {
        // A -Dtheme system property replaces the default path.
        String file = System.getProperty("theme", "src/example/java/example/themes.json");
        // Reads the file as UTF-8 and parses it. getJsonObject throws if the top level is not a
        // JSON object.
        Map<String, JsonElement> themes = JsonElementKt.getJsonObject(
                Json.Default.parseToJsonElement(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));

        BinaryMessenger messenger = new BinaryMessenger();
        PlatformViewRegistry registry = new PlatformViewRegistry();
        // The plugin gets the messenger and the registry through this binding, so later createView
        // calls on registry reach the factories it registers.
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(messenger, registry);
        ThemePlugin plugin = new ThemePlugin();
        plugin.onAttachedToEngine(binding);
        // Each message the plugin sends towards Dart is printed with its method and arguments.
        messenger.setDartListener(CHANNEL, call -> System.out.println("Dart side received " + call.method + "(" + call.arguments() + ")"));

        // setup() takes the activity through create, start and resume, so it is live before the
        // plugin attaches to it.
        ActivityController<FlutterActivity> activity = Robolectric.buildActivity(FlutterActivity.class).setup();
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity.get()));

        // Each theme goes back to its JSON text, so the call carries colour id to JSON string. For
        // example, {"red":{...}} becomes "red" -> "{...}". LinkedHashMap keeps the file's order.
        Map<String, String> args = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> theme : themes.entrySet()) {
            args.put(theme.getKey(), theme.getValue().toString());
        }
        // Themes are sent before initAds, so they are already known when the views are built.
        call(messenger, "updateAdTheme", args);
        call(messenger, "initAds", null);

        List<String> colorIds = new ArrayList<>(themes.keySet());
        // This id is not in the file, so one view per kind shows what a view gets when no theme is
        // known.
        colorIds.add("no-such-theme");
        // Platform view ids count up across both loops. With the two view kinds and a file of two
        // themes (three ids), views get ids 0 to 5.
        int viewId = 0;
        for (AdViewType viewType : AdViewType.getEntries()) {
            for (String colorId : colorIds) {
                // The creation argument is the colour id encoded with StringCodec, the codec
                // AdViewFactory is built with. The view kind's enum name selects the factory.
                View view = registry.createView(activity.get(), viewType.name(), viewId++, StringCodec.INSTANCE.encodeMessage(colorId)).getView();
                System.out.println(viewType + " view for " + colorId + ":\n  root " + background(view)
                        + "\n  headline " + text(view.findViewById(ViewIds.viewId1))
                        + "\n  body " + text(view.findViewById(ViewIds.viewId2))
                        + "\n  ad badge " + background(view.findViewById(ViewIds.viewId3)) + ", " + text(view.findViewById(ViewIds.viewId3))
                        + "\n  button " + background(view.findViewById(ViewIds.viewId4)) + ", " + text(view.findViewById(ViewIds.viewId4)));
            }
        }

        // The pause/stop and start/resume cycle falls between subscribe and unsubscribe, so any
        // lifecycle messages the plugin sends in that window are printed by the Dart listener.
        call(messenger, "subscribeActivityLifecycle", null);
        activity.pause().stop();
        activity.start().resume();
        call(messenger, "unsubscribeActivityLifecycle", null);
        call(messenger, "showAd", null);

        // Detaching runs in the reverse order of attaching. The final print shows which view types
        // are still in the registry afterwards.
        plugin.onDetachedFromActivity();
        plugin.onDetachedFromEngine(binding);
        System.out.println("Detached; registered view types: " + registry.factories.keySet());
    }

    /**
     * Prints whichever of the three outcomes the handler reports: the result, the error code and
     * message, or not implemented.
     */
    static void call(BinaryMessenger messenger, String method, Object args) {
        messenger.invokeMethod(CHANNEL, new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object result) { System.out.println(method + " -> " + result); }
            public void error(String code, String message, Object details) { System.out.println(method + " -> error " + code + ": " + message); }
            public void notImplemented() { System.out.println(method + " -> not implemented"); }
        });
    }

    /**
     * Only a GradientBorderDrawable has its colours and border listed. Any other drawable, or
     * null, is printed with its toString, as in "background drawable null".
     */
    static String background(View view) {
        Drawable drawable = view.getBackground();
        if (!(drawable instanceof GradientBorderDrawable)) {
            return "background drawable " + drawable;
        }
        GradientBorderDrawable gradient = (GradientBorderDrawable) drawable;
        return "background " + hex(gradient.colors) + ", border " + hex(gradient.borderColors) + " " + gradient.borderWidth + "px";
    }

    /**
     * A shader on the paint means the text is drawn with a gradient, so there is no single colour
     * to print.
     */
    static String text(TextView view) {
        return view.getPaint().getShader() != null ? "text gradient" : "text " + hex(view.getCurrentTextColor());
    }

    /**
     * Prints each colour as eight hex digits in ARGB order, for example 0xFF112233 -> #FF112233.
     * %X prints a negative int as its unsigned 32-bit value. No colours gives "".
     */
    static String hex(int... colors) {
        List<String> hex = new ArrayList<>();
        for (int color : colors) {
            hex.add(String.format("#%08X", color));
        }
        return String.join(" ", hex);
    }
}
