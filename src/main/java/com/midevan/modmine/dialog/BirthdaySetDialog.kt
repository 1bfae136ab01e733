/*
 * Wraps a TimePickerView as a birthday picker that shows only year, month and day. The companion
 * show builds the dialog and opens it, and the picker itself is built on first use. Confirming
 * passes the picked date to choose as date.long2Date("yyyy-MM-dd").
 */
package com.midevan.modmine.dialog

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modmine.R
import java.util.Date

//生日选择弹窗
class BirthdaySetDialog(context: Context, var choose: (time: String?) -> Unit) {
    companion object {
        fun show(context: Context, choose: (time: String?) -> Unit) {
            BirthdaySetDialog(
                context,
                choose
            ).show()
        }
    }

    /**
     * Lazy, so the click handlers below can refer to pickerView itself; they only run after build
     * has returned and the property holds the built view.
     */
    private val pickerView: TimePickerView by lazy {
        TimePickerBuilder(context) { date: Date, _: View? ->
            choose(date.long2Date("yyyy-MM-dd"))
        }.apply {
            // The custom layout replaces the default buttons, and the setType flags after it keep
            // only the year, month and day columns.
            setLayoutRes(R.layout.dialog_y_m_d_set) {
                it.findViewById<View>(R.id.ima_cancel).clickNoRepeat {
                    pickerView.dismiss()
                }
                it.findViewById<View>(R.id.tv_confirm).clickNoRepeat {
                    // returnData makes the picker call the builder's listener above, so choose
                    // gets the date before the dialog closes; cancel skips this and never calls
                    // choose.
                    pickerView.returnData()
                    pickerView.dismiss()
                }
            }.setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(true)
            .setOutSideCancelable(false)
            .setItemVisibleCount(7)
            .setContentTextSize(14)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)
            .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setLabel("年", "月", "日", "时", "分", "秒")
        }.build()
    }

    fun show() {
        pickerView.show()
    }
}
