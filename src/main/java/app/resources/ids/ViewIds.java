package app.resources.ids;

/**
 * Fields are non-final, so any code can reassign these id values.
 */
public abstract class ViewIds {
    public static int viewId1 = 2131230787;
    public static int viewId2 = 2131230789;
    public static int viewId3 = 2131230790;
    public static int viewId4 = 2131230791;
    public static int viewId5 = 2131230792;
    public static int viewId6 = 2131230793;
}
