package com.midevan.modcommon.widget.calendar

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Opens the stay-date picker; the chosen check-in and check-out days go to [listener].
 */
object CalendarHelper {

    fun showCalendar(context: Context, listener: CalendarSelectedDialog.DateSelectedOption) {
        XPopup.Builder(context)
            .asCustom(CalendarSelectedDialog(context, listener))
            .show()
    }
}
