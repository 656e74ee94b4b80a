/*
 * Static helpers for styling Android views with gradients. applyGradientBackground converts dp
 * sizes to pixels, turns colour lists into arrays and installs a GradientBorderDrawable as the
 * view's background, seeded with the view's current drawing rect. setButtonGradient and
 * setTextViewGradient put a vertical linear shader on the text paint, or set a plain text colour
 * when given a single colour. parseColors turns colour strings into ints for these lists, and the
 * remaining helpers read colours and drawables from resources.
 */
package app.resources;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ads.model.AdBorderSide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GradientViewsKt {
    public static final void applyGradientBackground(View view,
                                                     Context context,
                                                     List backgroundColors,
                                                     List borderColors,
                                                     Float borderWidth,
                                                     Float cornerRadius,
                                                     AdBorderSide radii) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(backgroundColors, "backgroundColors");
        Intrinsics.checkNotNullParameter(borderColors, "borderColors");

        // A null corner radius defaults to 12dp and a null border to 1.2dp. At density 2.0 these
        // become 24px and 2.4px.
        float radiusPx = dpToPx(cornerRadius != null ? cornerRadius : 12.0f, context);
        float borderPx = dpToPx(borderWidth != null ? borderWidth : 1.2f, context);

        Rect bounds = new Rect();
        view.getDrawingRect(bounds);

        GradientBorderDrawable drawable = new GradientBorderDrawable();
        drawable.setBorderWidth(borderPx);
        drawable.setCornerRadius(radiusPx);
        // An empty border list yields two transparent colours, so no border is visible. An empty
        // background list yields two grays, so the fill still shows gray.
        drawable.setBorderColors(toColorArray(borderColors, new int[]{0, 0}));
        drawable.setColors(toColorArray(backgroundColors, new int[]{Color.GRAY, Color.GRAY}));
        drawable.setRadii(radii);
        drawable.setBounds(bounds);

        view.setBackground(drawable);
    }

    /**
     * Default-argument bridge: each set bit in mask replaces one argument with its default. Example:
     * mask = 6 gives empty background and border lists. marker is ignored.
     */
    public static void applyGradientBackgroundDefaults(View view, Context context, List bg, List border, Float borderWidth, Float cornerRadius, AdBorderSide radii, int mask, Object marker) {
        // Bit 1 is not tested, so view and context always pass through. Nulls set here for
        // borderWidth and cornerRadius become the 1.2dp and 12dp defaults downstream.
        if ((mask & 2) != 0) bg = CollectionsKt.emptyList();
        if ((mask & 4) != 0) border = CollectionsKt.emptyList();
        if ((mask & 8) != 0) borderWidth = null;
        if ((mask & 16) != 0) cornerRadius = null;
        if ((mask & 32) != 0) radii = null;

        applyGradientBackground(view, context, bg, border, borderWidth, cornerRadius, radii);
    }

    // --- Helper: Convert DP to PX ---
    public static final float dpToPx(float dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Density is pixels per dp, so 12dp at density 3.0 gives 36px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // --- Helper: Convert a color list to an int array with fallback ---
    public static final int[] toColorArray(List colors, int[] fallback) {
        // The caller's fallback array is returned as is. A single colour is doubled because
        // Android gradients need at least two colours.
        if (colors.isEmpty()) return fallback;
        if (colors.size() == 1)
            return new int[]{ ((Number) CollectionsKt.first(colors)).intValue(), ((Number) CollectionsKt.first(colors)).intValue() };
        return CollectionsKt.toIntArray(colors);
    }

    public static final void setButtonGradient(Button button, List colors) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        Intrinsics.checkNotNullParameter(colors, "colors");

        // An empty list leaves the button's paint and text colour unchanged.
        if (colors.isEmpty()) return;

        if (colors.size() == 1) {
            // The shader is cleared first because a shader on the paint takes precedence over the
            // text colour.
            button.getPaint().setShader(null);
            button.setTextColor(((Number) CollectionsKt.first(colors)).intValue());
            button.invalidate();
            return;
        }

        int[] colorArray = CollectionsKt.toIntArray(colors);

        List<Float> list = new ArrayList(colors.size());
        for(int i = 0; i < colors.size(); ++i) {
            // Stop i is placed at i/n. For 3 colours this gives 0, 0.333 and 0.667, so the last
            // colour starts at two thirds and CLAMP holds it to the end.
            list.add(i * 1.0F * (1 / (float)colors.size()));
        }

        float[] positions = CollectionsKt.toFloatArray(list);

        // The gradient is vertical and spans only 0 to 20 units of the paint's coordinate space.
        // Past y = 20, CLAMP repeats the last colour.
        LinearGradient gradient = new LinearGradient(
                0f, 0f, 0f, 20f,
                colorArray,
                positions,
                Shader.TileMode.CLAMP
        );

        button.getPaint().setShader(gradient);
        button.invalidate();
    }

    public static final void setTextViewGradient(TextView view, List colors) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(colors, "colors");

        // An empty list leaves the view unchanged. A single colour sets only the text colour and
        // does not touch the paint's shader.
        if (colors.isEmpty()) return;

        if (colors.size() == 1) {
            view.setTextColor(((Number) CollectionsKt.first(colors)).intValue());
            return;
        }

        // Same evenly spaced stops and 20-unit vertical span as setButtonGradient.
        int[] colorArray = CollectionsKt.toIntArray(colors);

        List<Float> list = new ArrayList(colors.size());
        for(int i = 0; i < colors.size(); ++i) {
            list.add(i * 1.0F * (1 / (float)colors.size()));
        }
        float[] positions = CollectionsKt.toFloatArray(list);

        LinearGradient gradient = new LinearGradient(
                0f, 0f, 0f, 20f,
                colorArray,
                positions,
                Shader.TileMode.CLAMP
        );

        view.getPaint().setShader(gradient);
        view.invalidate();
    }


    public static final int getColorCompat(int id, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getColor(id);
    }

    public static final Drawable getDrawableCompat(int id, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = context.getDrawable(id);
        // Throws NullPointerException when no drawable is produced for the id, instead of
        // returning null.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    public static final List parseColors(List colorStrings) {
        Intrinsics.checkNotNullParameter(colorStrings, "<this>");
        ArrayList parsedColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorStrings, 10));
        Iterator iterator = colorStrings.iterator();

        while(iterator.hasNext()) {
            String colorString = (String) iterator.next();
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and named colours, and
            // throws IllegalArgumentException for anything else. The output keeps the input order.
            int color = Color.parseColor(colorString);
            parsedColors.add(color);
        }

        return parsedColors;
    }
}
