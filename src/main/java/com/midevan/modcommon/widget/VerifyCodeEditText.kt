/*
 * An EditText that draws its numeric code as a row of rounded boxes, one digit centered in each,
 * with a blinking line in the next empty box. init reads the styled attributes and sets up the
 * paints and input rules, onSizeChanged derives the box width from the view width, and onDraw
 * paints boxes, digits and cursor from the current text. The blink comes from drawCursor toggling
 * showCursor on each draw and scheduling a redraw 500 ms later, which keeps going only while the
 * code is incomplete.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.getFont

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyCodeEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Defaults used when no XML attributes are given. They match the attribute defaults further
     * down.
     */
    private var itemCount = 4
    private var itemSpace = dp(12f).toInt()
    private var itemSpaceRadius = dp(4f).toFloat()
    private var itemBgColor = color(R.color.main_bg)
    private var itemCursorColor = color(R.color.colorAccent)
    private var itemTextColor = color(R.color.textPrimaryColor)
    private var itemTextSize = dp(30f)
    private var mWidth = 0
    private var mHeight = 0
    private var itemWidth = 0
    private val bgPaint = Paint()
    private val cursorPaint = Paint()
    private val textPaint = TextPaint()
    private var showCursor = true
    private var showCursorJob: Job? = null

    /**
     * With null attrs the field defaults stay in place, so the paints are set up either way.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText)
            itemCount =
                obtainStyledAttributes.getInteger(R.styleable.VerifyCodeEditText_vce_item_num, 4)
            itemSpace = obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.VerifyCodeEditText_vce_horizontal_Gap,
                dp(12f).toInt()
            )
            itemSpaceRadius = obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.VerifyCodeEditText_vce_item_radius,
                dp(4f).toInt()
            ).toFloat()
            itemBgColor = obtainStyledAttributes.getColor(
                R.styleable.VerifyCodeEditText_vce_item_bg_color,
                color(R.color.main_bg)
            )
            itemTextColor = obtainStyledAttributes.getColor(
                R.styleable.VerifyCodeEditText_vce_text_color,
                color(R.color.textPrimaryColor)
            )
            itemTextSize = obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.VerifyCodeEditText_vce_text_size,
                dp(30f).toInt()
            )
            itemCursorColor = obtainStyledAttributes.getColor(
                R.styleable.VerifyCodeEditText_vce_cursor_color,
                color(R.color.colorAccent)
            )
            obtainStyledAttributes.recycle()
        }
        bgPaint.apply {
            isAntiAlias = true
            color = itemBgColor
        }
        textPaint.apply {
            color = itemTextColor
            isDither = true
            isAntiAlias = true
            typeface = Font.D_DIN_EXP.getFont()
            textAlign = Paint.Align.CENTER
            textSize = itemTextSize.toFloat()
        }
        cursorPaint.apply {
            color = itemCursorColor
            isAntiAlias = true
            strokeWidth = dp(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
        }
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_NUMBER
        // Input is limited to one character per box, and only numbers on a single line.
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        requestFocus()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        // Gaps sit only between boxes, so count minus one gaps are taken off before dividing, with
        // integer division: width 300, gap 12 and 4 boxes give (300 - 36) / 4 = 66.
        itemWidth = ((w - itemSpace * (itemCount - 1)) / itemCount)
    }

    /**
     * super.onDraw is not called, so the platform's own text and cursor are not drawn and only
     * these boxes show.
     */
    override fun onDraw(canvas: Canvas) {
        drawBg(canvas)
        drawCode(canvas)
        // Once every box is filled, no cursor is drawn and no further blink redraw is scheduled.
        if (text.toString().length < itemCount)
            drawCursor(canvas)
    }

    // Draws the cursor on every other frame to make it blink
    private fun drawCursor(canvas: Canvas) {
        if (showCursor) {
            // The line sits at the center of the box whose index equals the text length: width 66,
            // gap 12 and two digits give x = 33 + 78 * 2 = 189. It spans the middle of the height,
            // from 17% to 83%.
            canvas.drawLine(
                itemWidth / 2f + (itemWidth + itemSpace) * text.toString().length,
                mHeight * 0.17f,
                itemWidth / 2f + (itemWidth + itemSpace) * text.toString().length,
                mHeight * 0.83f,
                cursorPaint
            )
            showCursor = false
        } else
            showCursor = true
        // The real selection is kept at the end, so typing and deleting act where the drawn cursor
        // is shown.
        setSelection(text.toString().length)
        startShowCursor()
    }

    private fun startShowCursor() {
        stopSHowCursor()
        // The coroutine runs on the main thread. It redraws after 500 ms only if the code is still
        // incomplete, and that redraw calls back here to schedule the next one.
        showCursorJob = MainScope().launch {
            delay(500)
            if (text.toString().length < itemCount)
                invalidate()
        }
    }

    private fun stopSHowCursor() {
        // Cancelling the pending job leaves at most one scheduled redraw, even when other changes
        // also trigger a draw.
        showCursorJob?.apply { if (isActive) showCursorJob?.cancel() }
    }

    private fun drawBg(canvas: Canvas) {
        for (i in 0 until itemCount) {
            // Box i runs from (itemWidth + itemSpace) * i for itemWidth pixels over the full
            // height: width 66 and gap 12 put box 1 at 78 to 144.
            canvas.drawRoundRect(
                ((itemWidth + itemSpace) * i).toFloat(),
                0f,
                (itemWidth * (i + 1) + itemSpace * i).toFloat(),
                canvas.height.toFloat(),
                itemSpaceRadius,
                itemSpaceRadius,
                bgPaint
            )
        }
    }

    private fun drawCode(canvas: Canvas) {
        var code = text.toString().trim()
        if (code.isEmpty()) {
            return
        }
        // Characters beyond the box count are dropped, so no digit is drawn past the last box.
        if (code.length > itemCount) {
            code = code.substring(0, itemCount)
        }
        // The ascent is negative, so this baseline centers the glyphs vertically: height 100,
        // ascent -28 and descent 7 give (100 - 7 + 28) / 2 = 60.5.
        code.toCharArray().forEachIndexed { index, c ->
            canvas.drawText(
                "$c",
                itemWidth / 2f + (itemWidth + itemSpace) * index,
                (canvas.height - textPaint.descent() - textPaint.ascent()) / 2,
                textPaint
            )
        }
    }
}
