/*
 * Binds a StoreDynamicBean that carries tradeLiveActivityData into a live-activity row. The full
 * convert loads the cover and title and routes row clicks to the live detail screen by
 * liveActivityId. It then switches on liveStatus: 0 shows the start time and a reservation button,
 * 1 shows the live GIF and watch count, and any other value shows the replay label and watch
 * count. The payload convert restyles only btn_reservation when the adapter is notified with
 * UPDATE_REMIND_PAYLOAD. It uses the same rule on liveStartTime and tempLiveUserStatus as status
 * 0, so both paths agree on the label.
 */
package com.midevan.modstore.adapter.dynamic

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modstore.R

class DynamicLiveProvider : BaseItemProvider<StoreDynamicBean>() {

    companion object {
        /**
         * Passed as the payload of a partial item notify and compared by string equality against
         * the first payload only.
         */
        const val UPDATE_REMIND_PAYLOAD = "update_remind"
    }

    /**
     * Must equal the type that StoreDynamicAdapter.getItemType returns for live beans, which is
     * bean type 1.
     */
    override val itemViewType = 1
    override val layoutId = R.layout.item_dynamic_live

    override fun convert(helper: BaseViewHolder, item: StoreDynamicBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // An empty payload list returns at once; a payload other than UPDATE_REMIND_PAYLOAD
        // reaches the empty else branch, so the row stays as it is.
        val payload = payloads.firstOrNull() ?: return
        val data = item.tradeLiveActivityData ?: return
        when (payload) {
            UPDATE_REMIND_PAYLOAD -> {
                val btnReservation = helper.getView<TextView>(R.id.btn_reservation)
                // tempLiveUserStatus 1 always yields 已预约, whatever the start time. Otherwise a
                // null start time counts as 0, so it and any time not after now show 预约结束, and
                // only a future start shows 预约. Example: liveStartTime null with status 0 gives 0
                // <= now, hence 预约结束.
                if ((data.liveStartTime ?: 0L) <= System.currentTimeMillis() || data.tempLiveUserStatus == 1) {
                    if (data.tempLiveUserStatus == 1) {
                        ShapeCreator.create().setSolidColor(color(R.color.colorAccentAlpha80)).setCornerRadius(20f).into(btnReservation)
                        btnReservation.setTextColor(color(R.color.white))
                        btnReservation.text = "已预约"
                    } else {
                        ShapeCreator.create().setSolidColor(Color.parseColor("#4D999999")).setCornerRadius(20f).into(btnReservation)
                        btnReservation.setTextColor(color(R.color.textThirdColor))
                        btnReservation.text = "预约结束"
                    }
                } else if (data.tempLiveUserStatus == 1) {
                    ShapeCreator.create().setSolidColor(color(R.color.colorAccentAlpha80)).setCornerRadius(20f).into(btnReservation)
                    btnReservation.setTextColor(color(R.color.white))
                    btnReservation.text = "已预约"
                } else {
                    ShapeCreator.create().setSolidColor(color(R.color.colorAccent)).setCornerRadius(20f).into(btnReservation)
                    btnReservation.setTextColor(color(R.color.white))
                    btnReservation.text = "预约"
                }
            }
            else -> {}
        }
    }

    /**
     * Fills the views the layout uses; a bean without tradeLiveActivityData returns before
     * touching any view.
     */
    override fun convert(helper: BaseViewHolder, item: StoreDynamicBean) {
        val tradeLiveActivityData = item.tradeLiveActivityData ?: return
        helper.getView<ImageView>(R.id.liveCoverIv).loadDefault(tradeLiveActivityData.coverImageId)
        // A null title is shown as an empty string.
        helper.setText(R.id.titleTv, tradeLiveActivityData.title ?: "")
        val labelRootLl = helper.getView<LinearLayout>(R.id.label_root_ll)
        val labelDesTv = helper.getView<TextView>(R.id.labelDesTv)
        ShapeCreator.create()
            .setCornerRadius(4f)
            .setSolidColor(Color.parseColor("#59000000"))
            .into(labelRootLl)
        // Empty when createTime is null or at least 24 hours old; status 1 and the default branch
        // hide time_tv in that case.
        val timeText = tradeLiveActivityData.createTime.getTimeFormatText()
        val tvLabelStatus = helper.getView<TextView>(R.id.tv_label_status)
        ShapeCreator.create()
            .setCornerRadius(4f)
            .setSolidColor(color(R.color.textThirdColor))
            .into(tvLabelStatus)
        // The replay label is always written here, but only the default liveStatus branch makes it
        // visible.
        tvLabelStatus.text = "回放"
        helper.getView<View>(R.id.rootFrame).clickNoRepeat {
            RouteHelper.toLiveDetailListActivity(tradeLiveActivityData.liveActivityId)
        }
        when (tradeLiveActivityData.liveStatus) {
            0 -> {
                labelRootLl.visibility = View.GONE
                // setGone(id, true) hides the view and false shows it, so status 0 shows the
                // button and time and hides the live icon and status label.
                helper.setGone(R.id.btn_reservation, false)
                helper.setGone(R.id.iv_living, true)
                helper.setGone(R.id.tv_label_status, true)
                helper.setGone(R.id.time_tv, false)
                // Shows the start time as MM-dd HH:mm in the third text color, followed by a red
                // 直播 suffix.
                SpannableHelper.bind(helper.getView<TextView>(R.id.time_tv))
                    .add(tradeLiveActivityData.liveStartTime.long2Date("MM-dd HH:mm"))
                    .setTextColor(color(R.color.textThirdColor))
                    .add(" 直播")
                    .setTextColor(color(R.color.text_price_red))
                    .show()
                val btnReservation = helper.getView<TextView>(R.id.btn_reservation)
                // Uses the same decision as the payload path, so a later UPDATE_REMIND_PAYLOAD
                // notify arrives at the same label for the same data.
                if ((tradeLiveActivityData.liveStartTime ?: 0L) <= System.currentTimeMillis() || tradeLiveActivityData.tempLiveUserStatus == 1) {
                    if (tradeLiveActivityData.tempLiveUserStatus == 1) {
                        ShapeCreator.create().setSolidColor(Color.parseColor("#6669B261")).setCornerRadius(20f).into(btnReservation)
                        btnReservation.setTextColor(color(R.color.white))
                        btnReservation.text = "已预约"
                    } else {
                        ShapeCreator.create().setSolidColor(Color.parseColor("#4D999999")).setCornerRadius(20f).into(btnReservation)
                        btnReservation.setTextColor(color(R.color.textThirdColor))
                        btnReservation.text = "预约结束"
                    }
                } else if (tradeLiveActivityData.tempLiveUserStatus == 1) {
                    ShapeCreator.create().setSolidColor(Color.parseColor("#6669B261")).setCornerRadius(20f).into(btnReservation)
                    btnReservation.setTextColor(color(R.color.white))
                    btnReservation.text = "已预约"
                } else {
                    // The active state uses a drawable background rather than a ShapeCreator
                    // shape.
                    btnReservation.setBackgroundResource(R.drawable.btn_enable_red)
                    btnReservation.setTextColor(color(R.color.white))
                    btnReservation.text = "预约"
                }
            }
            1 -> {
                labelRootLl.visibility = View.VISIBLE
                helper.setGone(R.id.btn_reservation, true)
                helper.setGone(R.id.iv_living, false)
                // Status 1 hides the button and status label, shows the animated live icon, and
                // shows the overlay label with the watch count run through formatWithW.
                helper.getView<ImageView>(R.id.iv_living).load(R.drawable.gif_live_online)
                helper.setGone(R.id.tv_label_status, true)
                helper.setGone(R.id.time_tv, timeText.isEmpty())
                labelDesTv.text = "${tradeLiveActivityData.liveWatchNum.formatWithW()}人观看"
                // The text is recomputed from createTime, so it matches timeText unless the clock
                // crosses a boundary between the two calls.
                helper.setText(R.id.time_tv, tradeLiveActivityData.createTime.getTimeFormatText())
            }
            else -> {
                labelRootLl.visibility = View.VISIBLE
                helper.setGone(R.id.btn_reservation, true)
                helper.setGone(R.id.iv_living, true)
                helper.setGone(R.id.tv_label_status, false)
                helper.setGone(R.id.time_tv, timeText.isEmpty())
                labelDesTv.text = "${tradeLiveActivityData.liveWatchNum.formatWithW()}人观看"
                helper.setText(R.id.time_tv, tradeLiveActivityData.createTime.getTimeFormatText())
            }
        }
    }

}
