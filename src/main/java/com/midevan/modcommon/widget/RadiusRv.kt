/*
 * A RecyclerView that paints item backgrounds itself, rounding the top corners of the first
 * attached child and optionally drawing a gray strip between rows. Constructors set the fields,
 * then initSettings copies itemColor into paint. TopRadiusItemDecor fills behind each child with
 * that paint. Divider is added only when isAddDivision is true, and it reserves and paints the gap
 * above every row after adapter position 0. The view's own onDraw also fills its full bounds with
 * the same paint.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.R
import androidx.recyclerview.widget.RecyclerView

import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp

class RadiusRv : RecyclerView {

    /**
     * item背景色
     */
    private var itemColor = -1
    private var rightTopRadius = 12f
    private var leftTopRadius = 12f
    private val paint = Paint()

    /**
     * 分割线画笔
     */
    private val dividerPaint = Paint()

    /**
     * 分割线高度
     */
    private var dividerHeight = 0f

    /**
     * 判断是否增加分割线
     */
    private var isAddDivision = false


    /**
     * Without attributes getAttrs is skipped, so itemColor keeps -1, which as an ARGB int is
     * opaque white (0xFFFFFFFF).
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, R.attr.recyclerViewStyle)

    /**
     * This is the only constructor that enables the divider. It sets every field before initView,
     * so initSettings picks up the white itemColor and initView adds Divider; no AttributeSet is
     * passed, so styled attributes are never read here.
     */
    constructor(context: Context, radius: Float, dividerH: Float) : super(context) {
        leftTopRadius = dp(radius, context).toFloat()
        rightTopRadius = dp(radius, context).toFloat()
        dividerHeight = dp(dividerH, context).toFloat()
        isAddDivision = true
        itemColor = Color.WHITE
        dividerPaint.isAntiAlias = true
        dividerPaint.color = Color.parseColor("#f5f5f5")
        initView(context)
    }

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        initView(context, attributes)
    }


    private fun initView(mContext: Context, attributes: AttributeSet? = null) {

        if (attributes != null) {
            getAttrs(mContext, attributes)
        }

        initSettings()
        // TopRadiusItemDecor paints in onDraw, before the children are drawn, while Divider uses
        // onDrawOver and paints after them.
        addItemDecoration(TopRadiusItemDecor())
        if (isAddDivision) {
            addItemDecoration(Divider())
        }
    }

    private fun initSettings() {
        paint.isAntiAlias = true
        paint.color = itemColor
    }


    private fun getAttrs(context: Context, attributes: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributes,
            com.midevan.modcommon.R.styleable.RadiusRv
        )
        itemColor = typedArray.getColor(com.midevan.modcommon.R.styleable.RadiusRv_itemColor, color(com.midevan.modcommon.R.color.white))
        rightTopRadius = typedArray.getDimension(com.midevan.modcommon.R.styleable.RadiusRv_right_topRadius, dp(12f, context).toFloat())
        leftTopRadius = typedArray.getDimension(com.midevan.modcommon.R.styleable.RadiusRv_left_topRadius, dp(12f, context).toFloat())
        typedArray.recycle()
    }


    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        // Both corner radii come from rightTopRadius. The rectangle spans the view's own bounds.
        c.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), rightTopRadius, rightTopRadius, paint!!)
    }

    inner class TopRadiusItemDecor : ItemDecoration() {

        override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // The first attached child gets a round rect with leftTopRadius on every corner,
                // then a plain rect from top + rightTopRadius down to the bottom squares off its
                // lower corners. For example, with 12px radii on a child spanning 0..100, the
                // second rect covers 12..100.
                if (i == 0) {//绘制圆角
                    c.drawRoundRect(
                        child.left.toFloat(),
                        child.top.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        leftTopRadius,
                        leftTopRadius,
                        paint!!
                    )
                    //补齐直角的矩形区域
                    c.drawRect(
                        child.left.toFloat(),
                        child.top + rightTopRadius,
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        paint!!
                    )
                } else {
                    // Every later child is filled as a plain rectangle so the rows join into one
                    // block under the rounded top.
                    c.drawRect(
                        child.left.toFloat(),
                        child.top.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        paint!!
                    )
                }
            }
            ALog.d("onDraw  ItemDecoration  parent.childCount" + parent.childCount)
        }
    }

    /**
     * 分割线类
     */
    inner class Divider : ItemDecoration() {

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                if (i != 0) {
                    val childAt = parent.getChildAt(i)
                    // The strip covers the dividerHeight pixels just above the child, which is the
                    // space reserved by getItemOffsets; the first attached child is skipped.
                    c.drawRect(
                        childAt.left.toFloat(), childAt.top - dividerHeight,
                        childAt.right.toFloat(), childAt.top.toFloat(), dividerPaint
                    )
                }
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Position 0 gets no top offset. Every other position is pushed down by dividerHeight
            // truncated to an Int, so 2.7f reserves 2 pixels.
            if (parent.getChildAdapterPosition(view) != 0) run {
                outRect.top = dividerHeight.toInt()
            }
        }
    }


}
