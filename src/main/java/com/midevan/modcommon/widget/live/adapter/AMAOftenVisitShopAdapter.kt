/*
 * Binds an often-visited store row: a three-part coloured line with the recent visit count, the
 * avatar, the name, and a follow button. The button's background, selected state, label and text
 * colour all come from isAttente. Clicks on the button go to the host through the child-click
 * listener.
 */
package com.midevan.modcommon.widget.live.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.agrame.AMAOftenVisitStoreBean
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color

class AMAOftenVisitShopAdapter : BaseQuickAdapter<AMAOftenVisitStoreBean, BaseViewHolder>(R.layout.item_agra_me_no_attention_shops1) {
    init {
        addChildClickViewIds(R.id.btn_attention_shop)
    }
    private val color999 by lazy { color(R.color.textThirdColor, context) }
    private val colorYellow by lazy { color(R.color.FC8106, context) }

    override fun convert(holder: BaseViewHolder, item: AMAOftenVisitStoreBean) {
        // For example, pv "5" renders "近期逛过" in grey, "5" in yellow and "次" in grey; pv is
        // appended unchanged.
        SpannableHelper.bind(holder.getView<TextView>(R.id.tv_visitTimes))
            .add("近期逛过").setTextColor(color999)
            .add(item.pv).setTextColor(colorYellow)
            .add("次").setTextColor(color999)
            .show()
        holder.getView<ImageView>(R.id.img_shopIcon).load(item.headPic)
        holder.getView<TextView>(R.id.btn_attention_shop).setBackground(context.resources.getDrawable(R.drawable.shape_btn_attention_shop))
        // The selected flag, the label at the next call and the text colour below all use the same
        // isAttente == 1 test, so they must be changed together.
        holder.getView<TextView>(R.id.btn_attention_shop).isSelected = item.isAttente == 1//已关注
        holder.setText(R.id.tv_shopName,item.storeName)
            .setText(R.id.btn_attention_shop,if (item.isAttente == 1) "已关注" else "关注")

        holder.getView<TextView>(R.id.btn_attention_shop).setTextColor(Color.parseColor(if (item.isAttente == 1) "#cccccc" else "#ffffff"  ))
    }

}
