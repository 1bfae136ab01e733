/*
 * Shows product labels as small styled TextViews inside a LinearLayout, or hides the layout when
 * there are none. setGoodsLab clears the old children and adds one view per label built by
 * getLabelTextView. That builder picks the text colour and background from isSolid: a filled
 * rounded background for solid labels, or a thin outline otherwise. All sizes go through
 * DisplayUtils.dp2px, and backgrounds are applied with ShapeCreator.
 */
package com.midevan.modcommon.utils.ext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.midevan.modcommon.R
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator

/**
 * 商品标签设置
 */
fun LinearLayout.setGoodsLab(labs: List<String>?, isSolid: Boolean = false) {
    // Null and empty lists both take the GONE branch, so callers can pass either to clear the
    // labels.
    if (labs.isNullOrEmpty().not()) {
        visibility = View.VISIBLE
        // Removing the old children first means a repeated call, for example on a recycled view,
        // replaces the labels instead of appending to them.
        removeAllViews()
        labs?.forEach { s ->
            addView(context.getLabelTextView(s, isSolid))
        }
    } else {
        visibility = View.GONE
    }
}

/**
 * 获取标签 textView
 */
@Suppress("DEPRECATION")
fun Context.getLabelTextView(lab: String, isSolid: Boolean) = TextView(this).apply {
    setTextColor((if (isSolid) R.color.color_goods_label else R.color.color_FF5C00).color())
    setPadding(
        DisplayUtils.dp2px(context, 4f),
        DisplayUtils.dp2px(context, 1f),
        DisplayUtils.dp2px(context, 4f),
        DisplayUtils.dp2px(context, 1f)
    )
    textSize = 11f
    text = lab
    setLines(1)
    layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // The margins are 4dp on top and 4dp on the right only, which spaces the labels apart
        // without indenting the first one.
        setMargins(
            0,
            DisplayUtils.dp2px(context, 4f),
            DisplayUtils.dp2px(context, 4f),
            0
        )
    }
    if (isSolid) {
        ShapeCreator.create().setCornerRadius(4f)
            .setSolidColor(R.color.color_goods_label_bg_alpha8.color(this@getLabelTextView)).into(this)
    } else {
        ShapeCreator.create().setCornerRadius(4f).setStrokeWidth(0.5f)
            .setStrokeColor(R.color.color_FF5C00.color(this@getLabelTextView))
            .into(this)
    }
}
