/*
 * Shows a discount's goods as square image cells with checkboxes, plus an indicator cell that
 * reports the selected count and toggles between a folded and a full view. dataFactory keeps the
 * full list in source and returns the folded list when it has more than four items, while
 * expandFoldAllData switches between the views. The lists built share item objects with source, so
 * changeSelected's changes show after its full rebind.
 */
package com.midevan.modcart.adapter

import android.graphics.drawable.Drawable
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcart.R
import com.midevan.modcommon.entry.cart.DiscountDetailBean
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.loadRadius
import com.lxj.xpopup.util.XPopupUtils

class DiscountDetailGoodsPreviewAdapter: BaseMultiItemQuickAdapter<DiscountDetailBean.DiscountGoodsList, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_discount_detail_all_goods)
        addItemType(1, R.layout.item_discount_detail_choose_indicator)

        addChildClickViewIds(R.id.imgMain, R.id.tv_indicator)
    }

    private val source = mutableListOf<DiscountDetailBean.DiscountGoodsList>()
    private var isExpandAll = false
    /**
     * Count of selected goods shown in the indicator; dataFactory counts every item passed in as
     * selected.
     */
    private var selectedSize = 0
    private var itemSize = 0

    /**
     * Payload updates rebind the whole cell through the full convert.
     */
    override fun convert(holder: BaseViewHolder, item: DiscountDetailBean.DiscountGoodsList, payloads: List<Any>) {
        convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: DiscountDetailBean.DiscountGoodsList) {
        // Cell side is computed once, on first bind, as a quarter of screen width less 48 dp, and
        // is used for both cell types. For example, at 1080 px wide with 48 dp at 144 px, (1080 −
        // 144) / 4 = 234 px.
        if(itemSize == 0) {
            itemSize = (XPopupUtils.getScreenWidth(context) - dp(48f, context)) / 4
        }
        when(holder.itemViewType) {
            0 -> {
                val imgRoot = holder.getView<ConstraintLayout>(R.id.imgRoot)
                val layoutParams = imgRoot.layoutParams
                layoutParams.width = itemSize
                layoutParams.height = itemSize
                imgRoot.layoutParams = layoutParams

                // goodsImage may hold several comma-separated URLs; only the first is shown,
                // trimmed, so "a.jpg, b.jpg" loads "a.jpg".
                val imgUrl =
                    if(item.goodsImage?.contains(",") == true) item.goodsImage?.split(",")?.get(0)?.trim() else item.goodsImage?.trim()
                holder.getView<ImageView>(R.id.imgMain).loadRadius(imgUrl, 8.0f)

                holder.getView<CheckBox>(R.id.imgCheckBox).isChecked = item.isSelected
            }
            1 -> {
                val indicatorRoot = holder.getView<ConstraintLayout>(R.id.indicatorRoot)
                val layoutParams = indicatorRoot.layoutParams
                layoutParams.width = itemSize
                layoutParams.height = itemSize
                indicatorRoot.layoutParams = layoutParams

                val tv_indicator = holder.getView<TextView>(R.id.tv_indicator)
                tv_indicator.text = "已选" + selectedSize + "个"

                val drawable: Drawable? = if(isExpandAll) {
                    drawable(R.drawable.icon_arrow_up, context)
                }else {
                    drawable(R.drawable.icon_arrow_down, context)
                }
                drawable?.setBounds(0, 0, dp(12f, context), dp(12f, context))
                tv_indicator?.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    fun dataFactory(list: List<DiscountDetailBean.DiscountGoodsList>): List<DiscountDetailBean.DiscountGoodsList> {
        selectedSize = list.size

        source.clear()
        source.addAll(list)
        return if(list.size > 4) { foldData(list) } else { list }
    }

    /**
     * Sets isSelected on source items whose carId is in changeCarIds. It then recounts
     * selectedSize over non-indicator items and returns every selected carId, with a null id
     * returned as an empty string.
     */
    fun changeSelected(changeCarIds: List<String>, isSelected: Boolean): List<String> {
        selectedSize = 0
        val selectedIds = mutableListOf<String>()
        source.map {
            if(changeCarIds.contains(it.carId)) { it.isSelected = isSelected }

            if(it.itemType != 1 && it.isSelected) {
                selectedSize ++
            }

            if(it.isSelected) selectedIds.add(it.carId.orEmpty())
        }
        notifyDataSetChanged()
        return selectedIds
    }

    // Keeps the first three items and appends the indicator item
    private fun foldData(list: List<DiscountDetailBean.DiscountGoodsList>): MutableList<DiscountDetailBean.DiscountGoodsList> {
        // subList is a view of listExpand, so adding to it inserts the indicator at index 3 of the
        // backing list and the returned view holds four items; the input needs at least three
        // items.
        val listExpand = mutableListOf<DiscountDetailBean.DiscountGoodsList>()
        listExpand.addAll(list)

        val sub = listExpand.subList(0, 3)
        sub.add(DiscountDetailBean.DiscountGoodsList("", "-1", "", false, itemType = 1))

        return sub
    }

    /**
     * When folded, shows every item in source followed by a fresh indicator; when expanded,
     * returns to the first three plus an indicator.
     */
    fun expandFoldAllData() {
        if(!isExpandAll) {
            val list = mutableListOf<DiscountDetailBean.DiscountGoodsList>()
            list.addAll(source)
            list.add(DiscountDetailBean.DiscountGoodsList("", "-1", "", false, itemType = 1))

            setNewInstance(list)
        }else {
            setNewInstance(foldData(source))
        }

        isExpandAll = !isExpandAll
    }
}
