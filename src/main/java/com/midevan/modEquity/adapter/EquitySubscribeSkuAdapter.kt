/*
 * Shows each EquityDateSku as a titled group whose values are laid out by a nested SkuAdapter in a
 * flex-wrapping grid, and tracks one chosen value per group. setSkuData seeds currentSelectedItem
 * with defaults before the list is shown. A tap in any group stores that value under the group's
 * id and redraws the whole outer list. Each inner row then reads the map to decide how it looks
 * when selected and when enabled.
 */
package com.midevan.modEquity.adapter

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.modEquity.R
import com.midevan.modcommon.entry.equity.EquityDateSku
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat

class EquitySubscribeSkuAdapter :
    BaseQuickAdapter<EquityDateSku, BaseViewHolder>(R.layout.rv_with_title) {
    /**
     * Keyed by group id. A null value means the group had no subscribable value to preselect and
     * nothing has been tapped yet.
     */
    var currentSelectedItem: MutableMap<String, EquityDateSku.SpecValueList?> = mutableMapOf()

    fun setSkuData(list: List<EquityDateSku>) {
        currentSelectedItem.clear()//清除以前的选中数据
        list.forEach {
            // The default is the first value with ableSubscribe true. For values [x disabled, y,
            // z] the group starts on y; if none qualify or specValueList is null, the entry is
            // null.
            val filter = it.specValueList?.filter { it?.ableSubscribe == true }

            // A group with a null id throws here.
            currentSelectedItem[it.id!!] = filter?.getOrNull(0)
        }

        setNewInstance(list as MutableList<EquityDateSku>?)
    }

    override fun convert(holder: BaseViewHolder, item: EquityDateSku) {
        // Binds without payloads take the payload path with an empty list, and the payloads are
        // not read there.
        convert(holder, item, mutableListOf())
    }

    override fun convert(
        holder: BaseViewHolder, item: EquityDateSku, payloads: List<Any>
    ) {
        holder.setText(R.id.tv_title, item.name)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv)
        // A fresh layout manager and inner adapter are made on every bind, so nothing from the
        // recycled holder's previous group carries over.
        recyclerView.layoutManager = FlexboxLayoutManager(context)

        holder.getView<LinearLayout>(R.id.ll_Rv).setPadding(dp(6f, context),0, dp(6f, context),0)

        val skuAdapter = SkuAdapter()
            .apply {
                parentId = item.id
                setOnItemClickNoRepeat { a, _, position ->
                    val data = a.data[position] as EquityDateSku.SpecValueList
                    // parentId comes from the tapped inner adapter, which ties the choice to its
                    // own group. Notifying the outer adapter rebinds every group, replacing each
                    // inner adapter and redrawing the selection everywhere.
                    currentSelectedItem[(a as SkuAdapter).parentId!!] = data
                    this@EquitySubscribeSkuAdapter.notifyDataSetChanged()
                }
                setNewInstance(item.specValueList as MutableList<EquityDateSku.SpecValueList>?)
            }
        recyclerView.adapter = skuAdapter

    }

    /**
     * An inner class, so its rows can read the outer adapter's currentSelectedItem.
     */
    inner class SkuAdapter :
        BaseQuickAdapter<EquityDateSku.SpecValueList, BaseViewHolder>(R.layout.item_rv_date_sku) {
        var parentId: String? = null
        override fun convert(holder: BaseViewHolder, item: EquityDateSku.SpecValueList) {
            holder.getView<TextView>(R.id.tv_content).apply {
                isEnabled = item.ableSubscribe ?: false
                val currentItem = currentSelectedItem[parentId]
                text = item.name?.trim()

                // Both id and name must match the stored choice; with no stored choice,
                // currentItem is null and no row is selected.
                isSelected = item.id == currentItem?.id && item.name == currentItem?.name
                setTextColor(
                    when {
                        // Disabled takes priority over selected, so a stored value that cannot be
                        // subscribed still shows the tertiary colour.
                        !isEnabled -> {
                            color(R.color.textThirdColor, this@SkuAdapter.context)
                        }
                        isSelected -> color(R.color.colorAccent, this@SkuAdapter.context)
                        else -> color(R.color.textSecondColor, this@SkuAdapter.context)
                    }
                )
            }
        }
    }
}
