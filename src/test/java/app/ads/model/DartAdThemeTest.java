/*
 * Tests DartAdTheme's JSON form through Json.Default. Omitted optional fields take their defaults,
 * and leaving out a required field throws MissingFieldException. Encoding leaves out fields still
 * at their defaults and decodes back to an equal theme. AdBorderSide, written as four named
 * corners, round-trips the same way.
 */
package app.ads.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class DartAdThemeTest {
    public static final String REQUIRED = "\"headlineColors\":[\"#112233\"],\"bodyColors\":[\"#445566\"],"
            + "\"adBadgeBackgroundColors\":[\"#FF0000\"],\"adBadgeTextColors\":[\"#FFFFFF\"],"
            + "\"backgroundColors\":[\"#EEEEEE\",\"#DDDDDD\"],\"backgroundBorderColors\":[\"#000000\"],"
            + "\"buttonColors\":[\"#00FF00\"],\"buttonTextColors\":[\"#0000FF\"],\"buttonAssetPath\":null";

    /**
     * decodeFromString returns Object here, hence the cast.
     */
    static DartAdTheme decode(String json) {
        return (DartAdTheme) Json.Default.decodeFromString(DartAdTheme.Companion.serializer(), json);
    }

    @Test
    public void decodingAppliesTheDefaultsOfLeftOutElements() {
        DartAdTheme theme = decode("{" + REQUIRED + "}");

        assertEquals(List.of("#112233"), theme.headlineColors);
        assertEquals(List.of("#EEEEEE", "#DDDDDD"), theme.backgroundColors);
        // The default sizes match those AdThemeTest expects from the default AdTheme: 12, 2 and
        // 15.
        assertEquals(12f, theme.backgroundBorderRadius, 0f);
        assertEquals(2f, theme.backgroundBorderWidth, 0f);
        assertEquals(15f, theme.buttonBorderRadius, 0f);
        assertNull(theme.backgroundBorderSide);
        assertNull(theme.buttonBorderSide);
    }

    @Test
    public void decodingRefusesAThemeWithoutARequiredElement() {
        // Removing bodyColors together with its trailing comma keeps the JSON valid, so only the
        // missing field causes the failure.
        assertThrows(MissingFieldException.class, () -> decode("{" + REQUIRED.replace("\"bodyColors\":[\"#445566\"],", "") + "}"));
    }

    @Test
    public void encodingLeavesOutTheElementsAtTheirDefaultsAndDecodesBack() {
        DartAdTheme defaults = decode("{" + REQUIRED + "}");
        // Json.Default does not write values equal to their defaults. The output therefore equals
        // REQUIRED exactly, in the same member order.
        String json = Json.Default.encodeToString(DartAdTheme.Companion.serializer(), defaults);
        assertEquals("{" + REQUIRED + "}", json);

        DartAdTheme changed = decode("{" + REQUIRED + ",\"backgroundBorderRadius\":4.0,"
                + "\"buttonBorderSide\":{\"topLeft\":1.0,\"topRight\":2.0,\"bottomLeft\":3.0,\"bottomRight\":4.0}}");
        String changedJson = Json.Default.encodeToString(DartAdTheme.Companion.serializer(), changed);
        // Equality after a round trip shows the non-default radius and border side survive
        // encoding.
        assertEquals(changed, decode(changedJson));
        assertEquals(new AdBorderSide(15, 1, 2, 3, 4, null), changed.buttonBorderSide);
        // backgroundBorderWidth kept its default, so it is not written.
        assertFalse(changedJson.contains("backgroundBorderWidth"));
    }

    @Test
    public void anAdBorderSideGoesBothWaysAndNeedsAllFourCorners() {
        AdBorderSide side = new AdBorderSide(15, 1, 2, 3, 4, null);
        String json = Json.Default.encodeToString(AdBorderSide.Companion.serializer(), side);
        // The corners are written in topLeft, topRight, bottomLeft, bottomRight order, as floats.
        assertEquals("{\"topLeft\":1.0,\"topRight\":2.0,\"bottomLeft\":3.0,\"bottomRight\":4.0}", json);
        assertEquals(side, Json.Default.decodeFromString(AdBorderSide.Companion.serializer(), json));
        // Integer corner values are accepted, but leaving out bottomLeft throws
        // MissingFieldException.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(AdBorderSide.Companion.serializer(), "{\"topLeft\":1,\"topRight\":2,\"bottomRight\":4}"));
    }
}
