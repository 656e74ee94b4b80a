/*
 * Tests AdTheme's two builders. One is the default theme, which takes resource colours and fixed
 * sizes. The other converts a decoded Dart theme, and a badly formed colour must throw.
 */
package app.ads.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Color;

import app.resources.ids.ColorIds;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdThemeTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theDefaultThemeTakesTheResourceColoursAndTheDefaultSizes() {
        AdTheme theme = AdTheme.Companion.defaultTheme(context);

        assertEquals(List.of(context.getColor(ColorIds.colorId4)), theme.headlineColors);
        // Single-colour resources become one-element lists, and the button uses two resources for
        // a two-colour gradient.
        assertEquals(List.of(context.getColor(ColorIds.colorId1)), theme.backgroundColors);
        assertEquals(List.of(context.getColor(ColorIds.colorId3), context.getColor(ColorIds.colorId4)), theme.buttonColors);
        assertEquals(12f, theme.backgroundBorderRadius, 0f);
        assertEquals(2f, theme.backgroundBorderWidth, 0f);
        assertEquals(15f, theme.buttonBorderRadius, 0f);
        assertNull(theme.backgroundBorderSide);
    }

    @Test
    public void aDartThemeIsParsedAndABadColourIsRefused() {
        // An explicit width of 0 overrides the default of 2 and is carried through conversion.
        DartAdTheme dart = DartAdThemeTest.decode("{" + DartAdThemeTest.REQUIRED + ",\"backgroundBorderWidth\":0}");
        AdTheme theme = AdTheme.Companion.fromDartTheme(context, dart);
        // A six-digit "#112233" becomes an opaque colour, gaining an FF alpha byte.
        assertEquals(List.of(0xFF112233), theme.headlineColors);
        assertEquals(List.of(0xFFEEEEEE, 0xFFDDDDDD), theme.backgroundColors);
        // "#00FF00" parses to the same int as Color.GREEN.
        assertEquals(List.of(Color.GREEN), theme.buttonColors);
        assertEquals(0f, theme.backgroundBorderWidth, 0f);

        // bodyColors loses a digit, leaving five hex digits, so fromDartTheme throws
        // IllegalArgumentException.
        DartAdTheme bad = DartAdThemeTest.decode("{" + DartAdThemeTest.REQUIRED.replace("#445566", "#44556") + "}");
        assertThrows(IllegalArgumentException.class, () -> AdTheme.Companion.fromDartTheme(context, bad));
    }
}
