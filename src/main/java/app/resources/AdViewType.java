package app.resources;

import app.resources.ids.LayoutIds;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of themed ad views; each name is the view type id its factory is registered under.
 */
public enum AdViewType {
    SMALL(LayoutIds.layoutId1),
    MEDIUM(LayoutIds.layoutId2);

    private final int layoutId;

    AdViewType(int layoutId) {
        this.layoutId = layoutId;
    }

    /** The layout an ad view of this kind is inflated from. */
    public final int getViewConfig() {
        return layoutId;
    }

    public static List<AdViewType> getEntries() {
        return Arrays.asList(values());
    }
}
