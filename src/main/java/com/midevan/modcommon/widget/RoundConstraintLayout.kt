/*
 * A ConstraintLayout whose whole drawing, background and children included, is clipped to a
 * rounded rectangle. Radii are read once in init into roundArray. Each draw call rebuilds the
 * reused path from the current size and clips the canvas before the normal drawing runs.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.midevan.modcommon.R

class RoundConstraintLayout : ConstraintLayout {

    private var round = 0
    private var tlRound = 0 //top left
    private var trRound = 0 //top right
    private var blRound = 0 //bottom left
    private var brRound = 0 //bottom right

    private val path = Path()
    private var roundArray = FloatArray(0)
    private var rectF = RectF()
    /**
     * Turns on anti-aliasing and bitmap filtering for drawing on the clipped canvas.
     */
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout)
        round = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_rcl_round, 0)
        tlRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_rcl_tl_round, 0)
        trRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_rcl_tr_round, 0)
        blRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_rcl_bl_round, 0)
        brRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_rcl_br_round, 0)
        // A positive rcl_round replaces all four corner values, so rcl_round 8px together with
        // rcl_tl_round 20px gives 8px on every corner.
        if (round > 0) {
            tlRound = round
            trRound = round
            blRound = round
            brRound = round
        }
        // Built only here, so corner radii cannot change after construction. Each corner is listed
        // as an x/y pair in top-left, top-right, bottom-right, bottom-left order.
        roundArray = floatArrayOf(
            tlRound.toFloat(),
            tlRound.toFloat(),
            trRound.toFloat(),
            trRound.toFloat(),
            brRound.toFloat(),
            brRound.toFloat(),
            blRound.toFloat(),
            blRound.toFloat()
        )
        typedArray.recycle()

        // 没有背景时设置透明背景
        if (background == null) {
            // Giving the layout a background stops it from being skipped as a group with nothing
            // to draw, so the overridden draw runs and the clip applies.
            setBackgroundColor(0x00000000)
        }
    }

    private fun clipCanvas(canvas: Canvas) {
        canvas.drawFilter = drawFilter
        path.reset()
        rectF.set(0F, 0F, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, roundArray, Path.Direction.CW)
        canvas.clipPath(path)
    }

    /**
     * Clipping in draw rather than onDraw also cuts the background and the dispatched children.
     */
    override fun draw(canvas: Canvas) {
        clipCanvas(canvas)
        super.draw(canvas)
    }

}
