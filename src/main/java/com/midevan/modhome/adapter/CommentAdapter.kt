/*
 * Binds recommended comment items to a row showing the author, the comment text, an image banner
 * and an optional goods card. convert fills the plain fields and hides the goods card or banner
 * when their data is empty, then hands the banner and text view to helpers that reconfigure them
 * in full on every bind. Taps on the goods card reach the host through the adapter's child click
 * listener.
 */
package com.midevan.modhome.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.BannerBean
import com.midevan.modcommon.entry.home.RecommendCommentModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.widget.CustomIndicatorXBanner
import com.midevan.modcommon.widget.XHSExpandableTextView
import com.midevan.modhome.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.stx.xhb.androidx.XBanner

class CommentAdapter :
    BaseQuickAdapter<RecommendCommentModel, BaseViewHolder>(R.layout.item_guess_like_comment_list, null) {

    init {
        // Registers the goods card so taps on it reach any child click listener set by the host.
        addChildClickViewIds(R.id.bg_goods)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendCommentModel) {
        holder.getView<ImageView>(R.id.iv_avatar).loadHeadPic(item.headPic)
        holder.setText(R.id.tv_user_name,item.nickName)
            .setText(R.id.tv_goods_name,item.goodsName)
            .setGone(R.id.bg_goods, item.goodsId.isNullOrEmpty())
            .setGone(R.id.bg_banner,item.commentImageUrls.isEmpty())
        // The banner shows the media list while the viewer gets commentImageUrls, and the tapped
        // position indexes the latter, so the two lists are expected to line up.
        initBanner(holder.getView<CustomIndicatorXBanner>(R.id.xbanner), item.getMediaSourceList(), item.commentImageUrls)
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.imageUrl, 8f)
        holder.getView<TextView>(R.id.tv_goods_price)
            .setAfterCouponPrice(item.sellPrice, item.afterCouponPrice, ancestryCategoryId = item.ancestryCategoryId)
        setContentTextView(holder.getView(R.id.tv_say_content), item.comment)
    }

    private fun initBanner(banner: XBanner, imags:List<BannerBean>,urls: List<String>){
        // Data, image loader and click listener are set on every bind, so a recycled row does not
        // keep the previous item's images or handlers.
        banner.setBannerData(imags)
        banner.loadImage { _, model, view, _ ->
            (view as? ImageView).loadDefault((model as BannerBean).xBannerUrl)
        }
        // Opens a full-screen viewer on the tapped image; as the user pages through it, the
        // callback moves the banner to the same index with smooth scrolling.
        banner.setOnItemClickListener { _, _, itemView, position ->
            XPopup.Builder(context).asImageViewer(itemView as ImageView, position, urls,
                { _, i -> banner.setBannerCurrentItem(i, true) },
                SmartGlideImageLoader()
            ).show()
        }
        banner.clipToOutline = true
    }


    private fun setContentTextView(contentView: XHSExpandableTextView, content: String) {
        // An empty comment hides the view; otherwise it collapses to two lines with
        // accent-coloured expand and collapse suffixes, and originalText is assigned only after
        // all these settings.
        if (content.isNullOrEmpty()) {
            contentView.visibility = View.GONE
        } else {
            contentView.visibility = View.VISIBLE
            contentView.maxLines = 2
            contentView.setHasAnimation(false)
            contentView.setCloseInNewLine(true)
            contentView.setOpenSuffix(" 展开")
            contentView.setCloseSuffix(" 收起")
            contentView.setOpenSuffixColor(color(R.color.colorAccent))
            contentView.setCloseSuffixColor(color(R.color.colorAccent))

            val spannable = SpannableHelper.bind(contentView).add(content).spannable

            contentView.originalText = spannable
        }
    }

}
