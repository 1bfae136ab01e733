/*
 * Draws a row of thin bars as a step indicator. setIndicatorSize rebuilds the bars, then
 * setCurrentIndex colors the leading ones with the accent color and the rest light gray. New bars
 * have no fill until setCurrentIndex runs, so it should follow each resize.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.midevan.modcommon.R
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color

class PersonalSetIndicatorView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setIndicatorSize(size: Int) {
        removeAllViews()
        // A size of zero or less gives an empty range, which leaves no bars at all.
        for (index in 1..size) {
            addItem()
        }
    }


    private fun addItem() {
        val itemView = View(context)
        itemView.layoutParams = LayoutParams(DisplayUtils.dp2px(context, 18f), DisplayUtils.dp2px(context, 2f)).apply {
            leftMargin = DisplayUtils.dp2px(context, 2f)
            rightMargin = DisplayUtils.dp2px(context, 2f)
        }
        addView(itemView)
    }

    /**
     * index counts highlighted bars from one: with four bars, index 2 colors bars one and two with
     * the accent color and bars three and four gray, while index 0 grays them all.
     */
    fun setCurrentIndex(index: Int) {
        val count = childCount
        for (i in 1..count) {
            val item = getChildAt(i - 1)
            if (i <= index) {
                ShapeCreator.create()
                    .setCornerRadius(2f)
                    .setSolidColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .into(item)
            } else {
                ShapeCreator.create()
                    .setCornerRadius(2f)
                    .setSolidColor(color(R.color.color_gray_F2F2F2))
                    .into(item)
            }
        }

    }


}
