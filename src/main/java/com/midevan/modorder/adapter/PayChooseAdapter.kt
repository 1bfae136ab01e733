/*
 * Shows a selectable list of payment methods with exactly one shown as checked, tracked both in
 * each item's isDefault flag and in checkedPayCode. setNewInstance picks the checked method before
 * the list is handed to the base adapter, and row clicks move the check through updateCheckBox.
 * getCheckedPayCode exposes the current choice to callers.
 */
package com.midevan.modorder.adapter

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.order.PayChoose
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modorder.R

class PayChooseAdapter : BaseQuickAdapter<PayChoose, BaseViewHolder>(R.layout.pay_choose_item) {

    /**
     * Starts as an empty string so the first setNewInstance skips restoring a previous choice; it
     * becomes null when a null or empty list is set.
     */
    private var checkedPayCode: String? = ""

    fun getCheckedPayCode(): String? {
        return checkedPayCode
    }

    override fun setNewInstance(list: MutableList<PayChoose>?) {
        // A previous choice survives a reload: with checkedPayCode "b" and a new list [a(default),
        // b], a is cleared and b becomes the only default.
        if (!checkedPayCode.isNullOrEmpty() && list != null) {
            list.firstOrNull { it.payCode == checkedPayCode }?.let { checkedChoose ->
                for (payChoose in list) {
                    payChoose.isDefault = 0
                }
                checkedChoose.isDefault = 1
            }
        }
        val defaultChoose = list?.firstOrNull { it.isDefault == 1 }
        // When no item is flagged, the first item is made the default; only a null or empty list
        // leaves nothing checked.
        if (defaultChoose == null) {
            list?.firstOrNull()?.let {
                checkedPayCode = it.payCode
                it.isDefault = 1
            } ?: run {
                checkedPayCode = null
            }
        } else {
            checkedPayCode = defaultChoose.payCode
        }
        super.setNewInstance(list)
    }


    override fun convert(holder: BaseViewHolder, item: PayChoose) {
        holder.getView<ImageView>(R.id.img_pay_icon).loadDefault(item.icon, R.drawable.img_default_1, R.drawable.img_default_1)
        val titleParams = holder.getView<TextView>(R.id.tv_pay_title).layoutParams as RelativeLayout.LayoutParams
        holder.setText(R.id.tv_pay_title, item.payName).setText(R.id.tv_pay_activity, item.desc)
        if (TextUtils.isEmpty(item.desc)) {
            holder.setGone(R.id.tv_pay_activity, true)
            // The rule is added or removed in both branches because holders are recycled, so the
            // title is centered only when the description line is hidden.
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL)
        } else {
            titleParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            holder.setGone(R.id.tv_pay_activity, false)
        }
        holder.setGone(R.id.recommend_view, item.isRecommend != 1)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        checkBox.isChecked = item.isDefault == 1
        holder.itemView.setOnClickListener {
            updateCheckBox(item)
        }
    }

    /**
     * Only rows whose flag changes are refreshed, plus the clicked row, which is always marked and
     * stored in checkedPayCode.
     */
    private fun updateCheckBox(checked: PayChoose) {
        for (i in 0 until data.size) {
            if (checked.payCode == data[i].payCode) {
                data[i].isDefault = 1
                checkedPayCode = checked.payCode
                notifyItemChanged(i)
            } else if (data[i].isDefault == 1) {
                data[i].isDefault = 0
                notifyItemChanged(i)
            }
        }
    }
}
