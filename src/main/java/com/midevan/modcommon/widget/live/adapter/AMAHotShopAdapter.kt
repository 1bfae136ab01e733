/*
 * Binds each hot-store row: the score and fan count as a two-colour span, the avatar, the name,
 * the follow button, a nested list of comment strings and a strip of goods images. Clicks on the
 * follow button and the store icon go to the host through the base adapter's child-click listener.
 * Taps on a goods image are handled here. The tapped URL is matched against the item's goods list,
 * and the app routes to the detail page of each goods that matches.
 */
package com.midevan.modcommon.widget.live.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.agrame.AMAHotStoreBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.FitMSImageView

class AMAHotShopAdapter : BaseQuickAdapter<AMAHotStoreBean, BaseViewHolder>(R.layout.item_agra_me_attention_hotshop) {

    init {
        // Registering these IDs sends their clicks to the child-click listener the host sets on
        // this adapter, so convert never handles them itself.
        addChildClickViewIds(R.id.tv_attention, R.id.img_shopIcon)
    }

    /**
     * Resolved lazily on first use in convert, then reused for every later row.
     */
    private val color999 by lazy { color(R.color.textThirdColor, context) }
    private val colorYellow by lazy { color(R.color.FC8106, context) }

    override fun convert(holder: BaseViewHolder, item: AMAHotStoreBean) {
        // For example, storeStar 4.8 and storeLikeCount 120 give "4.8分" in yellow, then " 120粉丝"
        // in grey; the leading space separates the two parts.
        SpannableHelper.bind(holder.getView<TextView>(R.id.tv_shopScore))
            .add("${item.storeStar}分").setTextColor(colorYellow)
            .add(" ${item.storeLikeCount}粉丝").setTextColor(color999)
            .show()
        holder.getView<ImageView>(R.id.img_shopIcon).load(item.headPic)
        //评论适配
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_comment)
        // A recycled holder keeps its existing layout manager and inner adapter, so each bind only
        // swaps the comment data instead of rebuilding both.
        recyclerView.layoutManager = recyclerView.layoutManager ?: FlexboxLayoutManager(context)
        recyclerView.adapter = recyclerView.adapter ?: CommentAdapter()
        (recyclerView.adapter as? CommentAdapter)?.setNewInstance(item.comment.toMutableList())
        holder.setText(R.id.tv_shopName, item.storeName)
            .setText(R.id.tv_attention, if (item.isAttente == 1) "已关注" else "+关注")
        holder.getView<TextView>(R.id.tv_attention).setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_attention_shop))
        holder.getView<TextView>(R.id.tv_attention).isSelected = item.isAttente == 1//已关注

        holder.getView<FitMSImageView>(R.id.fl_shopImgContainer).setSrcs(item.goodsImages)
        // The text colour, the label and isSelected all test the same isAttente == 1 check, so
        // they must be changed together to stay consistent.
        holder.getView<TextView>(R.id.tv_attention).setTextColor(Color.parseColor(if (item.isAttente == 1) "#cccccc" else "#ffffff"  ))

        (holder.getView<FitMSImageView>(R.id.fl_shopImgContainer)).setItemImgClickListener { url ->
            if(!url.isNullOrEmpty()){
                // If hotStoreGoodsVos is null, the tap does nothing.
                item.hotStoreGoodsVos?.let {
                    it.forEach {bean->
                        if(!bean.imageUrls.isNullOrEmpty() && bean.imageUrls.indexOf(",") != -1 ){
                            val imgs = bean.imageUrls.split(",")
                            if(imgs.getOrNull(0) == url){
                                // The loop does not stop at a match, so goodsInfoRoute is called
                                // once for every bean whose image matches.
                                context.goodsInfoRoute(bean.goodsId)
                            }
                        }else if(bean.imageUrls == url){
                            context.goodsInfoRoute(bean.goodsId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows one row per comment string, filled by the outer convert through setNewInstance.
     */
    private class CommentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_agra_comment_content) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_comment, item)
        }
    }
}
