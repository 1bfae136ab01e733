/*
 * A FrameLayout that clips its children's drawing to a rounded rectangle the size of the view. The
 * corner radius comes from the "round" attribute, and the one-argument constructor leaves it at 0,
 * which gives square corners.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.midevan.modcommon.R

class ClipChildrenRoundView : FrameLayout {
    private var mRadius = 0f

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipChildrenRoundView)
            mRadius = typedArray.getDimension(R.styleable.ClipChildrenRoundView_round, 0f)
            typedArray.recycle()
        }
    }


    override fun dispatchDraw(canvas: Canvas) {
        // The path is rebuilt on every draw, so it follows any size change. Only what dispatchDraw
        // draws is clipped; the layout's own background is drawn before dispatchDraw and is not.
        val path = Path()
        val localRectF = RectF()
        localRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(localRectF, mRadius, mRadius, Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
