// Replacement for SimpleRatingBar (com.willy.ratingbar), written for this app from its callers:
// a row of five stars, filled (in part) up to the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike the library's bar, the star count is fixed at five, no XML attributes or star drawables
 * are read, and there is no touch handling or rating listener, so a user cannot change the rating;
 * the bar shows only what setRating gives.
 */
public class ScaleRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mEmptyPaint.setColor(0xFFDDDDDD);
        mFilledPaint.setColor(0xFFFFB400);
    }

    public float getRating() {
        return mRating;
    }

    /** Sets the rating, kept between 0 and the number of stars. */
    public void setRating(float rating) {
        mRating = Math.max(0f, Math.min(NUM_STARS, rating));
        invalidate();
    }

    public int getNumStars() {
        return NUM_STARS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (16 * getResources().getDisplayMetrics().density);
        int w = resolveSize(star * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(height, width / NUM_STARS);
        if (size <= 0) return;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (width / NUM_STARS) + (width / NUM_STARS - size) / 2;
            float top = getPaddingTop() + (height - size) / 2;
            starPath(left, top, size);
            canvas.drawPath(mStar, mEmptyPaint);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(mStar, mFilledPaint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
        }
        mStar.close();
    }
}
