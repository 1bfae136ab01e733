package com.midevan.modgoods.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modcommon.entry.goods.BannerRestructuring
import com.midevan.modcommon.player.IxneLioPlayer
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.load

/**
 * Pages of the goods banner: the goods' video first when it has one, then its pictures. The video
 * page holds one player, which can be taken out (to the small floating window) and put back.
 */
class GoodsBannerAdapter : RecyclerView.Adapter<GoodsBannerAdapter.Holder>() {

    class Holder(val root: FrameLayout) : RecyclerView.ViewHolder(root)

    val data = mutableListOf<String?>()
    private var videoUrl: String? = null
    private var videoParent: FrameLayout? = null
    private var onItemClick: ((Int, ImageView) -> Unit)? = null

    /** The video page's player, or null when the goods has no video. */
    var videoPlayer: IxneLioPlayer? = null
        private set

    fun setData(banner: BannerRestructuring) {
        videoUrl = banner.VideoURL
        data.clear()
        data.addAll(banner.imageList.orEmpty())
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (position: Int, view: ImageView) -> Unit) {
        onItemClick = listener
    }

    private fun isVideo(position: Int) = position == 0 && !videoUrl.isNullOrEmpty()

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = if (isVideo(position)) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.root.removeAllViews()
        if (isVideo(position)) {
            val player = videoPlayer ?: IxneLioPlayer(holder.root.context).also {
                it.player.setUrl(videoUrl)
                videoPlayer = it
            }
            (player.parent as? ViewGroup)?.removeView(player)
            holder.root.addView(player)
            videoParent = holder.root
        } else {
            val image = ImageView(holder.root.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            holder.root.addView(image, FrameLayout.LayoutParams(-1, -1))
            image.load(data[position])
            image.clickNoRepeat { onItemClick?.invoke(holder.bindingAdapterPosition, image) }
        }
    }

    /** Takes the player off its page. */
    fun removeVideoView() {
        videoPlayer?.let { videoParent?.removeView(it) }
    }

    /** Puts the player back on its page. */
    fun addVideoView() {
        val player = videoPlayer ?: return
        if (player.parent == null) videoParent?.addView(player)
    }
}
