/*
 * Binds a live-stream feed row: cover, host avatar and name, title, and a status label whose
 * colour, text and detail depend on liveStatus. Tapping the row opens the live detail list for the
 * content and then posts a tracking event on the event bus.
 */
package com.midevan.modstore.adapter.nbyx

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modstore.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NBYXLiveProvider : BaseItemProvider<NBYXFeedModel>() {

    /**
     * Must equal the itemType of live rows, since the adapter maps each row's itemType to a
     * provider by this value.
     */
    override val itemViewType = 4
    override val layoutId = R.layout.item_agra_me_live_list

    override fun convert(helper: BaseViewHolder, item: NBYXFeedModel) {
        // Rows without feedData bind nothing.
        val data = item.feedData ?: return
        helper.getView<ImageView>(R.id.liveCoverIv).loadDefault(data.coverImgUrl)
        helper.getView<ImageView>(R.id.headerIv)
            .loadHeadPic(data.userInfo?.headUrl)
        helper.setText(R.id.nameTv, data.userInfo?.nickname)
        helper.setText(R.id.titleTv, data.title ?: "")

        val labelRootLl = helper.getView<LinearLayout>(R.id.label_root_ll)
        val tvLabelStatus = helper.getView<TextView>(R.id.tv_label_status)
        val onlineIv = helper.getView<ImageView>(R.id.online_iv)
        val labelDesTv = helper.getView<TextView>(R.id.labelDesTv)
        // setGone hides when the flag is true: live rows (status 1) hide the text tag and show the
        // animated icon, and all others do the reverse.
        helper.setGone(R.id.tv_label_status, data.liveStatus == 1)
        helper.setGone(R.id.online_iv, data.liveStatus != 1)
        onlineIv.load(if (data.liveStatus == 1) R.drawable.gif_live_online else null)
        // The label's rounded background is redrawn on every bind, before the status-specific tag
        // colour is applied.
        ShapeCreator.create()
            .setCornerRadius(4f)
            .setSolidColor(R.color.dialog_shadow.color(context))
            .into(labelRootLl)

        // 直播中 0：未直播  1直播中
        when (data.liveStatus) {
            0 -> {
                ShapeCreator.create()
                    .setCornerRadius(4f)
                    .setSolidColor(Color.parseColor("#69B261"))
                    .into(tvLabelStatus)
                tvLabelStatus.text = "预告"

                // Preview rows show the start time as month-day hour:minute; a null start time
                // falls back to 0 ms, and any formatting exception leaves the text empty.
                labelDesTv.text = try {
                    SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(data.liveStartTime ?: 0L))
                } catch (e: Exception) {
                    ""
                }
            }
            // The text tag is hidden here, so only the view count is set.
            1 -> {
                labelDesTv.text = "${data.viewNum.formatWithW()}观看"
            }
            else -> {
                ShapeCreator.create()
                    .setCornerRadius(4f)
                    .setSolidColor(Color.parseColor("#FF979797"))
                    .into(tvLabelStatus)
                tvLabelStatus.text = "回放"
                labelDesTv.text = "${data.viewNum.formatWithW()}人看过"
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: NBYXFeedModel, position: Int) {
        // Base handling runs first; rows without feedData then stop before navigating or tracking.
        super.onClick(helper, view, data, position)
        val feedData = data.feedData ?: return
        RouteHelper.toLiveDetailListActivity(feedData.contentId)
        EventBusUtils.post(
            BuryingPointModel(
                spmPage = SpmPage.SPM_PAGE_NBYX.code,
                spmModule = SpmModule.SPM_MODULE_FEED.code,
                spmPosition = "${data.spmGoodsPosition + 105501001}",
                spmContent = BuryingPointModel.TypeAndValue(
                    contentId = feedData.contentId,
                    contentType = feedData.contentType
                ).parseToContent(),
                uuid = TraceUUIDStrategy.CREATE,
                type = 2
            )
        )
    }
}
