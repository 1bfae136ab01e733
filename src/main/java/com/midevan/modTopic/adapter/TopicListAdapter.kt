/*
 * Binds feed items into cards showing a title, the author's nickname and avatar, a cover and a
 * like button, picking a video or image-text cover layout from contentCode. The two-argument
 * convert does a full bind. When the fragment toggles a like, it asks for a partial rebind with
 * the "updateThumb" payload, and the payload overload then refreshes only the like state and
 * count.
 */
package com.midevan.modTopic.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modTopic.R
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.formatToAdd
import com.midevan.modcommon.widget.LimitSizeImageView

class TopicListAdapter : BaseQuickAdapter<AgraMEFeedModel.ChildData, BaseViewHolder>(R.layout.item_agra_me_recommend_farmer_say) {

    init {
        // Registers the like button so its taps go to the host's child-click listener instead of
        // the item click.
        addChildClickViewIds(R.id.btn_thumb)
    }

    /**
     * These contentCode values are bound as video notes; any other code, including an unknown one,
     * takes the image-text branch.
     */
    private val videoContentCode = arrayOf(2, 3, 16)
    override fun convert(holder: BaseViewHolder, item: AgraMEFeedModel.ChildData) {
        //视频标签背景
        ShapeCreator.create().setCornerRadius(4f).setSolidColor(Color.parseColor("#59000000"))
            .into(holder.getView(R.id.video_tag))

        //标题
        holder.setText(R.id.content_tv, item.getFarmerSayTitle()).setGone(R.id.content_tv, item.getFarmerSayTitle().isEmpty())
        //农户昵称、头像
        holder.setText(R.id.nickname_tv, item.userInfo?.nickname)
        holder.getView<ImageView>(R.id.head_iv).loadHeadPic(item.userInfo?.headUrl)
        //封面图
        if (videoContentCode.contains(item.contentCode)) {    //视频笔记：加载视频封面图
            holder.setGone(R.id.video_tag, false)
            holder.setGone(R.id.cover_iv_video, false)
            holder.setGone(R.id.cover_iv, true)
            // Both cover views are set on every bind, the hidden one with null, because a recycled
            // holder may still carry the other layout's image.
            holder.getView<ImageView>(R.id.cover_iv).load(null)
            holder.getView<LimitSizeImageView>(R.id.cover_iv_video).loadFeedUrl(item.coverImgUrl, false)
        } else {    //图文笔记：加载图标封面图
            holder.setGone(R.id.video_tag, true)
            holder.setGone(R.id.cover_iv_video, true)
            holder.setGone(R.id.cover_iv, false)

            holder.getView<LimitSizeImageView>(R.id.cover_iv).loadFeedUrl(item.coverImgUrl, true)
            holder.getView<ImageView>(R.id.cover_iv_video).load(null)
        }

        //点赞按钮
        val btnThumb = holder.getView<ImageView>(R.id.btn_thumb)
        // Only hasLike equal to 1 shows the liked state; 0, null or any other value shows as
        // unliked.
        btnThumb.isSelected = item.hasLike == 1
        //点赞数量
        holder.setText(R.id.thumb_num_tv, item.likeNum.formatToAdd())
            .setGone(R.id.thumb_num_tv, item.likeNum ?: 0 <= 0)
    }

    override fun convert(holder: BaseViewHolder, item: AgraMEFeedModel.ChildData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is looked at, and only the exact string "updateThumb" refreshes
        // the like button and count here.
        if ((payloads.firstOrNull() as? String) == "updateThumb") {
            holder.getView<ImageView>(R.id.btn_thumb).isSelected = item.hasLike == 1
            //点赞数量
            holder.setText(R.id.thumb_num_tv, item.likeNum.formatToAdd())
                .setGone(R.id.thumb_num_tv, item.likeNum ?: 0 <= 0)
        }
    }
}
