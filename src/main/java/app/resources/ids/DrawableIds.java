/*
 * Holds three integer drawable ids as public static, non-final fields.
 */
package app.resources.ids;

public abstract class DrawableIds {
    public static int drawableId1 = 2131165285;
    public static int drawableId2 = 2131165324;
    public static int drawableId3 = 2131165341;
}
