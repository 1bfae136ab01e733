/*
 * Renders the date and notice rows of the dynamic feed. The adapter maps every bean type other
 * than 1, 2 and 3 to this provider's view type -1, and convert then splits on item.type. Type -1
 * prints the year on its own line and then the day, -2 prints only the day, and -3 prints a fixed
 * new-goods notice with an optional relative time below it. The day reads 今天 or 昨天 when
 * getDateTime places groupDate in those windows; otherwise it is built from a Calendar set to
 * groupDate.
 */
package com.midevan.modstore.adapter.dynamic

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.toYMDInMillis
import com.midevan.modstore.R
import java.util.Calendar

class DynamicTipsProvider : BaseItemProvider<StoreDynamicBean>() {

    override val itemViewType = -1
    override val layoutId = R.layout.item_dynamic_new_goods_tip

    override fun convert(helper: BaseViewHolder, item: StoreDynamicBean) {
        val tipView = helper.getView<TextView>(R.id.tip_tv)
        val cld = Calendar.getInstance()
        // groupDate is read as epoch milliseconds, and cld then supplies year, month and day in
        // the device's default time zone.
        cld.timeInMillis = item.groupDate.toLong()
        // line_view shows only for the -3 notice row and is gone for the date rows.
        helper.setGone(R.id.line_view,item.type != -3)
        // Any other type leaves the text of tip_tv unchanged.
        when (item.type) {
            -1 -> {
                SpannableHelper.bind(tipView)
                    .add("${cld.get(Calendar.YEAR)}年\n")
                    .setTextSize(20)
                    .setTextColor(color(R.color.textPrimaryColor))
                    .apply {
                        // getDateTime reads the current time on each call. Only its 今天 and 昨天
                        // results are used here, and any other result falls through to the month
                        // and day spans below.
                        if (getDateTime(item.groupDate.toLong()) == "今天" || getDateTime(item.groupDate.toLong()) == "昨天") {
                            add(getDateTime(item.groupDate.toLong()))
                                .setTextSize(16)
                                .setTextColor(color(R.color.textPrimaryColor))
                        } else {
                            // Calendar.MONTH is zero-based, so January gives 0 and needs the +1;
                            // the numbers are size 20 and the 月 and 日 units are size 12.
                            add((cld.get((Calendar.MONTH)) + 1).toString())
                                .setTextSize(20)
                                .setTextColor(color(R.color.textPrimaryColor))
                                .add("月")
                                .setTextSize(12)
                                .setTextColor(color(R.color.textPrimaryColor))
                                .add(cld.get(Calendar.DAY_OF_MONTH).toString())
                                .setTextSize(20)
                                .setTextColor(color(R.color.textPrimaryColor))
                                .add("日")
                                .setTextSize(12)
                                .setTextColor(color(R.color.textPrimaryColor))
                        }
                    }
                    .show()
            }
            -2 -> {
                SpannableHelper.bind(tipView)
                    .apply {
                        // Same day logic as type -1, without the year line above it.
                        if (getDateTime(item.groupDate.toLong()) == "今天" || getDateTime(item.groupDate.toLong()) == "昨天") {
                            add(getDateTime(item.groupDate.toLong()))
                                .setTextSize(16)
                                .setTextColor(color(R.color.textPrimaryColor))
                        } else {
                            add((cld.get((Calendar.MONTH)) + 1).toString())
                                .setTextSize(20)
                                .setTextColor(color(R.color.textPrimaryColor))
                                .add("月")
                                .setTextSize(12)
                                .setTextColor(color(R.color.textPrimaryColor))
                                .add(cld.get(Calendar.DAY_OF_MONTH).toString())
                                .setTextSize(20)
                                .setTextColor(color(R.color.textPrimaryColor))
                                .add("日")
                                .setTextSize(12)
                                .setTextColor(color(R.color.textPrimaryColor))
                        }
                    }
                    .show()
            }
            -3 -> {
                SpannableHelper.bind(tipView)
                    .add("亲，这是我们刚上架的新品哦~不要错过哦~")
                    .setTextColor(color(R.color.textThirdColor))
                    .setTextSize(14)
                    .also {
                        // getTimeFormatText is empty for a null createTime or one at least 24
                        // hours old, and then no second line is added.
                        if (item.createTime.getTimeFormatText().isNotEmpty()) {
                            it.add("\n${item.createTime.getTimeFormatText()}").setTextColor(color(R.color.textThirdColor)).setTextSize(14)
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * todayStart comes from the current time via toYMDInMillis. Dates in [todayStart, todayStart +
     * 86,400,000) give 今天, dates in the 86,400,000 ms before todayStart give 昨天, and all others
     * are formatted as MM-dd. Example: todayStart - 1 gives 昨天.
     */
    private fun getDateTime(date: Long): String {
        val calendatToday = Calendar.getInstance()
        val todayStart = calendatToday.time.toYMDInMillis()
        return when {
            date >= todayStart && date < todayStart + 24 * 3600 * 1000 -> "今天"
            date < todayStart && date >= todayStart - 24 * 3600 * 1000 -> "昨天"
            else -> date.long2Date("MM-dd")
        }
    }
}
