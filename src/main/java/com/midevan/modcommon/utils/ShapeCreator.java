/*
 * Collects fill, gradient, stroke, corner and text colour settings through chained setters. On
 * into, it turns them into a new rectangular GradientDrawable and sets that as the view's
 * background. The settings stay on the builder, so one builder can style several views, and each
 * view gets its own drawable. dp values become pixels, using the target view's density, only at
 * that point.
 */
package com.midevan.modcommon.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a rounded, filled, stroked or gradient background and sets it on a view.
 * Corner radii and stroke width are in dp.
 */
public class ShapeCreator {
    private int solidColor;
    /**
     * Tracks whether a fill was set, since every int, 0 included, is a valid colour.
     */
    private boolean hasSolid;
    private float strokeWidth;
    private int strokeColor;
    private float radius;
    private float radiusLT, radiusRT, radiusRB, radiusLB;
    /**
     * Null means unset; a gradient is used when start or end is set.
     */
    private Integer gradientStart, gradientCenter, gradientEnd;
    private int gradientAngle;
    private Integer textColor;

    public static ShapeCreator create() {
        return new ShapeCreator();
    }

    public ShapeCreator setSolidColor(int color) {
        solidColor = color;
        hasSolid = true;
        return this;
    }

    public ShapeCreator setTextColor(int color) {
        textColor = color;
        return this;
    }

    public ShapeCreator setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeCreator setStrokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public ShapeCreator setStrokeWidth(int width) {
        return setStrokeWidth((float) width);
    }

    public ShapeCreator setCornerRadius(float r) {
        radius = r;
        return this;
    }

    public ShapeCreator setCornerRadiusLT(float r) {
        radiusLT = r;
        return this;
    }

    public ShapeCreator setCornerRadiusRT(float r) {
        radiusRT = r;
        return this;
    }

    public ShapeCreator setCornerRadiusRB(float r) {
        radiusRB = r;
        return this;
    }

    public ShapeCreator setCornerRadiusLB(float r) {
        radiusLB = r;
        return this;
    }

    public ShapeCreator setGradientStartColor(int color) {
        gradientStart = color;
        return this;
    }

    public ShapeCreator setGradientCenterColor(int color) {
        gradientCenter = color;
        return this;
    }

    public ShapeCreator setGradientEndColor(int color) {
        gradientEnd = color;
        return this;
    }

    /** 0 runs left to right, 90 bottom to top, 180 right to left, 270 (or -90) top to bottom. */
    public ShapeCreator setGradientAngle(int angle) {
        gradientAngle = angle;
        return this;
    }

    public void into(View view) {
        if (view == null) return;
        float d = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A gradient takes precedence over a solid colour. With only one end given, both ends use
        // that colour, so the fill is flat.
        if (gradientStart != null || gradientEnd != null) {
            int start = gradientStart != null ? gradientStart : gradientEnd;
            int end = gradientEnd != null ? gradientEnd : gradientStart;
            drawable.setColors(gradientCenter != null ? new int[]{start, gradientCenter, end} : new int[]{start, end});
            drawable.setOrientation(orientation(gradientAngle));
        } else if (hasSolid) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            // The stroke width is converted from dp and rounded: 1.5dp at density 2 gives (int)(3
            // + 0.5) = 3px. strokeColor is 0, fully transparent, if never set.
            drawable.setStroke((int) (strokeWidth * d + 0.5f), strokeColor);
        }
        // Setting any single corner overrides the uniform radius, and corners left unset stay
        // square.
        if (radiusLT > 0 || radiusRT > 0 || radiusRB > 0 || radiusLB > 0) {
            // Pairs of x and y radii in the order top-left, top-right, bottom-right, bottom-left.
            drawable.setCornerRadii(new float[]{radiusLT * d, radiusLT * d, radiusRT * d, radiusRT * d,
                    radiusRB * d, radiusRB * d, radiusLB * d, radiusLB * d});
        } else {
            drawable.setCornerRadius(radius * d);
        }
        view.setBackground(drawable);
        // The text colour applies only to a TextView or its subclasses.
        if (textColor != null && view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setTextColor(textColor);
        }
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        // Normalises the angle to 0 to 359 first: -90 gives (-90 + 360) % 360 = 270, which is
        // TOP_BOTTOM.
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            // Angles that are not multiples of 45, such as 30, fall back to left to right.
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
