/*
 * Keeps one lazily created, process-wide wrapper over a private SharedPreferences store, with
 * typed string, int and boolean reads and writes. init must run before any other call, since sp
 * and editor stay null until then. Every write commits synchronously through the one shared
 * editor, and setters return the instance for chaining.
 */
package com.midevan.modcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtil {
    private SharedPreferences sp;
    private static SharedUtil shareUtil;
    private SharedPreferences.Editor editor;

    public static SharedUtil getInstance() {
        if (shareUtil == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            synchronized (SharedUtil.class) {
                if (shareUtil == null) {
                    shareUtil = new SharedUtil();
                }
            }
        }
        return shareUtil;
    }

    public void init(Context context) {
        // A second init call replaces sp and editor, so later calls use that store.
        sp = context.getSharedPreferences("ixnelio", Context.MODE_PRIVATE);
        editor = sp.edit();

    }


    public SharedUtil putExtra(String key, String data) {
        editor.putString(key, data);
        editor.commit();
        return shareUtil;
    }

    public SharedUtil putExtra(String key, int data) {
        editor.putInt(key, data);
        editor.commit();
        return shareUtil;
    }

    public SharedUtil putExtra(String key, boolean data) {
        editor.putBoolean(key, data);
        editor.commit();
        return shareUtil;
    }

    public String getString(String key) {
        // Missing keys give null.
        return sp.getString(key, null);
    }

    public String getStringWithDefaultValue(String key, String defaultVale) {
        return sp.getString(key, defaultVale);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultBoolean) {
        return sp.getBoolean(key, defaultBoolean);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void clear() {
        // This also erases the mute flag, which then reads as true again.
        editor.clear();
        editor.commit();
    }

    public SharedUtil setVideoMute(boolean bMute) {
        editor.putBoolean("mute", bMute);
        editor.commit();
        return shareUtil;
    }

    public Boolean isVideoMute() {
        // Defaults to true, so video counts as muted until false is stored.
        return sp.getBoolean("mute", true);
    }
}
