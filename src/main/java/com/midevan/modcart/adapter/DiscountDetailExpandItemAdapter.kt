/*
 * Lists discount groups, each with a label from its numeric type, the discounted amount and a
 * foldable nested list of detail entries. Fold state lives in collapsedTypes, keyed by discount
 * type rather than position, so it survives recycling and is shared by rows of the same type.
 * convert applies it, and the row click updates the set before the view.
 */
package com.midevan.modcart.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcart.R
import com.midevan.modcommon.entry.cart.DiscountDetailBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setPriceStyle

class DiscountDetailExpandItemAdapter :
    BaseQuickAdapter<DiscountDetailBean.DiscountList, BaseViewHolder>(R.layout.item_discount_detail_expand_item) {

    private val collapsedTypes = mutableSetOf<Int>()

    override fun convert(holder: BaseViewHolder, item: DiscountDetailBean.DiscountList) {
        holder.setText(R.id.tv_discount_detail_name, getDiscountNameByType(item.discountType))

        holder.getView<TextView>(R.id.tv_discount_detail_money).setPriceStyle(item.discountFee, 18f, preStr = "减 ", sizeValue = 0.78f)


        // A new child adapter and layout manager are created on each bind, so nothing from a
        // recycled row's previous item carries over.
        val discountDetailExpandChildAdapter = DiscountDetailExpandChildAdapter()
        val rvExpandGoods = holder.getView<RecyclerView>(R.id.rvExpandGoods)
        rvExpandGoods.layoutManager = LinearLayoutManager(rvExpandGoods.context)
        rvExpandGoods.adapter = discountDetailExpandChildAdapter

        // The nested list and the arrow follow the state kept for this discount type: shown, as
        // the layout has it, until the user collapses it.
        rvExpandGoods.visibility = if (collapsedTypes.contains(item.discountType)) View.GONE else View.VISIBLE
        changeTextViewArrowIcon(holder.getView(R.id.tv_discount_detail_money), holder.getView<View>(R.id.rvExpandGoods).visibility == View.VISIBLE)

        holder.getView<View>(R.id.layout).clickNoRepeat {
            // Visibility is read at click time, not captured at bind, so taps alternate: visible
            // means record as collapsed and hide, gone means forget and show.
            val isOpen = holder.getView<View>(R.id.rvExpandGoods).visibility === View.VISIBLE
            if (isOpen) collapsedTypes.add(item.discountType) else collapsedTypes.remove(item.discountType)
            holder.getView<View>(R.id.rvExpandGoods).visibility = if (isOpen) View.GONE else View.VISIBLE

            changeTextViewArrowIcon(holder.getView(R.id.tv_discount_detail_money), holder.getView<View>(R.id.rvExpandGoods).visibility == View.VISIBLE)
        }

        discountDetailExpandChildAdapter.setNewInstance(item.dicountDetailList?.toMutableList())
    }

    /**
     * Puts the up arrow at the end of the text when the list is visible and the down arrow
     * otherwise. Bounds of 12 dp square are set because setCompoundDrawables draws with the
     * drawable's own bounds.
     */
    fun changeTextViewArrowIcon(view: TextView, visible: Boolean) {
        val drawable: Drawable? = if (visible) {
            drawable(R.drawable.icon_arrow_up, context)
        } else {
            drawable(R.drawable.icon_arrow_down, context)
        }
        drawable?.setBounds(0, 0, dp(12f, context), dp(12f, context))
        view.setCompoundDrawables(null, null, drawable, null)
    }

    private fun getDiscountNameByType(type: Int) =
        when(type) {
            1 -> "活动立减"
            2 -> "店铺优惠券"
            3 -> "平台优惠券"
            4 -> "跨店满减"
            else -> "优惠"
        }
}
