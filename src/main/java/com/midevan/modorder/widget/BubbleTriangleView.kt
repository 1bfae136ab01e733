/*
 * Draws a filled triangle that points down: its top edge spans the view's configured width and its
 * tip sits at the middle of the bottom. Attributes from the TriangleDownLayout styleable can set
 * the size and color. The constructor reads them first, then init copies the chosen color into the
 * shared paint. onDraw uses that paint, so setFillColor can later swap the color and force a
 * redraw.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modorder.R

class BubbleTriangleView : View {

    private val paint: Paint = Paint()
    val path: Path = Path()

    private var width: Float = dp(12f, context).toFloat()
    private var height: Float = dp(6f, context).toFloat()

    private var color: Int = color(R.color.colorAccent)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleDownLayout)
            // These fallbacks are the dp-scaled field defaults, so a missing
            // attribute gives 12dp by 6dp.
            width = typedArray.getDimension(R.styleable.TriangleDownLayout_tri_width, width)
            height = typedArray.getDimension(R.styleable.TriangleDownLayout_tri_height, height)
            color = typedArray.getColor(R.styleable.TriangleDownLayout_tri_color, color(R.color.colorAccent, context))
            // The TypedArray goes back to the system here, so every attribute read must come
            // before this call.
            typedArray.recycle()
        }
        // This runs after the attribute reads, so the paint takes the styled color and not the
        // field default.
        init()
    }

    private fun init() {
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    /**
     * Only the paint changes, so the color field still holds the styled value.
     */
    fun setFillColor(fillColor: Int) {
        paint.color = fillColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.moveTo(0f, 0f)
        path.lineTo(width, 0f)
        // The tip is at half the width: for 12dp by 6dp the vertices are (0,0), (12dp,0) and
        // (6dp,6dp), in pixels.
        path.lineTo(width / 2, height)
        path.close()
        canvas.drawPath(path, paint)
    }
}
