/*
 * Writes a debug message to the Android log under the tag ZenbeDex.
 */
package cn.zenbedex.android.common.log;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {}

    public static void debug(String msg) {
        Log.d("ZenbeDex", msg);
    }
}
