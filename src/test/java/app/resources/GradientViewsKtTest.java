/*
 * Checks the gradient helpers of GradientViewsKt and the GradientBorderDrawable they install,
 * under Robolectric at xhdpi. The colour-list checks pin how empty, single and multiple colour
 * lists become arrays, text colours or LinearGradient shaders. The background check pins the dp to
 * px scaling and the defaults. The last check renders the drawable into a bitmap and samples its
 * pixels.
 */
package app.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Canvas drawing write real pixels, which the bitmap sampling in the
 * last check relies on; xhdpi fixes the density at 2 for the dp conversions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class GradientViewsKtTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void toColorArrayFallsBackWhenEmptyAndDoublesASingleColour() {
        int[] fallback = {1, 2};
        assertArrayEquals(fallback, GradientViewsKt.toColorArray(List.of(), fallback));
        // LinearGradient needs at least two colours, so a one-entry list is expected back as that
        // colour twice, while longer lists pass through unchanged.
        assertArrayEquals(new int[]{7, 7}, GradientViewsKt.toColorArray(List.of(7), fallback));
        assertArrayEquals(new int[]{7, 8, 9}, GradientViewsKt.toColorArray(List.of(7, 8, 9), fallback));
    }

    @Test
    public void oneColourSetsTheTextColourAndSeveralSetAShader() {
        Button button = new Button(context);
        GradientViewsKt.setButtonGradient(button, List.of(Color.RED, Color.BLUE));
        assertTrue(button.getPaint().getShader() instanceof LinearGradient);
        // Going from two colours back to one must clear the shader, or the stale gradient would
        // still paint the text instead of the new text colour.
        GradientViewsKt.setButtonGradient(button, List.of(Color.RED));
        assertNull(button.getPaint().getShader());
        assertEquals(Color.RED, button.getCurrentTextColor());

        TextView text = new TextView(context);
        GradientViewsKt.setTextViewGradient(text, List.of(Color.GREEN));
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        assertNull(text.getPaint().getShader());
        GradientViewsKt.setTextViewGradient(text, List.of(Color.RED, Color.BLUE));
        assertTrue(text.getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void backgroundSizesAreTurnedFromDpToPxWithTheirDefaults() {
        View view = new View(context);
        // At density 2, a 3dp border and a 5dp corner are expected as 6 and 10 px.
        GradientViewsKt.applyGradientBackground(view, context, List.of(Color.RED), List.of(Color.BLUE), 3f, 5f, null);
        GradientBorderDrawable drawable = (GradientBorderDrawable) view.getBackground();
        assertEquals(6f, drawable.borderWidth, 0f);
        assertEquals(10f, drawable.cornerRadius, 0f);

        // With every size and colour left null, the defaults come out as 2.4px and 24px, that is
        // 1.2 and 12 at density 2, with a gray fill and a transparent border, each single colour
        // doubled as above.
        GradientViewsKt.applyGradientBackgroundDefaults(view, context, null, null, null, null, null, 62, null);
        drawable = (GradientBorderDrawable) view.getBackground();
        assertEquals(2.4f, drawable.borderWidth, 1e-5f);
        assertEquals(24f, drawable.cornerRadius, 0f);
        assertArrayEquals(new int[]{Color.GRAY, Color.GRAY}, drawable.colors);
        assertArrayEquals(new int[]{0, 0}, drawable.borderColors);
    }

    @Test
    public void parseColorsRefusesABadString() {
        assertEquals(List.of(Color.RED), GradientViewsKt.parseColors(List.of("#FF0000")));
        // One bad entry fails the whole list with IllegalArgumentException rather than being
        // skipped.
        assertThrows(IllegalArgumentException.class, () -> GradientViewsKt.parseColors(List.of("#FF0000", "red-ish")));
    }

    @Test
    public void theBorderDrawableDrawsItsFillAndItsBorder() {
        GradientBorderDrawable drawable = new GradientBorderDrawable();
        drawable.setColors(new int[]{Color.RED, Color.RED});
        drawable.setBorderColors(new int[]{Color.BLUE, Color.BLUE});
        drawable.setBorderWidth(4f);
        // The points sampled at (20, 2) and (1, 10) lie within the 4px border width of the top and
        // left edges and are expected blue, so the border is drawn over the fill there, while the
        // centre (20, 10) keeps the red fill.
        drawable.setBounds(0, 0, 40, 20);
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

        drawable.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(20, 10));
        assertEquals(Color.BLUE, bitmap.getPixel(20, 2));
        assertEquals(Color.BLUE, bitmap.getPixel(1, 10));
    }
}
