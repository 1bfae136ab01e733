/*
 * A CardView clipped to a rounded rectangle whose four corner radii come from XML attributes. The
 * constructor turns off CardView's own corner radius and gives it an empty ColorDrawable
 * background. Each onDraw then builds a path from the drawing rect and the four radii, and clips
 * the canvas to it before the card draws.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.midevan.modcommon.R

class RoundCardView : CardView {

    private var tlRound = 24f
    private var trRound = 24f
    private var blRound = 0f
    private var brRound = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.materialCardViewStyle)

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style) {
        radius = 0f
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCardView)
        tlRound = typedArray.getDimension(R.styleable.RoundCardView_tl_round, 0f)
        trRound = typedArray.getDimension(R.styleable.RoundCardView_tr_round, 0f)
        blRound = typedArray.getDimension(R.styleable.RoundCardView_bl_round, 0f)
        brRound = typedArray.getDimension(R.styleable.RoundCardView_br_round, 0f)
        background = ColorDrawable()
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val path = Path().also {
            val rect = Rect()
            getDrawingRect(rect)
            // addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left, which is why each value appears twice.
            val rfRect = RectF(rect).also { rf ->
                it.addRoundRect(
                    rf,
                    floatArrayOf(tlRound, tlRound, trRound, trRound, brRound, brRound, blRound, blRound),
                    Path.Direction.CW
                )
            }
        }
        // Clipping has to come before super.onDraw so the card's own drawing is cut to the rounded
        // path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
