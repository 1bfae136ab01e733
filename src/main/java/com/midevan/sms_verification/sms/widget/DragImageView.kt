/*
 * Stacks a frame above a seek bar; the frame layers the cover, the block and a hidden tip strip at
 * its bottom. Dragging slides the block over the frame's on-screen width, while position() maps
 * the same progress onto bitmap pixels. Releasing the bar locks it and reports that value. ok or
 * fail then colors the tip, and a new round needs setUp plus setSBUnMove(true).
 */
package com.midevan.sms_verification.sms.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * Slider captcha: the cover picture with the puzzle block over it, and a seek bar below that moves
 * the block. When the bar is let go, the listener gets the block's x offset in the cover's pixels.
 */
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    abstract class DragListenner {
        abstract fun onDrag(position: Double)
    }

    private val frame = FrameLayout(context)
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY; adjustViewBounds = true }
    private val block = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
    private val tip = TextView(context).apply { gravity = Gravity.CENTER; minHeight = 12; visibility = GONE }
    /**
     * Progress runs from 0 to 1000, so progress / 1000 is the fraction of the slide range, used
     * both on screen and in position().
     */
    val seekBar = SeekBar(context).apply { max = 1000 }
    private var coverBitmap: Bitmap? = null
    private var blockBitmap: Bitmap? = null
    private var listener: DragListenner? = null

    init {
        orientation = VERTICAL
        frame.addView(cover, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        frame.addView(block, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        frame.addView(tip, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // At progress 500, with a 600 px frame and a 100 px block, the block moves 250 px.
                // coerceAtLeast keeps the offset at 0 when the block is wider than the frame.
                block.translationX = progress / 1000f * (frame.width - block.width).coerceAtLeast(0)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                tip.visibility = GONE
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                // The bar stays disabled until setSBUnMove(true), so dragging cannot change the
                // value just reported.
                setSBUnMove(false)
                listener?.onDrag(position())
            }
        })
    }

    /** The block's x offset in the cover picture's pixels. */
    fun position(): Double {
        // Uses bitmap widths, not view widths. A 310 px cover and a 50 px block give range 260, so
        // progress 500 yields 130.0; with no bitmaps set the result is 0.0.
        val range = (coverBitmap?.width ?: 0) - (blockBitmap?.width ?: 0)
        return seekBar.progress / 1000.0 * range.coerceAtLeast(0)
    }

    fun setUp(cover: Bitmap, block: Bitmap) {
        coverBitmap = cover
        blockBitmap = block
        this.cover.setImageBitmap(cover)
        this.block.setImageBitmap(block)
        seekBar.progress = 0
        tip.visibility = GONE
    }

    fun setSBUnMove(move: Boolean) {
        seekBar.isEnabled = move
    }

    fun setDragListenner(listener: DragListenner) {
        this.listener = listener
    }

    fun ok() {
        showTip(Color.parseColor("#4CAF50"))
    }

    fun fail() {
        showTip(Color.parseColor("#F44336"))
        // Resetting progress fires onProgressChanged, which puts the block back at the left edge.
        seekBar.progress = 0
    }

    private fun showTip(color: Int) {
        tip.setBackgroundColor(color)
        tip.visibility = VISIBLE
    }
}
