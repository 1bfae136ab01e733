package com.midevan.modcommon.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * One-screen guide laid over an activity: the screen is dimmed except for a hole around the
 * target view, and a custom guide view is placed beside the hole. Built with [Builder].
 */
@SuppressLint("ViewConstructor")
class GuideView private constructor(
    private val activity: Activity,
    private val targetView: View?,
    private val customGuideView: View?,
    private val direction: Direction,
    private val offsetX: Int,
    private val offsetY: Int,
    private val radius: Int,
    private val shape: MyShape,
    private val bgColor: Int,
    private val onclickExit: Boolean,
    private val showOnceKey: String?
) : FrameLayout(activity) {

    /** Where the guide view sits relative to the target. */
    enum class Direction {
        /** Left of the target and below it: the guide's right edge at the target's centre. */
        LEFT_BOTTOM
    }

    /** Shape of the hole around the target. */
    enum class MyShape {
        CIRCULAR
    }

    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val targetLocation = IntArray(2)

    init {
        setWillNotDraw(false)
        // Software layer so the CLEAR paint cuts through the dimmed background.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** Shows the guide, unless it was built with showOnce and has been shown before. */
    fun show() {
        val target = targetView ?: return
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (showOnceKey != null) {
            if (prefs.getBoolean(showOnceKey, false)) return
            prefs.edit().putBoolean(showOnceKey, true).apply()
        }
        target.getLocationInWindow(targetLocation)
        customGuideView?.let { guide ->
            (guide.parent as? ViewGroup)?.removeView(guide)
            guide.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val centerX = targetLocation[0] + target.width / 2
            val centerY = targetLocation[1] + target.height / 2
            when (direction) {
                Direction.LEFT_BOTTOM -> {
                    params.leftMargin = centerX - guide.measuredWidth + offsetX
                    params.topMargin = centerY + radius + offsetY
                }
            }
            addView(guide, params)
        }
        (activity.window.decorView as ViewGroup).addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun hide() {
        removeAllViews()
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        val target = targetView ?: return
        val cx = targetLocation[0] + target.width / 2f
        val cy = targetLocation[1] + target.height / 2f
        when (shape) {
            MyShape.CIRCULAR -> canvas.drawCircle(cx, cy, radius.toFloat(), holePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The guide takes every touch; with onclickExit a tap closes it.
        if (event.action == MotionEvent.ACTION_UP && onclickExit) hide()
        return true
    }

    class Builder(private val activity: Activity) {
        private var targetView: View? = null
        private var customGuideView: View? = null
        private var direction = Direction.LEFT_BOTTOM
        private var offsetX = 0
        private var offsetY = 0
        private var radius = 0
        private var shape = MyShape.CIRCULAR
        private var bgColor = Color.parseColor("#99000000")
        private var onclickExit = false
        private var showOnceKey: String? = null

        fun setTargetView(view: View) = apply { targetView = view }

        fun setCustomGuideView(view: View) = apply { customGuideView = view }

        fun setDirction(direction: Direction) = apply { this.direction = direction }

        /** Moves the guide view by x and y px from its place. */
        fun setOffset(x: Int, y: Int) = apply {
            offsetX = x
            offsetY = y
        }

        /** Radius of the hole, in px. */
        fun setRadius(radius: Int) = apply { this.radius = radius }

        fun setShape(shape: MyShape) = apply { this.shape = shape }

        fun setBgColor(color: Int) = apply { bgColor = color }

        fun setOnclickExit(exit: Boolean) = apply { onclickExit = exit }

        /** The guide shows only the first time for [key]; a null key shows it every time. */
        fun showOnce(key: String?) = apply { showOnceKey = key }

        fun build(): GuideView = GuideView(
            activity, targetView, customGuideView, direction, offsetX, offsetY, radius, shape,
            bgColor, onclickExit, showOnceKey
        )
    }

    private companion object {
        const val PREFS = "guide_view"
    }
}
