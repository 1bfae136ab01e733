// Replacement of TUIKit's DateTimeUtil (Tencent chat UI kit, not served): the time of a message as
// HH:mm today, "昨天 HH:mm" yesterday, else yyyy/MM/dd.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        if (date.getTime() >= today) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (date.getTime() >= today - 24 * 3600 * 1000L) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(date);
    }
}
