/*
 * Binds order notification rows with relative and absolute times, title, content, store name and
 * logo. The goods area depends on goodsNum. A value above 1 hides the single image and shows a
 * count label with a strip of at most three thumbnails built by getGoodsView. Any other value
 * shows one image from the first entry of goodsImageList.
 */
package com.midevan.modmsg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.message.MessageOrderDetailBean
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.getTimeFormatText
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modmsg.R

class MessageOrderAdapter :
    BaseQuickAdapter<MessageOrderDetailBean, BaseViewHolder>(R.layout.item_order_msg) {
    override fun convert(holder: BaseViewHolder, item: MessageOrderDetailBean) {
        holder.setText(R.id.txt_time, getTimeFormatText(item.createTime))
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.content)
            .setText(R.id.tv_store_name, item.storeName)
            .setText(R.id.tv_time_msg, item.createTime.long2Date("yyyy-MM-dd HH:mm:ss"))
        holder.getView<ImageView>(R.id.iv_store_logo).loadDefault(item.storeImage)
        val goodsSize = item.goodsNum
        // The layout is chosen by goodsNum, not by the list size. For example, goodsNum 5 gives
        // "共5件商品" with thumbnails from the first three list entries.
        if (goodsSize > 1) {
            holder.setGone(R.id.iv_goods, true)
                .setGone(R.id.group_more_goods, false)
                .setText(R.id.tv_goods_count, "共${item.goodsNum}件商品")
            var count = 0
            val moreGoods = holder.getView<LinearLayout>(R.id.ll_more_goods)
            // Holders are recycled, so the old thumbnails must be cleared first, or each rebind
            // would add more to the strip.
            moreGoods.removeAllViews()
            // count is incremented before the check, so only elements 1 to 3 are added. Later
            // elements are still iterated but skipped.
            item.goodsImageList.forEach {
                count++
                if (count < 4) {
                    moreGoods.addView(getGoodsView(it))
                }
            }
        } else {
            holder.setGone(R.id.iv_goods, false)
                .setGone(R.id.group_more_goods, true)
            // Uses the first entry of goodsImageList when goodsNum is 1 or less; an empty list
            // loads an empty path instead.
            holder.getView<ImageView>(R.id.iv_goods).loadDefault(item.goodsImageList.firstOrNull() ?: "")
        }
    }

    /**
     * Builds one thumbnail in code as an 87dp square ImageFilterView with a 12dp end margin and
     * 12dp rounded corners, then loads img into it.
     */
    private fun getGoodsView(img: String): View {
        val view = ImageFilterView(context)
        view.layoutParams =
            LinearLayout.LayoutParams(87f.dp(view.context), 87f.dp(view.context)).apply {

                marginEnd = 12f.dp()
            }
        // round takes a pixel value, so the converted dp size is passed as a float.
        view.round = 12f.dp(view.context).toFloat()
        view.loadDefault(img)
        return view
    }
}
