/*
 * Renders each open group-buy team as a row with a highlighted "people still needed" line and a
 * strip of overlapping member avatars. A tap on the join button is routed through the adapter's
 * child-click listener, because its id is registered once in init.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modgoods.R

class GroupBuyJoinAdapter(layoutResId: Int = R.layout.item_group_buy_join) :
    BaseQuickAdapter<GroupBuyJoinListBean, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.tv_join)
    }

    override fun convert(holder: BaseViewHolder, item: GroupBuyJoinListBean) {

        // Built from three spans in order: plain prefix, the leftCount number in red bold, then
        // plain suffix. With leftCount 2 the row reads "还差2人成团" and only "2" is highlighted.
        SpannableHelper.bind(holder.getView(R.id.tv_left_joiner))
            .add("还差")
            .setTextColor(R.color.textPrimaryColor.color(context))
            .add("${item.leftCount()}")
            .setTextColor(R.color.text_price_red.color(context))
            .setTextBold(true)
            .add("人成团")
            .setTextColor(R.color.textPrimaryColor.color(context))
            .show()

        addChildClickViewIds()

        val llAvatar = holder.getView<LinearLayout>(R.id.ll_avatar)
        // Rows are recycled, so the previous team's avatars must be removed before the current
        // ones are added, or they would pile up.
        llAvatar.removeAllViews()

        // Avatars overlap each other except for the first one
        item.tradeGroupTeamMemberDtoList.forEachIndexed { index, teamMemberDto ->
            val iv = ImageView(context)
            // Each avatar is 30dp square. Every avatar after the first has a -18dp start margin,
            // so each one advances only 12dp: three members span 30 + 12 + 12 = 54dp.
            iv.layoutParams = LinearLayout.LayoutParams(
                DisplayUtils.dp2px(context, 30f),
                DisplayUtils.dp2px(context, 30f)
            ).apply {
                when (index) {
                    0 -> marginStart = DisplayUtils.dp2px(context, 0f)
                    else -> marginStart = DisplayUtils.dp2px(context, -18f)
                }
            }
            llAvatar.addView(iv)
            iv.loadHeadPic(
                teamMemberDto.userHeadPic,
                ContextCompat.getColor(context, R.color.white),
                2f
            )
        }
    }
}
