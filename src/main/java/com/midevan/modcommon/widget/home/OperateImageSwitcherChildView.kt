/*
 * Renders one carousel page of goods, either as a single entry with image, title and price or as a
 * pair of thumbnails with prices. The parent switcher calls setData each time the page is to be
 * shown. setData toggles the two layout groups and fills the views. setPrice picks which price
 * field, if any, the label shows. Label backgrounds are drawn once in init.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutOperateImageSwitcherChildViewBinding
import com.midevan.modcommon.entry.home.HomeOperateGoodsModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setPointFormat
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadRadius

class OperateImageSwitcherChildView : FrameLayout {

    /**
     * Inflated and attached to this view on first access, which happens in init during
     * construction.
     */
    private val bind by lazy {
        LayoutOperateImageSwitcherChildViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context, attributeSet
    ) {
        init()
    }

    /**
     * Gives the go button a thin rounded outline and the three price labels the same filled
     * rounded background.
     */
    private fun init() {
        ShapeCreator.create()
            .setStrokeColor(color(R.color.textThirdColor))
            .setStrokeWidth(0.5f)
            .setCornerRadius(20f)
            .into(bind.singleGo)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFEBEA"))
            .setCornerRadius(20f)
            .into(bind.singlePriceTv)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFEBEA"))
            .setCornerRadius(20f)
            .into(bind.goodsPriceTv1)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFEBEA"))
            .setCornerRadius(20f)
            .into(bind.goodsPriceTv2)

    }

    fun setData(data: List<HomeOperateGoodsModel.GoodsInfo>, isSingle: Boolean, groupType: Int) {
        bind.singleGroup.visibility = if (isSingle) VISIBLE else GONE
        bind.doubleGroup.visibility = if (!isSingle) VISIBLE else GONE
        // The groups are switched before this check, so an empty list changes the mode but leaves
        // the previous images and prices in place.
        if (data.isEmpty()) return
        if (isSingle) {
            bind.singleIv.load(data[0].entranceImg)
            bind.singleTitle.text = data[0].name ?: ""
            setPrice(bind.singlePriceTv, data[0], groupType)
        } else {
            if (data.size == 1) {
                bind.goodsIv1.loadRadius(data[0].entranceImg, 4f)
                setPrice(bind.goodsPriceTv1, data[0], groupType)
                // INVISIBLE keeps the second slot's space, so a lone good stays in the first
                // position. The view is reused, so the else branch must make both visible again.
                bind.goodsIv2.visibility = INVISIBLE
                bind.goodsPriceTv2.visibility = GONE
            } else {
                bind.goodsIv2.visibility = VISIBLE
                bind.goodsPriceTv2.visibility = VISIBLE
                bind.goodsIv1.loadRadius(data[0].entranceImg, 4f)
                setPrice(bind.goodsPriceTv1, data[0], groupType)
                bind.goodsIv2.loadRadius(data[1].entranceImg, 4f)
                // Goods beyond the second are ignored.
                setPrice(bind.goodsPriceTv2, data[1], groupType)
            }
        }
    }

    private fun setPrice(textView: TextView, data: HomeOperateGoodsModel.GoodsInfo, groupType: Int) {
        textView.visibility = VISIBLE
        // Group type 3 shows the promotional low price and 2 the regular price, each with ¥ before
        // the formatted value. Any other value hides the label.
        when(groupType) {
            3 -> {
                // A null price leaves the label blank rather than printing null.
                textView.text = data.lowPromPrice?.setPointFormat()?.let { "¥$it" } ?: ""
            }
            2 -> {
                textView.text = data.price?.setPointFormat()?.let { "¥$it" } ?: ""
            }
            else -> {
                textView.visibility = GONE
            }
        }
    }
}
