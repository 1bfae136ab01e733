/*
 * A feed card that shows a recommended item's name and, when the item carries a live record, that
 * record's status label, host avatar, title and either a viewer count or a start time. setData
 * stores the item and fills the views. On attach, an item with showType 2 and liveStatus 1 starts
 * a muted pull stream, joins the room's IM group and listens for messages. Detaching undoes all
 * three only if playback was started, with isPlaying pairing the two calls. A group-deletion
 * system message for the same room puts the cover back over the video.
 */
package com.midevan.modhome.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modhome.R
import com.midevan.modhome.databinding.ItemFeedLiveListBinding
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupSystemElem
import com.tencent.imsdk.TIMGroupSystemElemType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TIMMessageListener {
    /**
     * The binding is created on first access, which happens in init, and inflates the layout
     * straight into this FrameLayout.
     */
    private val bind by lazy { ItemFeedLiveListBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        init()
    }

    private var feedInfo: RecommendSearchResult? = null
    private fun init() {
        // Whenever the player invokes playListener, the cover is shown again over the video.
        bind.videoView.playListener = {
            bind.videoView.showCover(true)
        }
    }


    /**
     * Call this before the view is attached, because only onAttachedToWindow decides whether to
     * play. Calling it while already attached updates the views but never starts playback.
     */
    fun setData(data: RecommendSearchResult) {
        feedInfo = data
        convertView(data)

        // The cover is set even when liveVo is null and convertView returned early.
        bind.videoView.setCoverUrl(data.formatUrl)
    }

    private fun startPlay() {
        // With no live record, play receives null as the URL.
        bind.videoView.play(feedInfo?.liveVo?.wxPullUrl)
        bind.videoView.setMute()
        bind.videoView.showCover(false)

        // With no room id this joins the empty-string group. Join failures are only logged.
        TIMGroupManager.getInstance().applyJoinGroup(feedInfo?.liveVo?.roomId ?: "", "", object : TIMCallBack {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
                ALog.d("livelistView: error: $code")
            }
        })
        // This view now receives every incoming IM message until it is detached.
        TIMManager.getInstance().addMessageListener(this)
    }

    /**
     * 视频是否正在播放
     */
    private var isPlaying = false


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // For example, a preview item with liveStatus 0 never plays, so isPlaying stays false and
        // detaching does nothing.
        if (feedInfo?.showType == 2 && feedInfo?.liveVo?.liveStatus == 1) {
            isPlaying = true
            startPlay()
        }
    }

    /**
     * 结束播放
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The guard makes sure stop, quitGroup and removeMessageListener only run after a matching
        // startPlay.
        if (isPlaying) {
            isPlaying = false
            bind.videoView.stop()
            TIMGroupManager.getInstance().quitGroup(feedInfo?.liveVo?.roomId ?: "", null)
            TIMManager.getInstance().removeMessageListener(this)
        }
    }

    /**
     * Every element of every message is checked, and only group-system elements of the delete
     * subtype are acted on.
     */
    override fun onNewMessages(messages: MutableList<TIMMessage>?): Boolean {
        messages?.forEach {
            for (i in 0 until it.elementCount) {
                val element: TIMElem = it.getElement(i)
                if (element.type == TIMElemType.GroupSystem) {
                    element as TIMGroupSystemElem
                    if (element.subtype == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                        //群被解散或者群被回收
                        val groupId = element.groupId
                        // This compares against the same empty-string fallback used when joining.
                        if (groupId == (feedInfo?.liveVo?.roomId ?: "")) {
                            ALog.d("livelistView: 直播活动已结束")
                            bind.videoView.showCover(true)
                        }
                    }
                }
            }
        }
        // Returning false leaves the messages available to any other registered listeners.
        return false
    }

    private fun convertView(item: RecommendSearchResult) {
        bind.nameTv.text = item.recommendName
        // This label background is applied before the liveVo check, so it is set even for items
        // without a live record.
        ShapeCreator.create()
            .setCornerRadius(4f)
            .setSolidColor(color(R.color.dialog_shadow, context))
            .into(bind.labelRootLl)

        //加载信息
        val liveVo = item.liveVo ?: return
        // These two lines keep exactly one of them visible: a live item shows the online icon, and
        // every other status shows the text label.
        bind.tvLabelStatus.isGone = liveVo.liveStatus == 1
        bind.onlineIv.isGone = liveVo.liveStatus != 1
        bind.onlineIv.load(if (liveVo.liveStatus == 1) R.drawable.gif_live_online else null)
        bind.headerIv.loadHeadPic(liveVo.avatarImagePath)
        bind.titleTv.text = liveVo.title
        when (liveVo.liveStatus) {
            1 -> {
                //直播中
                bind.labelDesTv.text = "${liveVo.watchNum.formatWithW()}人观看"
            }
            0 -> {
                //预告
                ShapeCreator.create()
                    .setCornerRadius(4f)
                    .setSolidColor(Color.parseColor("#69B261"))
                    .into(bind.tvLabelStatus)
                bind.tvLabelStatus.text = "预告"
                // Null start times fall back to epoch 0, which is formatted in the device time
                // zone; in UTC+8 that gives "01-01 08:00". Format errors leave the text empty.
                bind.labelDesTv.text = with(SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)) {
                    try {
                        format(Date(liveVo.liveStartTime ?: 0))
                    } catch (e: Exception) {
                        ""
                    }
                }
            }
            else -> {
                //回放
                ShapeCreator.create()
                    .setCornerRadius(4f)
                    .setSolidColor(Color.parseColor("#FF999999"))
                    .into(bind.tvLabelStatus)
                bind.tvLabelStatus.text = "回放"
                bind.labelDesTv.text = "${liveVo.watchNum.formatWithW()}人看过"
            }
        }

    }
}
