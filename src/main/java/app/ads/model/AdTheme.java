/*
 * Bundles the colors, border radii and widths, optional border sides and three drawables used to
 * style an ad, with equals, hashCode and toString over all sixteen values. Instances come from the
 * nested factory. defaultTheme builds one from color and drawable resources and lets the mask
 * constructor supply the numeric defaults. fromDartTheme converts a DartAdTheme's color values
 * with parseColors and copies its numbers and border sides unchanged. Both factory methods load
 * the same three drawables from the context.
 */
package app.ads.model;

import app.resources.GradientViewsKt;
import app.resources.ids.ColorIds;
import app.resources.ids.DrawableIds;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class AdTheme {
    /**
     * Static factory instance; the field is named Companion, but its type is AdThemeFactory.
     */
    public static final AdThemeFactory Companion = new AdThemeFactory(null);

    /**
     * Each color list holds ints from getColorCompat or parseColors and may carry more than one
     * color; defaultTheme gives buttonColors two.
     */
    public final List<Integer> adBadgeBackgroundColors;
    public final List<Integer> adBadgeTextColors;
    public final List<Integer> backgroundBorderColors;
    public final float backgroundBorderRadius;
    /**
     * The two border sides are the only nullable fields, and both the mask defaults and
     * defaultTheme leave them null.
     */
    public final AdBorderSide backgroundBorderSide;
    public final float backgroundBorderWidth;
    public final List<Integer> backgroundColors;
    public final List<Integer> bodyColors;
    public final float buttonBorderRadius;
    public final AdBorderSide buttonBorderSide;
    public final List<Integer> buttonColors;
    public final List<Integer> buttonTextColors;
    public final List<Integer> headlineColors;

    /**
     * Non-null, as the constructor checks enforce.
     */
    public final Drawable backgroundDrawable;
    public final Drawable adBadgeDrawable;
    public final Drawable buttonDrawable;


    /**
     * The two AdBorderSide parameters are the only object arguments not passed through checkNotNullParameter. They
     * may be null, which hashCode handles.
     */
    public AdTheme(List<Integer> headlineColors, List<Integer> bodyColors, List<Integer> adBadgeBackgroundColors, List<Integer> adBadgeTextColors, List<Integer> backgroundColors, List<Integer> backgroundBorderColors,
                   float backgroundBorderRadius, AdBorderSide backgroundBorderSide, float backgroundBorderWidth, List<Integer> buttonColors, List<Integer> buttonTextColors, float buttonBorderRadius, AdBorderSide buttonBorderSide, Drawable backgroundDrawable, Drawable adBadgeDrawable, Drawable buttonDrawable) {
        // Each check runs before any assignment, so no field is set when a list or drawable
        // argument is null.
        Intrinsics.checkNotNullParameter(headlineColors, "headlineColors");
        Intrinsics.checkNotNullParameter(bodyColors, "bodyColors");
        Intrinsics.checkNotNullParameter(adBadgeBackgroundColors, "adBadgeBackgroundColors");
        Intrinsics.checkNotNullParameter(adBadgeTextColors, "adBadgeTextColors");
        Intrinsics.checkNotNullParameter(backgroundColors, "backgroundColors");
        Intrinsics.checkNotNullParameter(backgroundBorderColors, "backgroundBorderColors");
        Intrinsics.checkNotNullParameter(buttonColors, "buttonColors");
        Intrinsics.checkNotNullParameter(buttonTextColors, "buttonTextColors");
        Intrinsics.checkNotNullParameter(backgroundDrawable, "backgroundDrawable");
        Intrinsics.checkNotNullParameter(adBadgeDrawable, "adBadgeDrawable");
        Intrinsics.checkNotNullParameter(buttonDrawable, "buttonDrawable");
        this.headlineColors = headlineColors;
        this.bodyColors = bodyColors;
        this.adBadgeBackgroundColors = adBadgeBackgroundColors;
        this.adBadgeTextColors = adBadgeTextColors;
        this.backgroundColors = backgroundColors;
        this.backgroundBorderColors = backgroundBorderColors;
        this.backgroundBorderRadius = backgroundBorderRadius;
        this.backgroundBorderSide = backgroundBorderSide;
        this.backgroundBorderWidth = backgroundBorderWidth;
        this.buttonColors = buttonColors;
        this.buttonTextColors = buttonTextColors;
        this.buttonBorderRadius = buttonBorderRadius;
        this.buttonBorderSide = buttonBorderSide;
        this.backgroundDrawable = backgroundDrawable;
        this.adBadgeDrawable = adBadgeDrawable;
        this.buttonDrawable = buttonDrawable;
    }

    /** Fills the parameters whose bit is set in mask with their default values. */
    public AdTheme(List headlineColors, List bodyColors, List adBadgeBackgroundColors, List adBadgeTextColors, List backgroundColors, List backgroundBorderColors, float backgroundBorderRadius, AdBorderSide backgroundBorderSide, float backgroundBorderWidth, List buttonColors, List buttonTextColors, float buttonBorderRadius, AdBorderSide buttonBorderSide, Drawable backgroundDrawable, Drawable adBadgeDrawable, Drawable buttonDrawable, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask matches the parameter at zero-based position n. 64 sets
        // backgroundBorderRadius to 12.0, 128 sets backgroundBorderSide to null, 256 sets
        // backgroundBorderWidth to 2.0, 2048 sets buttonBorderRadius to 15.0 and 4096 sets
        // buttonBorderSide to null. Other bits are ignored, so lists and drawables always pass
        // through as given.
        this(headlineColors, bodyColors, adBadgeBackgroundColors, adBadgeTextColors, backgroundColors, backgroundBorderColors, (mask & 64) != 0 ? 12.0f : backgroundBorderRadius, (mask & 128) != 0 ? null : backgroundBorderSide, (mask & 256) != 0 ? 2.0f : backgroundBorderWidth, buttonColors, buttonTextColors, (mask & 2048) != 0 ? 15.0f : buttonBorderRadius, (mask & 4096) != 0 ? null : buttonBorderSide, backgroundDrawable, adBadgeDrawable, buttonDrawable);
    }


    public final List<Integer> getAdBadgeBackgroundColors() {
        return this.adBadgeBackgroundColors;
    }


    public final List<Integer> getAdBadgeTextColors() {
        return this.adBadgeTextColors;
    }


    public final List<Integer> getBackgroundBorderColors() {
        return this.backgroundBorderColors;
    }


    public final float getBackgroundBorderRadius() {
        return this.backgroundBorderRadius;
    }


    public final AdBorderSide getBackgroundBorderSide() {
        return this.backgroundBorderSide;
    }


    public final float getBackgroundBorderWidth() {
        return this.backgroundBorderWidth;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdTheme)) {
            return false;
        }
        AdTheme adTheme = (AdTheme) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable border
        // sides. Lists compare with List.equals element by element, and floats with Float.compare,
        // so NaN equals NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.headlineColors, adTheme.headlineColors) || !Intrinsics.areEqual(this.bodyColors, adTheme.bodyColors) || !Intrinsics.areEqual(this.adBadgeBackgroundColors, adTheme.adBadgeBackgroundColors) || !Intrinsics.areEqual(this.adBadgeTextColors, adTheme.adBadgeTextColors) || !Intrinsics.areEqual(this.backgroundColors, adTheme.backgroundColors) || !Intrinsics.areEqual(this.backgroundBorderColors, adTheme.backgroundBorderColors) || Float.compare(this.backgroundBorderRadius, adTheme.backgroundBorderRadius) != 0 || !Intrinsics.areEqual(this.backgroundBorderSide, adTheme.backgroundBorderSide) || Float.compare(this.backgroundBorderWidth, adTheme.backgroundBorderWidth) != 0 || !Intrinsics.areEqual(this.buttonColors, adTheme.buttonColors) || !Intrinsics.areEqual(this.buttonTextColors, adTheme.buttonTextColors) || Float.compare(this.buttonBorderRadius, adTheme.buttonBorderRadius) != 0 || !Intrinsics.areEqual(this.buttonBorderSide, adTheme.buttonBorderSide) || !Intrinsics.areEqual(this.backgroundDrawable, adTheme.backgroundDrawable) || !Intrinsics.areEqual(this.adBadgeDrawable, adTheme.adBadgeDrawable) || !Intrinsics.areEqual(this.buttonDrawable, adTheme.buttonDrawable)) {
            return false;
        }
        return true;
    }


    public final List<Integer> getBackgroundColors() {
        return this.backgroundColors;
    }


    public final List<Integer> getBodyColors() {
        return this.bodyColors;
    }


    public final float getButtonBorderRadius() {
        return this.buttonBorderRadius;
    }


    public final AdBorderSide getButtonBorderSide() {
        return this.buttonBorderSide;
    }


    public final List<Integer> getButtonColors() {
        return this.buttonColors;
    }


    public final List<Integer> getButtonTextColors() {
        return this.buttonTextColors;
    }


    public final List<Integer> getHeadlineColors() {
        return this.headlineColors;
    }


    @Override
    public int hashCode() {
        // Hashes fields in constructor parameter order with multiplier 31. The chain is split so
        // each nullable border side can contribute 0 when null instead of calling hashCode on it.
        int hashCode = ((((((((((((this.headlineColors.hashCode() * 31) + this.bodyColors.hashCode()) * 31) + this.adBadgeBackgroundColors.hashCode()) * 31) + this.adBadgeTextColors.hashCode()) * 31) + this.backgroundColors.hashCode()) * 31) + this.backgroundBorderColors.hashCode()) * 31) + Float.hashCode(this.backgroundBorderRadius)) * 31;
        AdBorderSide adBorderSide = this.backgroundBorderSide;
        int middleHash = (((((((((hashCode + (adBorderSide == null ? 0 : adBorderSide.hashCode())) * 31) + Float.hashCode(this.backgroundBorderWidth)) * 31) + this.buttonColors.hashCode()) * 31) + this.buttonTextColors.hashCode()) * 31) + Float.hashCode(this.buttonBorderRadius)) * 31;
        AdBorderSide buttonSide = this.buttonBorderSide;
        int buttonSideHash = 0;
        if (buttonSide != null) {
            buttonSideHash = buttonSide.hashCode();
        }

        // Drawables contribute through their own hashCode, matching the areEqual checks used for
        // them in equals.
        return ((((((middleHash + buttonSideHash) * 31) + this.backgroundDrawable.hashCode()) * 31) +
                this.adBadgeDrawable.hashCode()) * 31) + this.buttonDrawable.hashCode();
    }


    @Override
    public String toString() {
        return "AdTheme(headlineColors=" + this.headlineColors + ", bodyColors=" + this.bodyColors + ", adBadgeBackgroundColors=" + this.adBadgeBackgroundColors + ", adBadgeTextColors=" + this.adBadgeTextColors + ", backgroundColors=" + this.backgroundColors + ", backgroundBorderColors=" + this.backgroundBorderColors + ", backgroundBorderRadius=" + this.backgroundBorderRadius + ", backgroundBorderSide=" + this.backgroundBorderSide + ", backgroundBorderWidth=" + this.backgroundBorderWidth + ", buttonColors=" + this.buttonColors + ", buttonTextColors=" + this.buttonTextColors + ", buttonBorderRadius=" + this.buttonBorderRadius + ", buttonBorderSide=" + this.buttonBorderSide + ", backgroundDrawable=" + backgroundDrawable + ", adBadgeDrawable=" + adBadgeDrawable + ", buttonDrawable=" + buttonDrawable + ")";
    }

    /**
     * Stateless; the marker constructor only delegates to the empty one.
     */
    public static final class AdThemeFactory {
        public AdThemeFactory() {

        }

        public AdThemeFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each color list holds one resolved color, except buttonColors, which holds two.
         */
        public final AdTheme defaultTheme(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");


            // 6592 is 4096 + 2048 + 256 + 128 + 64, every default bit. The 0.0f and null values
            // written here are therefore replaced: background radius 12.0, background width 2.0,
            // button radius 15.0 and both border sides null. The trailing null fills the marker
            // parameter.
            return new AdTheme(CollectionsKt.listOf(Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId4, context))),
                    CollectionsKt.listOf(Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId5, context))),
                    CollectionsKt.listOf(Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId4, context))),
                    CollectionsKt.listOf(Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId6, context))),
                    CollectionsKt.listOf(Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId1, context))),
                    CollectionsKt.listOf(Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId2, context))),
                    0.0f, null, 0.0f,
                    CollectionsKt.listOf(new Integer[]{Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId3, context)), Integer.valueOf(
                            GradientViewsKt.getColorCompat(ColorIds.colorId4, context)
                    )}),
                    CollectionsKt.listOf(Integer.valueOf(GradientViewsKt.getColorCompat(ColorIds.colorId6, context))),
                    0.0f,
                    null,
                    GradientViewsKt.getDrawableCompat(DrawableIds.drawableId2, context),
                    GradientViewsKt.getDrawableCompat(DrawableIds.drawableId3, context),
                    GradientViewsKt.getDrawableCompat(DrawableIds.drawableId1, context),
                    6592
                    , null);
        }

        /**
         * Uses the all-argument constructor, so no defaults apply. Radii, width and border sides
         * come straight from dartAdTheme, and the border sides may be null. The three drawables
         * are the same resources defaultTheme loads.
         */
        public final AdTheme fromDartTheme(Context context, DartAdTheme dartAdTheme) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dartAdTheme, "dartAdTheme");
            return new AdTheme(
                    GradientViewsKt.parseColors(dartAdTheme.getHeadlineColors()),
                    GradientViewsKt.parseColors(dartAdTheme.getBodyColors()),
                    GradientViewsKt.parseColors(dartAdTheme.getAdBadgeBackgroundColors()),
                    GradientViewsKt.parseColors(dartAdTheme.getAdBadgeTextColors()),
                    GradientViewsKt.parseColors(dartAdTheme.getBackgroundColors()),
                    GradientViewsKt.parseColors(dartAdTheme.getBackgroundBorderColors()),
                    dartAdTheme.getBackgroundBorderRadius(),
                    dartAdTheme.getBackgroundBorderSide(),
                    dartAdTheme.getBackgroundBorderWidth(),
                    GradientViewsKt.parseColors(dartAdTheme.getButtonColors()),
                    GradientViewsKt.parseColors(dartAdTheme.getButtonTextColors()),
                    dartAdTheme.getButtonBorderRadius(),
                    dartAdTheme.getButtonBorderSide(),
                    GradientViewsKt.getDrawableCompat(DrawableIds.drawableId2, context),
                    GradientViewsKt.getDrawableCompat(DrawableIds.drawableId3, context),
                    GradientViewsKt.getDrawableCompat(DrawableIds.drawableId1, context));
        }
    }
}
