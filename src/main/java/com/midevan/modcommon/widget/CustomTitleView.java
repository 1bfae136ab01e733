/*
 * A MagicIndicator pager title that keeps its own selected flag and repaints on every selection
 * change or setter call. Colour always follows the flag; text size changes only when the size for
 * the current state is positive, and is applied in sp. onLeave and onEnter do nothing, so the
 * switch happens at once instead of blending during a swipe. The content bounds report the
 * horizontal extent of the text itself, letting an indicator match the text width instead of the
 * padded view.
 */
package com.midevan.modcommon.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * MagicIndicator title that switches colour, and optionally text size, on selection. A size of 0
 * (the default) keeps the text size the view was given.
 */
public class CustomTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    private int mNormalColor;
    private int mSelectedColor;
    private float mNormalSize;
    private float mSelectedSize;
    /**
     * Set only by onSelected and onDeselected, apart from View's own selected state.
     */
    private boolean selected;

    public CustomTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding: 30 px at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getMNormalColor() {
        return mNormalColor;
    }

    /**
     * Each setter repaints at once, so setters can be called in any order.
     */
    public void setMNormalColor(int color) {
        mNormalColor = color;
        applyState();
    }

    public int getMSelectedColor() {
        return mSelectedColor;
    }

    public void setMSelectedColor(int color) {
        mSelectedColor = color;
        applyState();
    }

    public float getMNormalSize() {
        return mNormalSize;
    }

    public void setMNormalSize(float size) {
        mNormalSize = size;
        applyState();
    }

    public float getMSelectedSize() {
        return mSelectedSize;
    }

    public void setMSelectedSize(float size) {
        mSelectedSize = size;
        applyState();
    }

    /** Sets both colours at once and repaints the title in the one for its current state. */
    public void setPaintColor(int normalColor, int selectedColor) {
        mNormalColor = normalColor;
        mSelectedColor = selectedColor;
        applyState();
    }

    private void applyState() {
        setTextColor(selected ? mSelectedColor : mNormalColor);
        float size = selected ? mSelectedSize : mNormalSize;
        // A size of 0 or less leaves the current size in place: with selected 16 and normal 0, the
        // title stays at 16 sp after being deselected.
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        applyState();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        applyState();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Left edge plus half the spare width: a width of 100 and text of 60 give left + 20.
        return getLeft() + (getWidth() - (int) getPaint().measureText(getText().toString())) / 2;
    }

    @Override
    public int getContentTop() {
        // Top and bottom are those of the whole view, not of the text.
        return getTop();
    }

    @Override
    public int getContentRight() {
        // Mirrors the left edge: a width of 100 and text of 60 give right - 20.
        return getRight() - (getWidth() - (int) getPaint().measureText(getText().toString())) / 2;
    }

    @Override
    public int getContentBottom() {
        return getBottom();
    }
}
