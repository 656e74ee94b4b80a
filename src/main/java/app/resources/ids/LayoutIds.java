/*
 * Holds eight integer layout resource ids as public static fields that are not final, so any code
 * may overwrite them at runtime.
 */
package app.resources.ids;

public abstract class LayoutIds {
    public static int layoutId1 = 2131427357;
    public static int layoutId2 = 2131427363;
    public static int layoutId3 = 2131427364;
    public static int layoutId4 = 2131427367;
    public static int layoutId5 = 2131427368;
    public static int layoutId6 = 2131427375;
    public static int layoutId7 = 2131427412;
    public static int layoutId8 = 2131427413;
}
