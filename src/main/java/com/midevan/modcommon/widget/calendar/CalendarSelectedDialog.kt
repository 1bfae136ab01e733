/*
 * Bottom popup that lets the user pick a start and end date on a CalendarList and reports the
 * range through DateSelectedOption. onCreate binds the inflated layout, resolves the listener,
 * wires the confirm and cancel buttons, and subscribes to calendar selections. Those selections
 * update the check-in, check-out and stay-count labels and the stored range. Confirm sends the
 * stored range and dismisses, while cancel only dismisses.
 */
package com.midevan.modcommon.widget.calendar

import android.content.Context
import android.graphics.Color

import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.PopCalendarSelBinding
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getDateAfter
import com.midevan.modcommon.utils.ext.getDayCount
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.toYMDInMillis
import com.lxj.xpopup.util.XPopupUtils

import java.util.Date

class CalendarSelectedDialog(
    context: Context,
    listener: DateSelectedOption? = null
) : BaseBottomPopupDialog(context) {

    private lateinit var bind: PopCalendarSelBinding

    private var selectedOption = listener

    /**
     * The default range begins with the current date and ends at 1.getDateAfter(), both reduced
     * with toYMDInMillis, and is handed to the calendar list on create.
     */
    private var mStartDate: Long? = Date().toYMDInMillis()
    private var mEndDate: Long? = 1.getDateAfter().toYMDInMillis()
    private var mContext: Context = context

    override fun getImplLayoutId(): Int = R.layout.pop_calendar_sel

    override fun onCreate() {
        super.onCreate()
        // Fall back to the hosting context when no listener was passed in
        if (selectedOption == null) selectedOption = mContext as? DateSelectedOption
        // The last child is taken as the inflated pop_calendar_sel view.
        bind = PopCalendarSelBinding.bind(getChildAt(childCount - 1))
        bind.confirmBtn.clickNoRepeat {
            if (mStartDate != null && mEndDate != null) {
                selectedOption?.selectedOption(mStartDate!!, mEndDate!!)
                dismiss()
            }
        }
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setStrokeColor(Color.parseColor("#E7F0EA"))
            .setStrokeWidth(1)
            .into(bind.tvStayNum)

        bind.imaCancel.setOnClickListener {
            dismiss()
        }

        bind.calendarList.setOnDateSelected(object : CalendarList.OnDateSelected {
            override fun selected(startDate: Long, endDate: Long, data: ArrayList<DateBean>?) {
                // A start of 0 clears the labels but keeps the previously stored range, so confirm
                // still sends that range.
                if (startDate == 0L) {
                    bind.tvStayNum.text = ""
                    bind.tvInDate?.text = ""
                    bind.tvOutDate?.text = ""
                } else {
                    bind.tvInDate?.text = startDate.long2Date("MM月dd日")
                    bind.tvOutDate?.text = endDate.long2Date("MM月dd日")
                    // The stay count comes from getDayCount between the two dates, followed by the
                    // unit label.
                    bind.tvStayNum.text = "${startDate.getDayCount(endDate)} 晚"
                    mStartDate = startDate
                    mEndDate = endDate
                }
            }

        })

        bind.calendarList.setPriceDateBeans(null, false, false, mStartDate, mEndDate)
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at three quarters of the app height, so 2000 px gives 1500.
        return (XPopupUtils.getAppHeight(mContext) * .75).toInt()
    }

    interface DateSelectedOption {
        fun selectedOption(startDate: Long, endDate: Long)
    }
}
