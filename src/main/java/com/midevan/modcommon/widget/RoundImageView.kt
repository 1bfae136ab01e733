/*
 * Clips the image view's drawing to a rounded rectangle covering the whole view. onSizeChanged
 * rebuilds the clip path from the new size, and onDraw wraps the parent's drawing in that clip, so
 * the path reflects the latest size once the view has been laid out.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view drawn inside a rounded rectangle with 8dp corners.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Corner radius in pixels, for example 8 × 3 = 24px on a density-3 screen.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val clipPath = Path()
    private val rect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Reset first so the old rectangle does not stay in the path next to the new one.
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring to this count keeps the clip from applying to anything the canvas
        // draws after the image.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
