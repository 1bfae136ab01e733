/*
 * Binds withdrawal records into rows. Rank name, apply time and note go to three text views. The
 * amount view is built as two styled spans: the amount on top and, below it, a status line chosen
 * from withdrawStatus. The note view is visible only for status "2".
 */
package com.midevan.modbalance.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modbalance.R
import com.midevan.modcommon.entry.mine.BalanceListBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setMediumStyle

/***
 * 提现记录
 */
class WithdrawalRecordAdapter(layoutId: Int = R.layout.item_withdrawal_record) :
    BaseQuickAdapter<BalanceListBean.Record, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: BalanceListBean.Record) {
        holder.setText(R.id.tv_content, item.rankName)
            .setText(R.id.tv_time, item.applyTime.long2Date("yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.tv_reason, item.note)
        holder.getView<TextView>(R.id.tv_content).setMediumStyle()
        // The note is hidden whenever withdrawStatus is not "2", so only rows with status "2" show
        // a reason.
        holder.setGone(R.id.tv_reason, item.withdrawStatus != "2")
        // Only the lower-left and lower-right corners are rounded, 6f each. The shape is applied
        // even when the note view is gone.
        ShapeCreator.create()
            .setCornerRadiusLB(6f)
            .setCornerRadiusRB(6f)
            .setSolidColor(Color.parseColor("#FAFBFB"))
            .into(holder.getView(R.id.tv_reason))
        SpannableHelper
            .bind(holder.getView(R.id.tv_amount))
            .add("¥${item.amount}")
            .setTextColor(color(R.color.textPrimaryColor))
            .setTextSize(16)
            .apply {
                // Status "0" and status "2" each get their own text and colour, and any other
                // value falls to the else branch with the primary colour. Each status line starts
                // after a newline and is sized 14, while the amount above it is sized 16.
                when (item.withdrawStatus) {
                    "0" -> add("\n").add("提现中...")
                        .setTextColor(Color.parseColor("#FFB614"))
                        .setTextSize(14)
                    "2" -> add("\n").add("提现失败")
                        .setTextColor(color(R.color.color_ff583d))
                        .setTextSize(14)
                    else -> add("\n").add("提现成功")
                        .setTextColor(color(R.color.textPrimaryColor))
                        .setTextSize(14)
                }
            }
            .show()
    }

}
