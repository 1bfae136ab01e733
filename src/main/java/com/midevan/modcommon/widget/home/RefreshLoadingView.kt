/*
 * Shows a row of five dots. While animating, one dot at a time takes the selected colour and the
 * highlight steps along every 100 ms. startAnim launches a main-thread loop that advances
 * currentCount and invalidates, and onDraw paints that dot in selectColor only while showAnim is
 * true. stopAnim clears showAnim so every dot returns to the normal colour. Detaching cancels the
 * loop but keeps showAnim, so attaching again restarts it from the first dot.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ext.dp

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RefreshLoadingView :View {

    private var currentCount: Int = 0
    private val paint = Paint()
    private val pointNum = 5
    /**
     * True between startAnim and stopAnim; onAttachedToWindow reads it to decide whether to
     * resume.
     */
    private var showAnim = false
    private var normalColor = Color.parseColor("#4DFFFFFF")
    private var selectColor = Color.parseColor("#FFFFFF")
    private val space = 5f.dp()
    private val circleRadius = 2f.dp()
    private var animJob: Job? = null

    constructor(context: Context?) : this(context, null)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs,defStyleAttr) {
        init(context,attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context,attrs) {
        init(context,attrs)
    }

    fun startAnim() {
        // Cancels any running loop so only one job advances currentCount. stopAnim also clears
        // showAnim, which is why it is set again right after.
        stopAnim()
        showAnim = true
        currentCount = 0
        animJob = MainScope().launch {
            if (!isActive){
               return@launch
            }
            invalidate()
            delay(100)
            // currentCount wraps at pointNum as 0, 1, 2, 3, 4, 0, so one pass over the five dots
            // takes 500 ms. The loop ends only through cancellation, caught either by the isActive
            // check or at delay.
            while (true) {
                ++currentCount
                if (currentCount >= pointNum) {
                    currentCount = 0
                }
                if (!isActive){
                    break
                }
                invalidate()
                delay(100)
            }
        }
    }

    fun stopAnim() {
        if (animJob != null && animJob!!.isActive) {
            animJob?.cancel()
        }
        showAnim = false
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only when an animation was wanted and its job is no longer active, as after a
        // detach.
        if (showAnim && animJob?.isActive != true) {
            startAnim()
        }
    }

    override fun onDetachedFromWindow() {
        animJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun init (context: Context?, attrs: AttributeSet?){
        // With a null context the typed array is null, and both colours fall back to their
        // defaults.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.RefreshLoadingView)
        selectColor = typedArray?.getColor(R.styleable.RefreshLoadingView_rlv_selected_color, Color.parseColor("#FFFFFF"))?: Color.parseColor("#FFFFFF")
        normalColor = typedArray?.getColor(R.styleable.RefreshLoadingView_rlv_un_selected_color, Color.parseColor("#4DFFFFFF"))?: Color.parseColor("#4DFFFFFF")
        typedArray?.recycle()

        paint.isAntiAlias = true

        paint.isDither = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until pointNum) {
            if (i == currentCount && showAnim) {
                paint.color = selectColor
            } else {
                paint.color = normalColor
            }
            // Centres sit at circleRadius + i * (space + 2 * circleRadius). With a 2 dp radius and
            // 5 dp space, they fall at 2, 11, 20, 29 and 38 dp.
            canvas.drawCircle(circleRadius.toFloat() + i * (space + circleRadius * 2), circleRadius.toFloat(),
                circleRadius.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is five diameters plus four gaps, 5 * 4 + 4 * 5 = 40 dp, and the height is one
        // diameter, 4 dp.
        val width = pointNum * circleRadius * 2 + (pointNum - 1) * space
        setMeasuredDimension(width, circleRadius * 2)
    }
}
