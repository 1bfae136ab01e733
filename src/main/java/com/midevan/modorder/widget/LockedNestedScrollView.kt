/*
 * Lets a host freeze scrolling on a NestedScrollView. While enableScroll is false, the view
 * neither handles nor intercepts touches, so taps and drags pass to its children. setEnableScroll
 * can switch this at any time.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

/**
 * 可锁定滚动的 NestedScrollView
 */
class LockedNestedScrollView : NestedScrollView {

    //可否滚动
    private var enableScroll = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return if (enableScroll) {
            super.onTouchEvent(motionEvent)
        } else {
            // Returning false leaves the event unconsumed, so no scroll happens.
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (enableScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * 是否允许滚动
     */
    fun setEnableScroll(enableScroll: Boolean) {
        this.enableScroll = enableScroll
    }
}
