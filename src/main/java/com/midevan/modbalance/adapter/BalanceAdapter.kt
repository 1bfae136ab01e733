/*
 * Binds each balance-change record into a list row. The behavior text goes to the content view in
 * medium style, the creation time is parsed and formatted, and the amount is shown with a sign and
 * colour chosen by the record type.
 */
package com.midevan.modbalance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modbalance.R
import com.midevan.modcommon.entry.mine.BalanceListBean
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setMediumStyle

/***
 * 余额变更记录
 */
class BalanceAdapter(layoutId: Int = R.layout.item_balance) :
    BaseQuickAdapter<BalanceListBean.Record, BaseViewHolder>(layoutId) {

    init {
        animationEnable = true
    }

    /**
     * Type 0 gets a "+" sign and the primary text colour; any other type gets "-" and
     * color_ff583d, so an amount of 10 with type 1 shows as "- ¥10".
     */
    override fun convert(holder: BaseViewHolder, item: BalanceListBean.Record) {
        holder.setText(R.id.tv_content, item.behavior)
            .setText(R.id.tv_time, changeTime(item.createTime))
        holder.getView<TextView>(R.id.tv_content).setMediumStyle()
        SpannableHelper
            .bind(holder.getView(R.id.tv_amount))
            .add(if (item.type == 0) "+ ¥${item.amount}" else "- ¥${item.amount}")
            .setTextColor(
                if (item.type == 0) {
                    color(R.color.textPrimaryColor)
                } else {
                    color(R.color.color_ff583d)
                }
            )
            .show()
    }

    /**
     * createTime must be a numeric string, because toLong throws NumberFormatException on anything
     * else; the parsed Long is then formatted with the given pattern.
     */
    private fun changeTime(time: String): String {
        return time.toLong().long2Date("yyyy-MM-dd HH:mm:ss")
    }

}
