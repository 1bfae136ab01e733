/*
 * Tracks the previous touch x to tell the swipe direction on each move and toggles the parent's
 * interception to match. RecyclerView's own interception still decides the return value.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal RecyclerView for nested scrolling:
 * keeps the touch events while it can still scroll in the swipe direction,
 * otherwise lets the parent intercept them.
 */
class HorizontalInterceptRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    private var touchX = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = e.x
                // Claims the gesture up front; the following moves decide whether to hand it back.
                parent?.requestDisallowInterceptTouchEvent(true)

            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving right (x growing or unchanged) reveals earlier items, so this
                // checks scrolling toward the start (-1). Moving left checks the end (1). touchX
                // is updated on every move, so the direction follows the latest step and not the
                // whole gesture.
                if (e.x - touchX >= 0)
                    parent?.requestDisallowInterceptTouchEvent(canScrollHorizontally(-1))
                else
                    parent?.requestDisallowInterceptTouchEvent(canScrollHorizontally(1))
                touchX = e.x
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onInterceptTouchEvent(e)
    }
}
