/*
 * Paints a rounded rectangle filled with a horizontal linear gradient and, when the border width
 * is positive, a rounded outline stroked with a sweep gradient around its centre. Callers set the
 * public fields through the setters and set bounds. Each draw call then rebuilds the shaders and
 * paths from the current fields and bounds. Corner radii come from the per-corner radii object
 * when it is present, otherwise from the single cornerRadius. setAlpha and setColorFilter do
 * nothing, and opacity is always reported as translucent.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import app.ads.model.AdBorderSide;

public final class GradientBorderDrawable extends Drawable {
    /**
     * Fill colours from left to right. When null, draw falls back to two zero colour ints, which
     * are fully transparent.
     */
    public int[] colors;
    public float cornerRadius;
    public float borderWidth;
    /**
     * When non-null, this replaces cornerRadius for all four corners.
     */
    public AdBorderSide radii;
    public int[] borderColors;


    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setRadii(AdBorderSide radii) {
        this.radii = radii;
    }


    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColors(int[] borderColors) {
        this.borderColors = borderColors;
    }

    public GradientBorderDrawable() {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setDither(true);
    }

    @Override
    public void draw(Canvas cv) {
        Intrinsics.checkNotNullParameter(cv, "cv");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");

        RectF rectF = new RectF(bounds);
        // Empty or inverted bounds draw nothing, so no gradient or path is built for a zero-sized
        // area.
        if (rectF.width() <= 0.0f || rectF.height() <= 0.0f)
            return;

        float topLeft = radii != null ? (float) radii.getTopLeft() : cornerRadius;
        float topRight = radii != null ? (float) radii.getTopRight() : cornerRadius;
        float bottomRight = radii != null ? (float) radii.getBottomRight() : cornerRadius;
        float bottomLeft = radii != null ? (float) radii.getBottomLeft() : cornerRadius;

        // addRoundRect takes an x/y radius pair per corner, clockwise from top-left. Using the
        // same value twice gives circular corners.
        float[] outerRadii = {
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };

        // The gradient runs along the top edge from left to right, so the colour changes only
        // horizontally. Null positions space the colours evenly.
        LinearGradient gradient = new LinearGradient(
                rectF.left, rectF.top,
                rectF.right, rectF.top,
                colors != null ? colors : new int[]{0, 0},
                null,
                Shader.TileMode.CLAMP
        );
        fillPaint.setShader(gradient);

        Path path = new Path();
        path.addRoundRect(rectF, outerRadii, Path.Direction.CW);
        cv.drawPath(path, fillPaint);

        if (borderWidth > 0) {
            // Inset by half the stroke so the border stays inside the bounds
            float inset = borderWidth / 2f;

            RectF strokeRect = new RectF(
                    rectF.left + inset,
                    rectF.top + inset,
                    rectF.right - inset,
                    rectF.bottom - inset
            );

            // Clamped at zero, so a corner smaller than half the stroke becomes square instead of
            // taking a negative radius.
            float adjTopLeft = Math.max(0f, topLeft - inset);
            float adjTopRight = Math.max(0f, topRight - inset);
            float adjBottomRight = Math.max(0f, bottomRight - inset);
            float adjBottomLeft = Math.max(0f, bottomLeft - inset);

            float[] adjustedRadii = {
                    adjTopLeft, adjTopLeft,
                    adjTopRight, adjTopRight,
                    adjBottomRight, adjBottomRight,
                    adjBottomLeft, adjBottomLeft
            };

            strokePaint.setStrokeWidth(borderWidth);
            // The sweep starts at the positive x axis and turns around the stroke rectangle's
            // centre, with evenly spaced colours. The first and last colours meet at that seam.
            strokePaint.setShader(new SweepGradient(
                    strokeRect.centerX(),
                    strokeRect.centerY(),
                    borderColors != null ? borderColors : new int[]{0, 0},
                    null
            ));

            Path strokePath = new Path();
            strokePath.addRoundRect(strokeRect, adjustedRadii, Path.Direction.CW);
            cv.drawPath(strokePath, strokePaint);
        }
    }

    /**
     * Alpha and colour filters are ignored, so the look depends only on the fields and bounds.
     */
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return android.graphics.PixelFormat.TRANSLUCENT; }
}
