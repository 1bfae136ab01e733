/*
 * Bottom sheet that lets the user pick a date for equity booking. initPopupContent sets the title
 * and close button on the shared sheet layout, then adds a CalendarViewEquitySubscribe. That view
 * is built from the current time, the disabled dates and the enabled start and end bounds. When
 * the calendar returns a DateBean, the dialog dismisses itself and passes the date to
 * resultListener.
 */
package com.midevan.modEquity.dialog

import android.content.Context
import com.midevan.modEquity.modules.CalendarViewEquitySubscribe
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogAcBottomsheetBinding
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

/**
 *@Description： 权益预约————选择日历
 */
class DialogEquitySubscribeCalendar(
    context: Context,
    private var currentDateTime: Long = 0,
    private var unEnableDate: List<Long>,
    private var startEnableDate: Long,
    private var endEnableDate: Long,
    private var resultListener: (data: DateBean) -> Unit
) : BaseBottomPopupDialog(context) {

    /**
     * Binds lazily on first access in initPopupContent, so bottomPopupContainer already holds the
     * layout from getImplLayoutId.
     */
    private val bind by lazy { DialogAcBottomsheetBinding.bind(bottomPopupContainer) }

    override fun getImplLayoutId() = R.layout.dialog_ac_bottomsheet

    override fun initPopupContent() {
        super.initPopupContent()
        bind.tvAcBottomSheetTitle.text = "选择日期"
        bind.flAcBottomSheetClose.clickNoRepeat { dismiss() }
        initCalendarView()
    }

    private fun initCalendarView() {
        bind.content.addView(
            CalendarViewEquitySubscribe(
                context,
                currentDateTime,
                unEnableDate,
                startEnableDate,
                endEnableDate,
            ) {
                // Dismiss is requested before the listener runs, so the sheet closes whatever the
                // caller does with the date.
                dismiss()
                resultListener(it)
            }
        )
    }

    /**
     * Height comes from a shared extension, not from the calendar's content.
     */
    override fun getPopupHeight() = context.bottomDialogFixHeight()


    companion object {
        fun show(
            context: Context,
            currentDateTime: Long,
            unEnableDate: List<Long>,
            startEnableDate: Long,
            endEnableDate: Long,
            resultListener: (data: DateBean) -> Unit
        ) {
            // Each call builds and shows a new dialog instance.
            XPopup.Builder(context)
                .asCustom(
                    DialogEquitySubscribeCalendar(
                        context,
                        currentDateTime,
                        unEnableDate,
                        startEnableDate,
                        endEnableDate,
                        resultListener
                    )
                ).show()
        }
    }
}
