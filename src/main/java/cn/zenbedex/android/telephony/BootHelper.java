/*
 * Collects device data into one JSON string and keeps its Base64 form as the blackbox. start runs
 * a StartTask on a thread named zenbedex. BootController's message 1 stores the context and key
 * here, and message 2 calls collect and then setBlackbox. The static context must be set through
 * loadContext before any method that reads it runs. Every probe in collect is guarded separately,
 * so one failure never stops the others.
 */
package cn.zenbedex.android.telephony;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

import cn.zenbedex.android.device.probe.DeviceInfoCollector;
import cn.zenbedex.android.device.probe.DeviceUtils;
import cn.zenbedex.android.device.probe.HookDetector;
import cn.zenbedex.android.device.probe.RootPackageChecker;
import cn.zenbedex.android.device.probe.TextMarkerChecker;
import cn.zenbedex.android.device.telephony.TelephonyInfo;

/**
 * The collector: the steps (Tasks) and parts (DataCollector.Supplier) of the device data, and the
 * blackbox built from them once started with the app's key.
 */
public final class BootHelper {

    /**
     * This field is set only by loadContext. The no-argument loadService, loadProvider and collect
     * all read it.
     */
    private static Context context;
    /**
     * BootController stores the app's key here when it handles message 1.
     */
    static String key;
    /**
     * The field is volatile so a getBlackbox call on another thread sees the value last stored by
     * setBlackbox.
     */
    private static volatile String blackbox = "";

    private BootHelper() {}

    /** Starts collecting for key on a background thread. */
    public static void start(Context ctx, String appKey) {
        // Passing the application context means the background thread does not keep an Activity
        // alive.
        new Thread(new StartTask(ctx.getApplicationContext(), appKey), "zenbedex").start();
    }

    /** The last blackbox built; "" before the first. */
    public static String getBlackbox() {
        return blackbox;
    }

    // steps

    static Context loadContext(Context ctx) {
        context = ctx.getApplicationContext();
        return context;
    }

    static Object loadService(Context ctx) {
        return ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    static Object loadService() {
        // This uses the stored context, so loadContext must have run first.
        return loadService(context);
    }

    static Object loadSelf() {
        return key;
    }

    static Object loadDefault() {
        return Locale.getDefault().toString();
    }

    static Object loadFallback() {
        return Build.UNKNOWN;
    }

    static Object loadProvider() {
        // TelephonyInfo receives the TELEPHONY_SERVICE manager together with the stored context.
        return TelephonyInfo.collectIdentifiers(context, (TelephonyManager) loadService());
    }

    static Object loadNamed() {
        return Build.DEVICE;
    }

    static Boolean checkState(Context ctx) {
        return DeviceUtils.isDebuggable(ctx);
    }

    // parts

    static Object getDeviceInfo() {
        // The parts are joined with slashes, for example brand/model/fingerprint.
        return Build.BRAND + "/" + Build.MODEL + "/" + Build.FINGERPRINT;
    }

    static Object getDeviceFactory() {
        return Build.MANUFACTURER;
    }

    static Object getNetworkInfo() {
        return DeviceUtils.getMacAddress();
    }

    static Object getSystemInfo() {
        return Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT;
    }

    static Object getTimeInfo() {
        // Wall-clock time minus the time since boot gives the moment of boot. For example,
        // 1700000000000 minus 3600000 gives 1699996400000, a boot one hour ago.
        return TimeZone.getDefault().getID() + "/" + (System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    static Object getContextInfo(Context ctx) {
        PackageInfo info = DeviceUtils.getPackageInfo(ctx.getPackageManager(), ctx.getPackageName());
        // When the package info cannot be read, the version part is empty, for example "com.app/".
        return ctx.getPackageName() + "/" + (info == null ? "" : info.versionName);
    }

    /** An id of this install, made on first use. */
    static Object getPrefsInfo(Context ctx) {
        // The id lives in the private preferences file zenbedex under install_id. Clearing the
        // app's data or reinstalling the app creates a new id.
        SharedPreferences sp = ctx.getSharedPreferences("zenbedex", Context.MODE_PRIVATE);
        String id = sp.getString("install_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background, so a call made right after this one in the same
            // process still reads the id from the in-memory preferences.
            sp.edit().putString("install_id", id).apply();
        }
        return id;
    }

    static Object getSettingsInfo(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    static Object getStorageInfo(Context ctx) {
        StatFs fs = new StatFs(ctx.getFilesDir().getAbsolutePath());
        // This gives the total and available bytes of the filesystem that holds the app's files
        // directory, for example 64000000000/12000000000.
        return fs.getTotalBytes() + "/" + fs.getAvailableBytes();
    }

    /** Runs every part and probe into one JSON object; a part that fails is left out. */
    static String collect() {
        // A LinkedHashMap keeps the parts in this order, so they are gathered in the order listed.
        Map<String, Object> parts = new LinkedHashMap<>();
        parts.put("device", DeviceInfoProvider.getInstance());
        parts.put("factory", DeviceInfoFactory.create());
        parts.put("network", NetworkInfoProvider.getInstance());
        parts.put("system", SystemInfoProvider.getInstance());
        parts.put("time", TimeInfoProvider.getInstance());
        parts.put("app", ContextInfoProvider.create(context));
        parts.put("install", ContextPrefsProvider.create(context));
        parts.put("settings", ContextSettingsProvider.create(context));
        parts.put("storage", ContextStorageProvider.create(context));
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> e : parts.entrySet()) {
            try {
                // Each value must be a DataCollector.Supplier. If the cast or get throws, only
                // that key is left out.
                json.put(e.getKey(), ((DataCollector.Supplier) e.getValue()).get());
            } catch (Throwable ignored) {
            }
        }
        try {
            // The telephony result must be a Map so it can become a nested JSON object.
            json.put("telephony", new JSONObject((Map) LazyHolder.getInstance().call()));
        } catch (Throwable ignored) {
        }
        try {
            json.put("files", new JSONObject(DeviceInfoCollector.collect(context)));
        } catch (Throwable ignored) {
        }
        try {
            json.put("hook", HookDetector.getInstance().detect(context));
        } catch (Throwable ignored) {
        }
        try {
            json.put("root", RootPackageChecker.hasRootPackage(context.getPackageManager(), Build.TAGS));
        } catch (Throwable ignored) {
        }
        try {
            json.put("marker", TextMarkerChecker.containsMarker(Build.FINGERPRINT));
        } catch (Throwable ignored) {
        }
        try {
            // StateChecker is created with the stored context, so this entry also needs
            // loadContext first.
            json.put("debuggable", StateChecker.create(context).call());
        } catch (Throwable ignored) {
        }
        return json.toString();
    }

    static void setBlackbox(String value) {
        blackbox = value;
    }
}
