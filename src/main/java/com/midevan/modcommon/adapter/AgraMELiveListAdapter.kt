/*
 * Binds one live-stream entry per row: cover, avatar, name and title, then a status label and
 * description line chosen by liveStatus. Each bind first sets which of the coupon animation, text
 * label and online image are visible, and repaints the label container background. It then
 * branches on liveStatus 0, 1 or anything else to fill in the label and description. Rows are
 * recycled, so every bind recomputes these visibilities from the item instead of relying on the
 * previous row.
 */
package com.midevan.modcommon.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadHeadPic
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AgraMELiveListAdapter :
    BaseQuickAdapter<LiveInfoModel, BaseViewHolder>(R.layout.item_agra_me_live_list) {

    override fun convert(holder: BaseViewHolder, item: LiveInfoModel) {
        holder.getView<ImageView>(R.id.liveCoverIv).loadDefault(item.coverImageUrl)

        // The avatar falls back to actorHeadPic only when headPic is null or empty, and that
        // fallback may itself be null.
        holder.getView<ImageView>(R.id.headerIv).loadHeadPic(
            if (item.headPic.isNullOrEmpty()) {
                item.actorHeadPic
            } else {
                item.headPic
            }

        )
        // The name follows the same rule: storeName is used unless it is null or empty, and then
        // actorUserName is used.
        holder.setText(
            R.id.nameTv,
            if (item.storeName.isNullOrEmpty()) {
                item.actorUserName
            } else {
                item.storeName
            }
        )
        holder.setText(R.id.titleTv, item.title.orEmpty())

        val labelRootLl = holder.getView<LinearLayout>(R.id.label_root_ll)
        val tvLabelStatus = holder.getView<TextView>(R.id.tv_label_status)
        val onlineIv = holder.getView<ImageView>(R.id.online_iv)
        val labelDesTv = holder.getView<TextView>(R.id.labelDesTv)
        // The coupon animation shows only when isLiveCoupon is 1 and liveStatus is 1; any other
        // combination hides it.
        holder.setGone(
            R.id.coupon_anim_view,
            item.isLiveCoupon != 1 || item.liveStatus != 1
        )
        //直播中->在线标签
        holder.setGone(R.id.tv_label_status, item.liveStatus == 1)
        // The text label and the online image are mutually exclusive: status 1 shows the image and
        // other statuses show the text label.
        holder.setGone(R.id.online_iv, item.liveStatus != 1)
        // The load call runs on every bind, with null for rows that are not live; those rows
        // already hide this view.
        onlineIv.load(
            if (item.liveStatus == 1) {
                R.drawable.gif_live_online
            } else {
                null
            }
        )
        //设置标签容器背景
        ShapeCreator.create()
            .setCornerRadius(4f)
            .setSolidColor(color(R.color.dialog_shadow, context))
            .into(labelRootLl)

        //直播状态 0:预告 1:直播中 其他:回放
        when (item.liveStatus) {
            // For a preview, the start time is shown as month-day hour:minute. A null
            // liveStartTime becomes 0L, so it is formatted as the epoch in the device time zone
            // rather than left blank. Any exception leaves the text empty.
            0 -> {
                ShapeCreator.create()
                    .setCornerRadius(4f)
                    .setSolidColor(Color.parseColor("#69B261"))
                    .into(tvLabelStatus)
                tvLabelStatus.text = "预告"
                labelDesTv.text = try {
                    val lt = item.liveStartTime
                    SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                        .format(Date(lt ?: 0L))
                } catch (_: Exception) {
                    ""
                }
            }
            // The live case sets only the viewer count, because the status text view is hidden for
            // status 1.
            1 -> {
                labelDesTv.text = "${item.viewNum.formatWithW()}人观看"
            }
            else -> {
                // Every status other than 0 and 1, including unknown codes, is shown as a replay.
                ShapeCreator.create()
                    .setCornerRadius(4f)
                    .setSolidColor(Color.parseColor("#FF979797"))
                    .into(tvLabelStatus)
                tvLabelStatus.text = "回放"
                labelDesTv.text = "${item.viewNum.formatWithW()}人看过"
            }
        }
    }
}
