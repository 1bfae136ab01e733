/*
 * Draws a coupon-shaped card behind the layout's children. onDraw rebuilds one shared Path from
 * the current width and height on every pass. It first traces a closed outline with rounded
 * corners and a half-circle notch cut into each side at splitRatio of the height, strokes that
 * outline and fills its inside. It then reuses the same Path for a dashed divider running between
 * the two notches.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.midevan.modcommon.utils.ext.dp

class MineCouponConstraintLayout : ConstraintLayout {
    private val paint = Paint()
    private val dashPaint = Paint()
    private val path = Path()
    private var cornerRadius = 12f
    private var holdRadius = 12f
    private var paintW = 2f
    /**
     * Half the stroke width. Every coordinate is inset by this amount so that the centred stroke
     * is not cut off at the view bounds.
     */
    private var paintSpace = paintW / 2f
    private val splitRatio = 0.6f

    init {
        // Replaces the pixel defaults with density-scaled sizes. paintSpace has to be recomputed
        // here because its initializer ran with the old paintW.
        cornerRadius = dp(6f, context).toFloat()
        holdRadius = dp(6f, context).toFloat()
        paintW = dp(1f, context).toFloat()
        paintSpace = this.paintW / 2f

        paint.color = Color.parseColor("#FFFFD3DE")
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = paintW


        dashPaint.color = Color.parseColor("#FFFFD3DE")
        dashPaint.isAntiAlias = true
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = 2f
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)


        // A ViewGroup skips onDraw by default. Giving it a background, even a transparent one,
        // makes the framework call onDraw.
        setBackgroundColor(Color.TRANSPARENT)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // Rounded outline with a semicircular notch on each side at splitRatio of the height
        path.run {
            reset()
            moveTo(paintSpace, height - cornerRadius - paintSpace)
            lineTo(paintSpace, height * splitRatio + holdRadius)
            // Starting at 90° (the bottom) with a -180° sweep turns counter-clockwise through 0°,
            // so the half circle centred on the left edge bites into the card. For example, with
            // height 200 px and holdRadius 12 px, the notch spans y 108..132.
            arcTo(
                -holdRadius + paintSpace, height * splitRatio - holdRadius,
                holdRadius + paintSpace, height * splitRatio + holdRadius,
                90f, -180f, false
            )
            lineTo(paintSpace, cornerRadius + paintSpace)
            arcTo(paintSpace, paintSpace, paintSpace + cornerRadius * 2, paintSpace + cornerRadius * 2, 180f, 90f, false)
            lineTo(width - paintSpace - cornerRadius, paintSpace)
            arcTo(
                width - paintSpace - cornerRadius * 2, paintSpace, width - paintSpace, cornerRadius * 2 + paintSpace,
                -90f, 90f, false
            )
            lineTo(width - paintSpace, height * splitRatio - holdRadius)
            arcTo(
                width - paintSpace - holdRadius, height * splitRatio - holdRadius,
                width - paintSpace + holdRadius, height * splitRatio + holdRadius,
                -90f, -180f, false
            )
            lineTo(width - paintSpace, height - cornerRadius - paintSpace)
            arcTo(
                width - paintSpace - cornerRadius * 2, height - paintSpace - cornerRadius * 2,
                width - paintSpace, height - paintSpace,
                0f, 90f, false
            )
            lineTo(paintSpace + cornerRadius, height - paintSpace)
            arcTo(
                paintSpace, height - paintSpace - cornerRadius * 2,
                paintSpace + cornerRadius * 2, height - paintSpace,
                90f, 90f, false
            )
            lineTo(paintSpace, height - cornerRadius - paintSpace)
            close()
        }

        canvas.drawPath(path, paint)
        canvas.save()
        // The stroke is drawn before the clip. drawColor then fills only the inside of the path,
        // which also paints over the inner half of the stroke.
        canvas.clipPath(path)
        canvas.drawColor(Color.parseColor("#FFFFF4F7"))
        path.run {
            reset()
            // The divider stops holdRadius + 10 px from each edge. With holdRadius 12 px on a 300
            // px wide view, it runs from x 22 to 278.
            moveTo(holdRadius + 10f, height * splitRatio)
            lineTo(width - holdRadius - 10f, height * splitRatio)
        }
        canvas.drawPath(path, dashPaint)
        canvas.restore()
        super.onDraw(canvas)
    }
}
