/*
 * Binds recommendation items of view type 6 into live-room cards and handles taps on them. convert
 * first fills the cover, name and label background, then, if liveVo is present, picks one of three
 * layouts from liveStatus: 1 shows the online icon with a watcher count, 0 shows a "预告" label with
 * the formatted start time, and any other value shows a "回放" label with a view count. onClick
 * posts a tracking event through EventBusUtils before opening the live detail list for
 * recommendId.
 */
package com.midevan.modhome.adapter.guess_like

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modhome.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description：猜你喜欢直播间
 */
class LiveProvider : BaseItemProvider<RecommendSearchResult>() {
    /**
     * Must differ from the types of the other providers in the same adapter; the guess-like store
     * card uses 4.
     */
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.item_feed_live_list

    override fun convert(helper: BaseViewHolder, item: RecommendSearchResult) {
        helper.getView<ImageView>(R.id.liveCoverIv).loadDefault(item.formatUrl)
        helper.setText(R.id.nameTv, item.recommendName)
        val rootLl = helper.getView<LinearLayout>(R.id.label_root_ll)
        val tvLabelStatus = helper.getView<TextView>(R.id.tv_label_status)
        val onlineIv = helper.getView<ImageView>(R.id.online_iv)
        val labelDesTv = helper.getView<TextView>(R.id.labelDesTv)
        ShapeCreator.create()
            .setCornerRadius(4F)
            .setSolidColor(R.color.dialog_shadow.color(context))
            .into(rootLl)

        // Without live data the card stops here, so the status views, header and title keep
        // whatever this holder was last bound with.
        val live = item.liveVo ?: return
        val liveStatus = live.liveStatus
        // setGone(id, true) hides the view, so status 1 hides the text label and shows the online
        // icon, and every other status does the reverse.
        helper.setGone(R.id.tv_label_status, liveStatus == 1)
        helper.setGone(R.id.online_iv, !(liveStatus == 1))
        // Loading null when not live clears any animation left from an earlier binding of this
        // holder.
        onlineIv.load(
            if (liveStatus == 1) R.drawable.gif_live_online else null
        )
        helper.getView<ImageView>(R.id.headerIv)
            .loadHeadPic(live.avatarImagePath)
        helper.setText(R.id.titleTv, live.title)
        when (liveStatus) {
            1 -> {
                // 直播中
                labelDesTv.text = "${live.watchNum?.formatWithW()}人观看"
            }

            0 -> {
                // 未直播
                ShapeCreator.create()
                    .setCornerRadius(4F)
                    .setSolidColor(Color.parseColor("#69B261"))
                    .into(tvLabelStatus)
                tvLabelStatus.text = "预告"
                // Starts empty so that a failed format leaves the description blank instead of
                // stale.
                var times = ""
                try {
                    val sdf = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                    // liveStartTime is read as epoch milliseconds; a null value falls back to 0L
                    // and formats as that instant in the device's time zone.
                    val startDate = Date(live.liveStartTime ?: 0L)
                    times = sdf.format(startDate)
                } catch (e: Exception) {
                }
                labelDesTv.text = times
            }

            else -> {
                // 直播回放
                ShapeCreator.create()
                    .setCornerRadius(4F)
                    .setSolidColor(Color.parseColor("#FF979797"))
                    .into(tvLabelStatus)
                tvLabelStatus.text = "回放"
                labelDesTv.text = "${live.watchNum?.formatWithW()}人看过"
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: RecommendSearchResult,
        position: Int
    ) {
        // The base click runs first, then the tracking event is posted, then navigation happens.
        super.onClick(helper, view, data, position)
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_HOME.code,
                SpmModule.SPM_MODULE_FEED.code,
                "${105501001 + position}",
                BuryingPointModel.TypeAndValue(
                    SpmPage.SPM_PAGE_LIVE_LIST.code,
                    itemId = data.recommendId,
                    contentType = "${data.recommendType}"
                ).parseToContent()
            )
        )
        // 跳转直播间列表
        RouteHelper.toLiveDetailListActivity(data.recommendId)
    }
}
