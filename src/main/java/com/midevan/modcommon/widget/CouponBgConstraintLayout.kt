/*
 * Draws a rounded-rectangle outline with a semicircular notch on two opposite sides of a split
 * point behind this layout's children. It also fills the inside with a background color and draws
 * a dashed divider across the split. init reads the colors, orientation and radius from XML
 * attributes and sets up the outline and dash paints, and setGrayStyle can later swap the colors.
 * On each draw, onDraw picks the vertical or horizontal routine, which places the split at the
 * first child's measured height or width. Both routines rebuild the one shared path, first as the
 * outline and then as the divider.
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

import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ext.dp

class CouponBgConstraintLayout : ConstraintLayout {
    private val paint = Paint() //绘制外部轮廓的画笔
    private val dashPaint = Paint() //绘制中间分割虚线的画笔
    private val path = Path() //绘制外部轮廓的路径
    private var cornerRadius = 12f  //圆角大小
    private var holdRadius = 12f  //半圆的半径
    private var paintW = 2f //外部轮廓线条的宽度
    /**
     * This is only the starting value; init recomputes it after replacing paintW, e.g. a 3px
     * stroke gives 1.5px, so the stroke's outer edge lands exactly on the view bounds.
     */
    private var paintSpace = paintW / 2 //绘制外部轮廓时,为了保留线条全部显示,路径需要偏移一定值,所以需要单独保存该值
    /**
     * Only 1 selects the vertical drawing; any other value, including unexpected ones, draws
     * horizontally.
     */
    private var orientation = 0 //方向,是垂直还是水平,0为水平,1为垂直
    private var lineColor = Color.parseColor("#FFFFD3DE")
    private var bgColor = Color.parseColor("#FFFFF4F7")
    private var dashColor = Color.parseColor("#FFFFD3DE")

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CouponBgConstraintLayout)
        orientation = array.getInt(R.styleable.CouponBgConstraintLayout_cbc_orientation, 0)
        bgColor =
            array.getColor(R.styleable.CouponBgConstraintLayout_cbc_bg_color, Color.parseColor("#FFFFF4F7"))
        lineColor =
            array.getColor(R.styleable.CouponBgConstraintLayout_cbc_line_color, Color.parseColor("#FFFFD3DE"))
        dashColor =
            array.getColor(R.styleable.CouponBgConstraintLayout_cbc_dash_color, Color.parseColor("#FFFFD3DE"))
        // Defaults to 6dp when cbc_radio is absent; the same value sizes both the corners and the
        // notches.
        cornerRadius = array.getDimension(
            R.styleable.CouponBgConstraintLayout_cbc_radio, 6f.dp(context).toFloat()
        )
        // The 12f initializer is always overwritten here, so notches always match the corner
        // radius.
        holdRadius = cornerRadius
        array.recycle()
        paintW = 1f.dp(context).toFloat() //外部轮廓线条的宽度
        // Must follow the paintW assignment, because the field initializer computed it from the 2f
        // default.
        paintSpace = paintW / 2
        paint.color = lineColor
        paint.isAntiAlias = true
        paint.isDither = true
        // 设置风格为只有边框
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = paintW
        dashPaint.color = dashColor
        dashPaint.isAntiAlias = true
        // 设置风格为只有边框
        dashPaint.style = Paint.Style.STROKE
        // Unlike the outline width, this width and the dash intervals below are raw pixels, not
        // dp.
        dashPaint.strokeWidth = 2f
        // 设置为虚线,实线长度为8f,间隔为8f,开始位置为0f
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        // Setting a background lets the framework call onDraw for this ViewGroup, which it
        // otherwise skips, and transparency leaves all visible fill to onDraw.
        setBackgroundColor(Color.TRANSPARENT)
    }


    /**
     * Both branches use fixed colors, and the dash line takes the outline color, so colors read
     * from XML attributes are replaced; bgColor is picked up on the redraw that invalidate
     * requests.
     */
    fun setGrayStyle(isGray: Boolean) {
        if (isGray){
            lineColor = Color.parseColor("#FFC7C7C7")
            bgColor =  Color.parseColor("#FFF4F4F4")
        }else{
            lineColor =  Color.parseColor("#FFFFD3DE")
            bgColor =  Color.parseColor("#FFFFF4F7")
        }
        paint.color = lineColor
        dashPaint.color = lineColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
//只处理水平和垂直方向的其中一个,0为水平,1为垂直
        if (orientation == 1) drawVerticalBg(canvas) else drawHorizontalBg(canvas)
        // Children are drawn afterwards in dispatchDraw, so they appear on top of the shape.
        super.onDraw(canvas)
    }

    /**
     * 绘制纵向的背景颜色,分割线和外部边框
     */
    private fun drawVerticalBg(canvas: Canvas) {
//分割线的纵向位置
        val splitHeight = getChildAt(0).measuredHeight
        // Needs at least one child, because getChildAt returns null otherwise; the path starts at
        // the upper end of the bottom-left corner and runs clockwise on screen.
        path.reset()
        path.moveTo(paintSpace, height - cornerRadius - paintSpace) //绘制起点
//绘制左边线
        path.lineTo(paintSpace, splitHeight + holdRadius)
//绘制左边半圆的弧度
        path.arcTo(
            -holdRadius + paintSpace, splitHeight - holdRadius, holdRadius + paintSpace, splitHeight +
                    holdRadius, 90f, -180f, false
        )
        // The preceding arc is centered on the left edge at splitHeight and sweeps from bottom to
        // top through the inside, cutting a notch; e.g. holdRadius 18 and splitHeight 100 make it
        // span y 82 to 118 and reach 18px inward.
        path.lineTo(paintSpace, cornerRadius + paintSpace)
//绘制左上弧度
        path.arcTo(
            paintSpace, paintSpace, cornerRadius * 2 + paintSpace, cornerRadius * 2 + paintSpace,
            180f, 90f, false
        )
//绘制上边线
        path.lineTo(width - paintSpace - cornerRadius, paintSpace)
//绘制右上弧度
        path.arcTo(
            width - paintSpace - cornerRadius * 2, paintSpace, width - paintSpace, cornerRadius *
                    2 + paintSpace, -90f, 90f, false
        )
//绘制右边线
        path.lineTo(width - paintSpace, splitHeight - holdRadius)
//绘制右边半圆的弧度
        path.arcTo(
            width - paintSpace - holdRadius, splitHeight - holdRadius, width - paintSpace +
                    holdRadius, splitHeight + holdRadius, -90f, -180f, false
        )
//绘制右边线
        path.lineTo(width - paintSpace, height - cornerRadius - paintSpace)
//绘制右下弧度
        path.arcTo(
            width - paintSpace - cornerRadius * 2, height - paintSpace - cornerRadius * 2,
            width - paintSpace, height - paintSpace, 0f, 90f, false
        )
//绘制下边线
        path.lineTo(paintSpace + cornerRadius, height - paintSpace)
//绘制左下弧度
        path.arcTo(
            paintSpace, height - paintSpace - cornerRadius * 2, cornerRadius * 2 + paintSpace,
            height - paintSpace, 90f, 90f, false
        )
//绘制左边线
        path.lineTo(paintSpace, height - cornerRadius - paintSpace)
        path.close()
        // The outline is stroked before the fill, so with the opaque default colors the fill
        // covers the stroke's inner half and only the outer half stays visible.
        canvas.drawPath(path, paint) //绘制路径
        // save and restore bracket the clip so it does not apply to anything drawn after this
        // method.
        canvas.save()
        // Clipping to the closed path keeps drawColor out of the rounded corners and the notches.
        canvas.clipPath(path)
        canvas.drawColor(bgColor)
        path.reset()
        // The divider stops 10px short of each notch tip, e.g. width 300 and holdRadius 18 give x
        // 28 to 272, and it lies inside the clip.
        path.moveTo(holdRadius + 10, splitHeight.toFloat()) //绘制起点
        path.lineTo(width - holdRadius - 10, splitHeight.toFloat())
        canvas.drawPath(path, dashPaint)
        canvas.restore()
    }

    /**
     * 绘制横向的背景颜色,分割线和外部边框
     */
    private fun drawHorizontalBg(canvas: Canvas) {
//分割线的横向位置,为第一个子View的宽度
        val splitWidth = getChildAt(0).measuredWidth
        // Same steps as the vertical routine, but the split is the first child's measured width
        // and the notches sit on the top and bottom edges.
        path.reset()
        path.moveTo(paintSpace, height - cornerRadius - paintSpace) //绘制起点
//绘制左边线
        path.lineTo(paintSpace, cornerRadius + paintSpace)
//绘制左上弧度
        path.arcTo(
            paintSpace, paintSpace, cornerRadius * 2 + paintSpace, cornerRadius * 2 + paintSpace,
            180f, 90f, false
        )
//绘制上边线
        path.lineTo(splitWidth - holdRadius.toFloat(), paintSpace)
//绘制上方半圆的弧度
        path.arcTo(
            splitWidth - holdRadius.toFloat(), -holdRadius + paintSpace, splitWidth + holdRadius.toFloat(), holdRadius + paintSpace, 180f, -180f,
            false
        )
//绘制右上弧度
        path.lineTo(width - paintSpace - cornerRadius, paintSpace)
        // Before this, the top notch arc, centered at (splitWidth, paintSpace), starts at 180
        // degrees and sweeps -180 through 90, which points down on screen, so the notch dips into
        // the view.
        path.arcTo(
            width - paintSpace - cornerRadius * 2, paintSpace, width - paintSpace, cornerRadius * 2 + paintSpace, -90f, 90f, false
        )
//绘制右边线
        path.lineTo(width - paintSpace, height - cornerRadius - paintSpace)
//绘制右下弧度
        path.arcTo(
            width - paintSpace - cornerRadius * 2, height - paintSpace - cornerRadius * 2,
            width - paintSpace, height - paintSpace, 0f, 90f, false
        )
//绘制下边线
        path.lineTo(splitWidth + holdRadius, height - paintSpace)
//绘制下方半圆的弧度
        path.arcTo(
            splitWidth - holdRadius, height.toFloat() - paintSpace - holdRadius, splitWidth + holdRadius, height.toFloat() -
                    paintSpace + holdRadius, 0f, -180f, false
        )
//绘制下边线
        path.lineTo(paintSpace + cornerRadius, height - paintSpace)
//绘制左下弧度
        path.arcTo(
            paintSpace, height - paintSpace - cornerRadius * 2, cornerRadius * 2 + paintSpace,
            height - paintSpace, 90f, 90f, false
        )
//绘制左边线
        path.lineTo(paintSpace, height - cornerRadius - paintSpace)
        // The bottom notch mirrors the top one, sweeping from 0 through -90 so it rises into the
        // view.
        path.close()
        canvas.drawPath(path, paint) //绘制路径
        canvas.save()
        canvas.clipPath(path)
        canvas.drawColor(bgColor)
        path.reset()
        // Vertical divider at splitWidth, inset 10px past each notch; height 120 and holdRadius 18
        // give y 28 to 92.
        path.moveTo(splitWidth.toFloat(), holdRadius + 10) //绘制起点
        path.lineTo(splitWidth.toFloat(), height - holdRadius - 10)
        canvas.drawPath(path, dashPaint)
        canvas.restore()
    }
}
