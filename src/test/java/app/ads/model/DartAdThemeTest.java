package app.ads.model;

import static org.junit.Assert.assertEquals;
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

    static DartAdTheme decode(String json) {
        return (DartAdTheme) Json.Default.decodeFromString(DartAdTheme.Companion.serializer(), json);
    }

    @Test
    public void decodingAppliesTheDefaultsOfLeftOutElements() {
        DartAdTheme theme = decode("{" + REQUIRED + "}");

        assertEquals(List.of("#112233"), theme.headlineColors);
        assertEquals(List.of("#EEEEEE", "#DDDDDD"), theme.backgroundColors);
        assertEquals(12f, theme.backgroundBorderRadius, 0f);
        assertEquals(2f, theme.backgroundBorderWidth, 0f);
        assertEquals(15f, theme.buttonBorderRadius, 0f);
        assertNull(theme.backgroundBorderSide);
        assertNull(theme.buttonBorderSide);
    }

    @Test
    public void decodingRefusesAThemeWithoutARequiredElement() {
        assertThrows(MissingFieldException.class, () -> decode("{" + REQUIRED.replace("\"bodyColors\":[\"#445566\"],", "") + "}"));
    }
}
