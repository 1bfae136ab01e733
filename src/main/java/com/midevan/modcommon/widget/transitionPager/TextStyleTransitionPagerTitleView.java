/*
 * Tab title for a MagicIndicator navigator. Its text colour shades between the normal and the
 * selected colour as the pager scrolls toward or away from its page. Its weight changes only in
 * the selection callbacks: bold default typeface when selected, regular default when deselected.
 */
package com.midevan.modcommon.widget.transitionPager;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title whose colour follows the pager's scroll, shading between the normal and the selected
 * colour, and whose text is bold while its page is selected.
 */
public class TextStyleTransitionPagerTitleView extends SimplePagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    public TextStyleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The parent's selection handling runs first; the typeface is set after it.
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // ArgbEvaluator blends each ARGB channel linearly. At enterPercent 0 the text has the
        // normal colour, at 1 the selected colour, and at 0.5 the channel-wise midpoint.
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }
}
