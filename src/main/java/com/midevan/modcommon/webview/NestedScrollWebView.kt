/*
 * Each touch move first offers its distance to the nested-scrolling parents, gives what is left to
 * the page, then passes back what the page could not scroll. The overridden NestedScrollingChild
 * methods all forward to one NestedScrollingChildHelper. The touch handler keeps lastY and
 * nestedOffsetY from one event to the next, so a gesture must start with ACTION_DOWN for them to
 * be right.
 */
package com.midevan.modcommon.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * Web view that takes part in nested scrolling, so a page inside a coordinator or app bar layout
 * scrolls its parents before and after its own content.
 */
class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Reused output arrays; index 1 holds the vertical value the helper writes.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    private var lastY = 0
    /**
     * How far this view has moved in the window during the current gesture; added to each event
     * copy so the page sees steady coordinates.
     */
    private var nestedOffsetY = 0

    init {
        // Goes through the override below to the helper; without it the dispatch calls report
        // nothing to parents.
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The shifted copy goes to the WebView and the caller's event stays as it was; the copy is
        // recycled before returning.
        val event = MotionEvent.obtain(ev)
        // A new gesture starts with no accumulated offset.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val y = ev.y.toInt()
        val handled: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                handled = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up: lastY 500 and y 480 give 20 px of forward
                // scroll.
                var deltaY = lastY - y
                // The parents scroll first; what they leave over goes to the page.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // If a parent took 15 of the 20 px, 5 remain for the page.
                    deltaY -= scrollConsumed[1]
                    // The parent moved this view in the window, so the copy is shifted back to
                    // keep the page's coordinates from jumping.
                    event.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // The next move is measured from the finger's position relative to the view's new
                // place.
                lastY = y - scrollOffset[1]
                val oldY = scrollY
                handled = super.onTouchEvent(event)
                // How far the page actually scrolled, read from scrollY before and after the
                // WebView handled the event.
                val consumedY = scrollY - oldY
                // What the page could not scroll goes back to the parents.
                if (dispatchNestedScroll(0, consumedY, 0, deltaY - consumedY, scrollOffset)) {
                    lastY -= scrollOffset[1]
                    nestedOffsetY += scrollOffset[1]
                }
            }
            else -> {
                handled = super.onTouchEvent(event)
                // Any action other than down or move, including extra pointers going up or down,
                // ends the nested scroll.
                stopNestedScroll()
            }
        }
        event.recycle()
        return handled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(
        dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow
    )

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
