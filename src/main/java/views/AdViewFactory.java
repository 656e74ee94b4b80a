package views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ads.model.AdTheme;
import app.resources.GradientViewsKt;
import app.resources.ids.ViewIds;

import io.flutter.plugin.common.StringCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Makes the ad views of one layout. The creation argument is the colour id whose theme a view
 * shows; themeOf gives that theme each time it is applied.
 */
public final class AdViewFactory extends PlatformViewFactory {
    public final int layoutId;
    public final Context context;
    public final Function1<? super String, AdTheme> themeOf;
    /** The live views by platform view id. */
    public final Map<Integer, AdView> liveViews;
    public final LayoutInflater inflater;

    public AdViewFactory(int layoutId, Context context, Function1<? super String, AdTheme> themeOf, Map<Integer, AdView> liveViews, LayoutInflater inflater) {
        super(StringCodec.INSTANCE);
        this.layoutId = layoutId;
        this.context = context;
        this.themeOf = themeOf;
        this.liveViews = liveViews;
        this.inflater = inflater;
    }

    /** Default bridge: bits 3 and 4 of mask give liveViews and inflater their defaults. */
    public AdViewFactory(int layoutId, Context context, Function1<? super String, AdTheme> themeOf, Map<Integer, AdView> liveViews, LayoutInflater inflater, int mask, DefaultConstructorMarker marker) {
        this(layoutId, context, themeOf, (mask & 8) != 0 ? new LinkedHashMap<>() : liveViews, (mask & 16) != 0 ? LayoutInflater.from(context) : inflater);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        AdView adView = new AdView(viewId, (String) args, inflater.inflate(layoutId, null));
        applyTheme(adView);
        liveViews.put(viewId, adView);
        return adView;
    }

    /** Applies the theme of colorId again to each live view that shows it. */
    public final void refreshTheme(String colorId) {
        for (AdView adView : liveViews.values()) {
            if (colorId.equals(adView.colorId)) {
                applyTheme(adView);
            }
        }
    }

    /** Disposes every live view. */
    public final void dispose() {
        for (AdView adView : new ArrayList<>(liveViews.values())) {
            adView.dispose();
        }
        liveViews.clear();
    }

    private void applyTheme(AdView adView) {
        AdTheme theme = themeOf.invoke(adView.colorId);
        View root = adView.root;
        if (!showDrawable(root, theme.backgroundColors, theme.backgroundDrawable)) {
            GradientViewsKt.applyGradientBackground(root, context, theme.backgroundColors, theme.backgroundBorderColors,
                    theme.backgroundBorderWidth, theme.backgroundBorderRadius, theme.backgroundBorderSide);
        }
        GradientViewsKt.setTextViewGradient(root.findViewById(ViewIds.viewId1), theme.headlineColors);
        GradientViewsKt.setTextViewGradient(root.findViewById(ViewIds.viewId2), theme.bodyColors);

        TextView adBadge = root.findViewById(ViewIds.viewId3);
        if (!showDrawable(adBadge, theme.adBadgeBackgroundColors, theme.adBadgeDrawable)) {
            // 60: the default border, width, radius and corners
            GradientViewsKt.applyGradientBackgroundDefaults(adBadge, context, theme.adBadgeBackgroundColors, null, null, null, null, 60, null);
        }
        GradientViewsKt.setTextViewGradient(adBadge, theme.adBadgeTextColors);

        Button button = root.findViewById(ViewIds.viewId4);
        if (!showDrawable(button, theme.buttonColors, theme.buttonDrawable)) {
            // 12: the default border and width
            GradientViewsKt.applyGradientBackgroundDefaults(button, context, theme.buttonColors, null, null,
                    theme.buttonBorderRadius, theme.buttonBorderSide, 12, null);
        }
        GradientViewsKt.setButtonGradient(button, theme.buttonTextColors);
    }

    /** A theme's drawable shows where it gives no colours. */
    private static boolean showDrawable(View view, List<Integer> colors, Drawable drawable) {
        if (!colors.isEmpty()) {
            return false;
        }
        view.setBackground(drawable);
        return true;
    }

    /** A live ad view and the colour id whose theme it shows. */
    public final class AdView implements PlatformView {
        public final int viewId;
        public final String colorId;
        public final View root;

        AdView(int viewId, String colorId, View root) {
            this.viewId = viewId;
            this.colorId = colorId;
            this.root = root;
        }

        @Override
        public View getView() {
            return root;
        }

        /** Forgets the view, so that its theme is no longer refreshed. */
        @Override
        public void dispose() {
            liveViews.remove(viewId);
        }
    }
}
