/*
 * Holds six integer color resource ids as public static fields that are not final, so any code can
 * reassign them.
 */
package app.resources.ids;

public abstract class ColorIds {

    public static int colorId1 = 2131034141;
    public static int colorId2 = 2131034146;
    public static int colorId3 = 2131034211;
    public static int colorId4 = 2131034213;
    public static int colorId5 = 2131034214;
    public static int colorId6 = 2131034239;
}
