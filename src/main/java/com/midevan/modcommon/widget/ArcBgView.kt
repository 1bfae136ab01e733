/*
 * Fills the view with one color and gives it a curved bottom edge. A rectangle covers everything
 * down to mArcHeight above the bottom. A quadratic curve then spans from the left edge to the
 * right edge, with its control point at the bottom center. onMeasure stores the final size in
 * mWidth and mHeight, which onDraw uses. The color and arc height come from XML, and setBgColor
 * can change the color later.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ext.color

class ArcBgView : View {
    private var mArcHeight // px
            : Int = 0
    private var mBgColor = 0
    private var mWidth = 0
    private var mHeight = 0

    private val mPaint = Paint()
    private val rect = Rect(0, 0, 0, 0)
    private val path = Path()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcBgView)
        // The default of 30 is in raw pixels, not dp.
        mArcHeight = typedArray.getDimensionPixelSize(R.styleable.ArcBgView_arc_height, 30)
        mBgColor = typedArray.getColor(R.styleable.ArcBgView_arc_bg_color,color(R.color.transparent))

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The paint is set up again on every draw, so a color changed through setBgColor takes
        // effect at the next invalidate.
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.color = mBgColor
        // Kotlin's indexed-set operator calls rect.set(0, 0, mWidth, mHeight - mArcHeight), so the
        // rectangle stops where the arc band begins.
        rect[0, 0, mWidth] = mHeight - mArcHeight
        canvas.drawRect(rect, mPaint)
        path.reset()
        path.moveTo(0f, (mHeight - mArcHeight).toFloat())
        // The control point sits at the bottom, so the curve only reaches halfway down the band.
        // For a height of 200 and an arc of 30, the rectangle ends at 170 and the curve's lowest
        // point is at 185.
        path.quadTo((mWidth shr 1).toFloat(), mHeight.toFloat(), mWidth.toFloat(), (mHeight - mArcHeight).toFloat())
        canvas.drawPath(path, mPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        // EXACTLY takes the spec size; any other mode keeps the size super.onMeasure chose.
        if (wMode == MeasureSpec.EXACTLY) {
            mWidth = wSize
        } else {
            mWidth = measuredWidth
        }
        if (hMode == MeasureSpec.EXACTLY) {
            mHeight = hSize
        } else {
            mHeight = measuredHeight
        }
        setMeasuredDimension(mWidth, mHeight)
    }

    /**
     * id is a color resource id, resolved through color before the redraw.
     */
    fun setBgColor(id: Int) {
        mBgColor = color(id)
        invalidate()
    }
}
