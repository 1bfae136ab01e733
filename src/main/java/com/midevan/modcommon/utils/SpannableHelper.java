/*
 * Keeps one SpannableStringBuilder and the offset where the latest piece starts. add appends a
 * piece and moves that offset, and every style method attaches a span from that offset to the
 * current end. show puts the built text on the bound TextView, turning on link movement if any
 * click span was added. Each style must follow the add it belongs to, and show must come last,
 * since the TextView receives the text only then.
 */
package com.midevan.modcommon.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds a TextView's text piece by piece: each style call applies to the piece added last.
 * Text sizes are in sp, tag radius and padding in dp.
 */
public class SpannableHelper {
    private final TextView textView;
    private final SpannableStringBuilder spannable = new SpannableStringBuilder();
    /**
     * Start offset of the piece added last; styles span from here to the current end.
     */
    private int start;
    /**
     * Set by setClick; show needs it because a ClickableSpan receives taps only when
     * LinkMovementMethod is on the TextView.
     */
    private boolean clickable;

    private SpannableHelper(TextView textView) {
        this.textView = textView;
    }

    public static SpannableHelper bind(TextView textView) {
        return new SpannableHelper(textView);
    }

    public SpannableStringBuilder getSpannable() {
        return spannable;
    }

    public SpannableHelper add(CharSequence text) {
        start = spannable.length();
        // A null piece still moves start to the end, so the styles that follow cover an empty
        // range.
        if (text != null) spannable.append(text);
        return this;
    }

    private SpannableHelper span(Object what) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps pieces appended later from growing this span. Several
        // styles on one piece stack as separate spans.
        spannable.setSpan(what, start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableHelper setTextColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /** The last piece drawn as the drawable, at its own size; verticalAlignment as ImageSpan's (2: centre). */
    public SpannableHelper setImageSpan(Drawable drawable, int verticalAlignment) {
        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size
        // here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return span(new ImageSpan(drawable, verticalAlignment));
    }

    public SpannableHelper setTextSize(int sp) {
        // With the dip flag set, the size is multiplied by the paint's density: 14 at density 3
        // draws at 42px.
        return span(new AbsoluteSizeSpan(sp, true));
    }

    public SpannableHelper setTextBold(boolean bold) {
        return span(new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public SpannableHelper enabledTextBold() {
        return setTextBold(true);
    }

    public SpannableHelper enabledUnderline() {
        return span(new UnderlineSpan());
    }

    public SpannableHelper enabledDeleteLine() {
        return span(new StrikethroughSpan());
    }

    /**
     * Ignores the last piece and strikes through the given range of the whole built text, with the
     * caller's flags.
     */
    public SpannableHelper enabledDeleteLine(int start, int end, int flags) {
        spannable.setSpan(new StrikethroughSpan(), start, end, flags);
        return this;
    }

    public SpannableHelper setClick(final View.OnClickListener listener) {
        clickable = true;
        // Read when setClick is called, so the link keeps the TextView's text colour from that
        // moment.
        final int color = textView.getCurrentTextColor();
        return span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        });
    }

    /** Draws the last piece as a tag: a rounded outline with the text inside. */
    public SpannableHelper setStrokeTagSpan(int strokeColor, int textSizeSp, int textColor, int radiusDp, int paddingDp) {
        final float density = textView.getResources().getDisplayMetrics().density;
        final float scaled = textView.getResources().getDisplayMetrics().scaledDensity;
        final float textSize = textSizeSp * scaled;
        final float radius = radiusDp * density;
        final float padding = paddingDp * density;
        return span(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int s, int e, Paint.FontMetricsInt fm) {
                // Works on a copy, so the line's shared paint keeps its size and colour for the
                // surrounding text.
                Paint p = new Paint(paint);
                p.setTextSize(textSize);
                // Leaves room for the outline (text plus padding on both sides) and one more
                // padding as a gap after it: 40px of text with 4dp padding at density 2 gives 40 +
                // 16 + 8 = 64. fm is left unchanged, so the line height stays that of the
                // surrounding text.
                return (int) (p.measureText(text, s, e) + padding * 2 + padding);
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int s, int e, float x, int top, int y, int bottom, Paint paint) {
                Paint p = new Paint(paint);
                p.setTextSize(textSize);
                float w = p.measureText(text, s, e) + padding * 2;
                Paint.FontMetrics m = p.getFontMetrics();
                // The outline is as tall as the tag font's ascent-to-descent height and is centred
                // between the line's top and bottom.
                float h = m.descent - m.ascent;
                float centerY = (top + bottom) / 2f;
                p.setStyle(Paint.Style.STROKE);
                p.setColor(strokeColor);
                p.setStrokeWidth(density);
                canvas.drawRoundRect(new RectF(x, centerY - h / 2, x + w, centerY + h / 2), radius, radius, p);
                p.setStyle(Paint.Style.FILL);
                p.setColor(textColor);
                // Subtracting half of ascent plus descent puts the middle of the glyphs at
                // centerY, centring the text in the outline.
                canvas.drawText(text, s, e, x + padding, centerY - (m.ascent + m.descent) / 2, p);
            }
        });
    }

    /** Draws the last piece as a tag on the drawable, with horizontal and vertical padding in dp. */
    public SpannableHelper setImageTagSpan(int textColor, int textSizeSp, final Drawable background, int paddingHDp, int paddingVDp) {
        final float density = textView.getResources().getDisplayMetrics().density;
        final float textSize = textSizeSp * textView.getResources().getDisplayMetrics().scaledDensity;
        final float padH = paddingHDp * density;
        final float padV = paddingVDp * density;
        return span(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int s, int e, Paint.FontMetricsInt fm) {
                Paint p = new Paint(paint);
                p.setTextSize(textSize);
                // Same layout as the stroke tag: horizontal padding on both sides inside the
                // background, plus one more as a gap after it.
                return (int) (p.measureText(text, s, e) + padH * 3);
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int s, int e, float x, int top, int y, int bottom, Paint paint) {
                Paint p = new Paint(paint);
                p.setTextSize(textSize);
                float w = p.measureText(text, s, e) + padH * 2;
                Paint.FontMetrics m = p.getFontMetrics();
                // Vertical padding above and below the text sets the background's height.
                float h = m.descent - m.ascent + padV * 2;
                float centerY = (top + bottom) / 2f;
                if (background != null) {
                    // Bounds are set on every draw, so a drawable shared by several tags is placed
                    // anew each time.
                    background.setBounds((int) x, (int) (centerY - h / 2), (int) (x + w), (int) (centerY + h / 2));
                    background.draw(canvas);
                }
                p.setColor(textColor);
                canvas.drawText(text, s, e, x + padH, centerY - (m.ascent + m.descent) / 2, p);
            }
        });
    }

    public void show() {
        if (clickable) textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }
}
