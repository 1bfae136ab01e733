/*
 * Draws a bold group header label above the first item of each run of coupons that share a
 * couponType. getItemOffsets reserves rectHeight pixels above each such item, and onDraw paints
 * the label into that band, so both methods must use the same group-start test. couponBeanList is
 * indexed by adapter position, so it has to match the adapter's data in order and size.
 */
package com.midevan.modcommon.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.midevan.modcommon.R
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ext.color

class CouponTypeItemDecoration(
    var context: Context, private val couponBeanList: List<CouponBean>,
    var textSize: Int
) : RecyclerView.ItemDecoration() {
    /**
     * item组头的高度（32dp）
     */
    private var rectHeight = 0

    /**
     * 左边距 12dp
     */
    private val marginX: Int

    /**
     * 组头上的文字画笔
     */
    private val mTextPaint: TextPaint

    /**
     * 文字的高度
     */
    private var textHeight = 0

    /**
     * Converts the 32dp header height and 12dp left margin to pixels for the current display
     * density; at density 3, rectHeight is 96 and marginX is 36.
     */
    init {
        rectHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics)
                .toInt()
        marginX =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
                .toInt()
        mTextPaint = TextPaint()
        mTextPaint.isAntiAlias = true
        // textSize is treated as sp, so the label also follows the user's font scale.
        mTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), context.resources.displayMetrics)
        mTextPaint.color = color(R.color.textPrimaryColor)
        mTextPaint.isFakeBoldText = true
        // Spans the full font box from top to bottom rather than just the glyphs, so onDraw
        // centers the whole line box in the header band.
        textHeight =
            (mTextPaint.fontMetrics.bottom - mTextPaint.fontMetrics.top).toInt() //文字高度

    }


    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        //遍历可见的item
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) ?: continue
            val position = parent.getChildAdapterPosition(child)
            // Views being removed have no adapter position, and index -1 would throw on
            // couponBeanList.
            if (position == RecyclerView.NO_POSITION) continue

            //判断第一个item或者不是同一组时进行item上绘制
            if (position == 0 || couponBeanList[position].couponType !=
                couponBeanList[position - 1].couponType
            ) {
                //组头的原点 x = marginX; y = 紧挨着item的顶点，并且瓜分掉 rectHeight - textHeight剩余的一半的高度
                //得出组头的高度居中
                val y: Float = (child.top - (rectHeight - textHeight) / 2f) - mTextPaint.fontMetrics.bottom
                // With child.top 200, rectHeight 96, textHeight 40 and fontMetrics.bottom 10, the
                // baseline is 200 - 28 - 10 = 162, so the text box spans 132 to 172, centered in
                // the band 104 to 200.
                canvas.drawText(
                    when (couponBeanList[position].couponType) {
                        // Types 1 and 6 get their own labels; every other type value shows the
                        // store coupon label.
                        1 -> "平台优惠券"
                        6 -> "跨店满减"
                        else -> "店铺优惠券"
                    }, marginX.toFloat(), y, mTextPaint
                )
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any change to this group-start test must also go into onDraw, or a label is drawn over
        // item content or a band is left empty.
        outRect.set(
            0, if (position == 0 || couponBeanList[position].couponType !=
                couponBeanList[position - 1].couponType
            ) rectHeight else 0, 0, 0
        )
    }
}
