/*
 * Draws the 26 letters A to Z in a column of fixed-height rows, centred vertically, and maps touch
 * positions back to those rows. onDraw and onTouchEvent use the same top offset, so touched rows
 * match the drawn ones. lastWord holds the letter last reported during a gesture, so moving within
 * one row does not repeat the callback; lifting or cancelling clears it.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.midevan.modcommon.R

/**
 * Vertical A–Z index beside the city list. Touching or sliding over it reports the letter under
 * the finger each time it changes; a touch outside the letters reports null.
 */
class LocationAnchorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val words = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.textSecondColor)
        // Scaled density makes the letters follow the user's font size setting.
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val itemHeight = 16 * resources.displayMetrics.density
    private var lastWord: String? = null
    private var wordTouchAction: (String?) -> Unit = {}

    fun setWordTouchAction(action: (String?) -> Unit) {
        wordTouchAction = action
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((20 * resources.displayMetrics.density).toInt(), widthMeasureSpec),
            resolveSize((itemHeight * words.size).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = (height - itemHeight * words.size) / 2
        // Centres the text in a row: with itemHeight 48, ascent −30 and descent 8, the baseline is
        // (48 − 8 + 30) / 2 = 35.
        val baseline = (itemHeight - paint.descent() - paint.ascent()) / 2
        words.forEachIndexed { index, word ->
            canvas.drawText(word, width / 2f, top + index * itemHeight + baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val top = (height - itemHeight * words.size) / 2
                // toInt truncates toward zero, so a touch just above the column also gives index
                // 0, which is why the word needs event.y >= top. Example: with top 100 and rows of
                // 48, y 200 gives index 2, which is "C".
                val index = ((event.y - top) / itemHeight).toInt()
                val word = if (event.y >= top && index in words.indices) words[index] else null
                // A down event always reports, even when the result is null.
                if (word != lastWord || event.action == MotionEvent.ACTION_DOWN) {
                    lastWord = word
                    wordTouchAction(word)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> lastWord = null
        }
        // Returning true keeps move and up events for this gesture coming to this view.
        return true
    }
}
