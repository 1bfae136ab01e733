/*
 * Thin wrapper over android.util.Log that supplies a default tag and drops verbose, info, debug
 * and warning messages while the debug flag is off.
 */
package com.midevan.modcommon.utils;

import android.util.Log;

/**
 * 功能描述：用日志的精简封装<p>
 */
public class ALog {

    /**
     * Logging is on until init passes false.
     */
    private static boolean debug = true;
    private static String TAG = "IxneLio";

    /**
     * Sets the flag and the default tag used by every later call that has no tag argument.
     */
    public static void init(boolean isDebug, String defaultTag){
        debug = isDebug;
        TAG = defaultTag;
    }

    public static void v(String msg) {
        if (debug) v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (debug) Log.v(tag, msg);
    }

    public static void i(String msg) {
        if (debug) i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) Log.i(tag, msg);
    }

    public static void d(String msg) {
        if (debug) d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    /**
     * Error logging goes through the overloads that take an explicit flag.
     */
    public static void e(String msg) {
        e(debug, TAG, msg);
    }

    public static void e(String tag, String msg) {
        e(debug, tag, msg);
    }

    public static void e(boolean onIt, String msg) {
        e(onIt, TAG, msg);
    }

    /**
     * This overload ignores the debug flag and logs whenever onIt is true, so errors can be forced
     * on even while the other levels are off.
     */
    public static void e(boolean onIt, String tag, String msg) {
        if (onIt) Log.e(tag, msg);
    }

    public static void w(String msg) {
        if (debug) w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (debug) Log.w(tag, msg);
    }
}
