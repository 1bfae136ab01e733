package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modcommon.R

/**
 * Scroll indicator under the king-kong grid: a short grey track with a coloured thumb.
 *
 * Mode 0 follows pages: the thumb is 1/pageCount of the track and moves with [smooth].
 * Mode 1 follows the horizontal scroll of the recycler view given to [bindRecyclerView]: the
 * thumb's share of the track is the visible share of the content.
 */
class KingKongIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E5E5E5")
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val density = resources.displayMetrics.density
    private val trackWidth = 24 * density
    private val trackHeight = 3 * density
    private val rect = RectF()

    private var mode = 0

    /** Thumb width as a share of the track, 0..1. */
    private var thumbRatio = 1f

    /** Thumb start as a share of the free track, 0..1. */
    private var progress = 0f

    fun setMode(mode: Int) {
        this.mode = mode
        invalidate()
    }

    fun setIndicatorColor(color: Int) {
        thumbPaint.color = color
        invalidate()
    }

    /**
     * Page mode: [pageCount] pages, the pager at [position] moved on by [positionOffset].
     */
    fun smooth(pageCount: Int, position: Int, positionOffset: Float) {
        if (pageCount <= 0) return
        thumbRatio = 1f / pageCount
        progress = if (pageCount <= 1) 0f else
            ((position + positionOffset) / (pageCount - 1)).coerceIn(0f, 1f)
        invalidate()
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mode != 1) return
                updateFrom(recyclerView)
            }
        })
        recyclerView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if (mode == 1) updateFrom(v as RecyclerView)
        }
    }

    private fun updateFrom(recyclerView: RecyclerView) {
        val range = recyclerView.computeHorizontalScrollRange()
        val extent = recyclerView.computeHorizontalScrollExtent()
        val offset = recyclerView.computeHorizontalScrollOffset()
        if (range <= 0 || extent >= range) {
            thumbRatio = 1f
            progress = 0f
        } else {
            thumbRatio = extent.toFloat() / range
            progress = (offset.toFloat() / (range - extent)).coerceIn(0f, 1f)
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(trackWidth.toInt(), widthMeasureSpec),
            resolveSize(trackHeight.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track is centred in the view.
        val left = (width - trackWidth) / 2
        val top = (height - trackHeight) / 2
        val r = trackHeight / 2
        rect.set(left, top, left + trackWidth, top + trackHeight)
        canvas.drawRoundRect(rect, r, r, trackPaint)
        val thumbWidth = trackWidth * thumbRatio
        val thumbLeft = left + (trackWidth - thumbWidth) * progress
        rect.set(thumbLeft, top, thumbLeft + thumbWidth, top + trackHeight)
        canvas.drawRoundRect(rect, r, r, thumbPaint)
    }
}
