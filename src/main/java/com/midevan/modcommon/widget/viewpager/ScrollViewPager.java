/*
 * ViewPager whose swiping can be switched off, in which case programmatic page changes are made
 * without animation. On one chosen page it keeps ancestor views from intercepting touches.
 */
package com.midevan.modcommon.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    /**
     * Starts false, so swiping is off until setScrollEnabled(true) is called.
     */
    private boolean scrollEnabled;
    /**
     * -1 matches no page, so the ancestor block in dispatchTouchEvent stays off until a page is
     * set.
     */
    private int disableScrollItem = -1;

    public ScrollViewPager(Context context) {
        this(context, null);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When swipe is disabled can only use setCurrentItem method to switch pages
     *
     * @param enable true enable, false disable
     */
    public void setScrollEnabled(boolean enable) {
        scrollEnabled = enable;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setItemScrollDisable(int item) {
        this.disableScrollItem = item;
    }

    @Override
    public void setCurrentItem(int item) {
        if (isScrollEnabled()) {
            super.setCurrentItem(item);
        } else {
            // Jumps without smooth scrolling while swiping is disabled.
            setCurrentItem(item, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets touches pass to the pages' children and keeps the pager from taking
        // over a drag.
        if (!scrollEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentItem() == disableScrollItem) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
