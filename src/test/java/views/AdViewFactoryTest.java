/*
 * Renders ad views through the SMALL and MEDIUM factories that ThemePlugin registers, and checks
 * the colours they show. Setup attaches a FlutterActivity, stores a theme under the colour id
 * "red" and then calls initAds. Each view is created with its colour id encoded by StringCodec. A
 * known id takes that theme's colours and an unknown one the colour resources. Updating a theme
 * restyles the factory's live views of that id until the factory is disposed.
 */
package views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.view.View;
import android.widget.TextView;

import app.ads.model.AdBorderSide;
import app.resources.GradientBorderDrawable;
import app.resources.ids.ColorIds;
import app.resources.ids.ThemePlugin;
import app.resources.ids.ThemePluginTest;
import app.resources.ids.ViewIds;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StringCodec;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewFactoryTest {
    /**
     * Every colour differs, so each check can tell which field a view drew from; the #RRGGBB
     * values come back opaque, as 0xFFRR0000.
     */
    static final String THEME = "{\"headlineColors\":[\"#110000\",\"#220000\"],\"bodyColors\":[\"#330000\"],"
            + "\"adBadgeBackgroundColors\":[\"#440000\"],\"adBadgeTextColors\":[\"#550000\"],"
            + "\"backgroundColors\":[\"#660000\",\"#770000\"],\"backgroundBorderColors\":[\"#880000\"],\"backgroundBorderWidth\":3,"
            + "\"backgroundBorderSide\":{\"topLeft\":1,\"topRight\":2,\"bottomLeft\":3,\"bottomRight\":4},"
            + "\"buttonColors\":[\"#990000\"],\"buttonTextColors\":[\"#AA0000\"],\"buttonAssetPath\":null}";

    final BinaryMessenger messenger = new BinaryMessenger();
    final PlatformViewRegistry registry = new PlatformViewRegistry();
    final ThemePlugin plugin = new ThemePlugin();
    FlutterActivity activity;

    @Before
    public void initAds() {
        activity = Robolectric.buildActivity(FlutterActivity.class).setup().get();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(messenger, registry));
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));
        ThemePluginTest.call(messenger, "updateAdTheme", Map.of("red", THEME));
        // initAds runs after the activity binding, since without an activity it registers no
        // factories.
        ThemePluginTest.call(messenger, "initAds", null);
    }

    View create(String viewType, int viewId, String colorId) {
        return registry.createView(activity, viewType, viewId, StringCodec.INSTANCE.encodeMessage(colorId)).getView();
    }

    static GradientBorderDrawable background(View view, int id) {
        return (GradientBorderDrawable) view.findViewById(id).getBackground();
    }

    static int textColor(View view, int id) {
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }

    int color(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void aViewShowsTheThemeOfItsColourId() {
        View view = create("MEDIUM", 1, "red");

        GradientBorderDrawable root = (GradientBorderDrawable) view.getBackground();
        // The two background colours form the fill gradient, and the single border colour is
        // doubled into a two-stop array.
        assertArrayEquals(new int[]{0xFF660000, 0xFF770000}, root.colors);
        assertArrayEquals(new int[]{0xFF880000, 0xFF880000}, root.borderColors);
        // The width of 3 is expected unchanged in px, since Robolectric's default density here is
        // 1.
        assertEquals(3f, root.borderWidth, 0f);
        assertEquals(new AdBorderSide(15, 1, 2, 3, 4, null), root.radii);
        // Two headline colours give a LinearGradient shader, while the single body, badge and
        // button colours are applied directly.
        assertTrue(((TextView) view.findViewById(ViewIds.viewId1)).getPaint().getShader() instanceof LinearGradient);
        assertEquals(0xFF330000, textColor(view, ViewIds.viewId2));
        assertArrayEquals(new int[]{0xFF440000, 0xFF440000}, background(view, ViewIds.viewId3).colors);
        assertEquals(0xFF550000, textColor(view, ViewIds.viewId3));
        assertArrayEquals(new int[]{0xFF990000, 0xFF990000}, background(view, ViewIds.viewId4).colors);
        assertEquals(15f, background(view, ViewIds.viewId4).cornerRadius, 0f);
        assertEquals(0xFFAA0000, textColor(view, ViewIds.viewId4));
    }

    @Test
    public void anUnknownColourIdShowsTheDefaultThemeOfTheResources() {
        // No theme is stored as "unknown", so every element falls back to colour resources, and
        // the button gets a gradient from colorId3 to colorId4.
        View view = create("SMALL", 1, "unknown");

        GradientBorderDrawable root = (GradientBorderDrawable) view.getBackground();
        assertEquals(color(ColorIds.colorId1), root.colors[0]);
        assertEquals(color(ColorIds.colorId2), root.borderColors[0]);
        assertEquals(color(ColorIds.colorId4), textColor(view, ViewIds.viewId1));
        assertEquals(color(ColorIds.colorId5), textColor(view, ViewIds.viewId2));
        assertEquals(color(ColorIds.colorId4), background(view, ViewIds.viewId3).colors[0]);
        assertEquals(color(ColorIds.colorId6), textColor(view, ViewIds.viewId3));
        assertArrayEquals(new int[]{color(ColorIds.colorId3), color(ColorIds.colorId4)}, background(view, ViewIds.viewId4).colors);
        assertEquals(color(ColorIds.colorId6), textColor(view, ViewIds.viewId4));
    }

    @Test
    public void updatingAThemeRefreshesTheLiveViewsOfItsColourId() {
        View red = create("SMALL", 1, "red");
        View other = create("SMALL", 2, "other");
        // The new theme turns the body colour blue and empties the button colours.
        String blue = THEME.replace("#330000", "#0000FF").replace("\"buttonColors\":[\"#990000\"]", "\"buttonColors\":[]");

        ThemePluginTest.call(messenger, "updateAdTheme", Map.of("red", blue));

        assertEquals(Color.BLUE, textColor(red, ViewIds.viewId2));
        // With no button colours, the button is expected to get a BitmapDrawable background
        // instead of a gradient.
        assertTrue(red.findViewById(ViewIds.viewId4).getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        // The view of the unrelated id "other" keeps its resource defaults.
        assertEquals(color(ColorIds.colorId5), textColor(other, ViewIds.viewId2));
    }

    @Test
    public void disposeDisposesEveryLiveView() {
        View red = create("SMALL", 1, "red");
        create("SMALL", 2, "other");
        AdViewFactory factory = plugin.viewFactories.get("SMALL");

        // After dispose the factory tracks no views, so the later update leaves the red view's
        // body at its old 0xFF330000.
        factory.dispose();
        assertTrue(factory.liveViews.isEmpty());
        ThemePluginTest.call(messenger, "updateAdTheme", Map.of("red", THEME.replace("#330000", "#0000FF")));
        assertEquals(0xFF330000, textColor(red, ViewIds.viewId2));
    }
}
