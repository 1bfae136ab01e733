/*
 * Paints a left-to-right gradient tag shape behind the layout's children. On every pass the path
 * is rebuilt from the current size, clipped and filled with a full-size rectangle. drawBg runs
 * from onDraw and again before each child in drawChild, so the shape appears even when the layout
 * skips its own onDraw.
 */
package com.midevan.zlty.modhome.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.utils.ext.dp

class PathTagTextViewBg:FrameLayout {
    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        // At the 20dp minimum, the straight top edge still ends at 8dp, before the last 12dp that
        // the right-edge curve uses.
        minimumWidth = dp(20f)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        minimumWidth = dp(20f)
    }
    private val radius = dp(4f).toFloat()
    private val paint = Paint()
    private val path = Path()
    override fun onDraw(canvas: Canvas) {
        drawBg(canvas)
        super.onDraw(canvas)
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        drawBg(canvas)
        return super.drawChild(canvas, child, drawingTime)
    }

    // Gradient tag shape: rounded left corners and a curved, slanted right edge
    private fun drawBg(canvas: Canvas) {
        // A new gradient is built on each pass so that it spans the current width.
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
            Color.parseColor("#559DFF"), Color.parseColor("#00f3c2"), Shader.TileMode.CLAMP)
        path.reset()
        path.moveTo(radius,height.toFloat())
        path.arcTo(0f,height - radius*2,radius*2,height.toFloat(),90f,90f,true)
        path.lineTo(0f,radius)
        path.arcTo(0f,0f,radius*2,radius*2,180f,90f,true)
        path.lineTo(width - radius*3,0f)
        // For a 60x20dp tag with r = 4, the top edge stops at 48, the curve bends down to (58,
        // 12), and the quad ends at (56, 20).
        path.cubicTo(width-radius,radius/2,width-radius,radius,width-radius/2,height-radius*2)
        path.quadTo(width.toFloat(),height-radius,width-radius,height.toFloat())
        path.lineTo(radius,height.toFloat())
        // The clip stays on the canvas for the rest of this pass, so children drawn afterwards are
        // also cut to the tag shape.
        canvas.clipPath(path)
        canvas.drawRect(0f,0f,width.toFloat(),height.toFloat(),paint)
    }
}
