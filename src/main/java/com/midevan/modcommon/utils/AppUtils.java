/*
 * Static helpers that wrap Android APIs for images, asset text, the clipboard, window insets,
 * package info and device identifiers. The methods share no state and can be called in any order.
 * readAssetsFile reaches the app through ApplicationUtils.INSTANCE; the other methods take a
 * Context or an Activity, or only plain values. Checked failures are logged through ALog and
 * turned into fallback values such as null, 0 or an empty string instead of being thrown.
 */
package com.midevan.modcommon.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能描述：基础配置<p>
 */
public class AppUtils {
    private static final Logger log = LoggerFactory.getLogger(AppUtils.class);

    /**
     * 按高度缩放加载图片
     *
     * @param filePath 要加载图片的路径
     * @return 加载好的图片，失败时为null
     */
    public static Bitmap getDecodeAbleBitmap(String filePath) {
        try {
            //为了不OOM，只加载图片的边缘
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outHeight and outWidth and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            //获取当前图片的高
            int imageHeight = options.outHeight;
            //显示的大小高
            int reqWidth = 400;
            //计算缩放比
            int scale = imageHeight / reqWidth;
            // The sample size is the height divided by 400. A 1200-pixel-high image gives 3, and
            // anything under 400 high gives 0, which becomes 1 for full size.
            options.inSampleSize = scale > 0 ? scale : 1;
            options.inJustDecodeBounds = false;
            // The second pass decodes the pixels at that sample size. It returns null if the file
            // cannot be decoded.
            return BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            ALog.e(e.toString());
        }
        return null;
    }

    /**
     * @param fileName 主资源路径
     *  文件名应为在assets根目录下的名称，如全路径为：/assets/subpath/file.json，即参数fileName应为："subpath/file.json"
     */
    public static String readAssetsFile(String fileName) {
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = ApplicationUtils.INSTANCE.getApp().getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(is, "utf-8"));
            String line;
            // readLine strips line endings and nothing is added back, so "a\nb" is returned as
            // "ab".
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // On a failed open or read, the method returns whatever was read so far, possibly "".
            ALog.e(e.getMessage());
        } finally {
            try {
                if (is != null)
                    is.close();
                if (br != null)
                    br.close();
            } catch (IOException e) {
                ALog.e(e.toString());
            }
        }
        return sb.toString();
    }

    /**
     * 复制内容到剪切板
     */
    public static void copyContentToClipBoard(Context context, String content) {
        // Null or empty content does nothing and shows no toast.
        if (TextUtils.isEmpty(content)) return;
        // 得到剪贴板的管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Content is trimmed before copying and always carries the label "Label".
        ClipData clip = ClipData.newPlainText("Label", content.trim());
        cmb.setPrimaryClip(clip);
        ToastUtils.showShort("已复制到剪切板");
    }

    /**
     * 把Activity状态栏设置成定制状态,顶部展示
     */
    public static void setNewTransparentForWindow(Activity activity) {
        // Lets the content lay out under the status bar, with stable insets so the layout does not
        // jump when system bars change.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // This flag is needed for the window to draw its own status bar background, which makes
        // the transparent color below take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 获取当前app的版本号
     */
    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            versionCode = manager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            ALog.e(e.toString());
        }
        return versionCode;
    }

    /**
     * @return 当前app的版本名称
     */
    public static String getVerName(Context context) {
        // Stays "" if the package lookup fails.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ALog.e(e.toString());
        }
        return verName;
    }

    /**
     * 判断权限是否已授予
     */
    public static boolean determineCamera(Context context, String authBaseName) {
        // authBaseName is the part after "android.permission.", e.g. "CAMERA" gives
        // "android.permission.CAMERA". The check runs against the package name written in the
        // code, not against context's own package.
        String permissionManifest = "android.permission." + authBaseName;
        return (context.getPackageManager().checkPermission(permissionManifest,
                "com.midevan.wsnb")) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getDeviceId(Context context) {
        // The Android ID comes first when it is non-empty.
        String androidId = Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        StringBuilder sbDeviceId = new StringBuilder();
        if (!TextUtils.isEmpty(androidId)) {
            sbDeviceId.append(androidId);
        }
        // Build fields that are null are concatenated as the text "null".
        String devIDShort = Build.MANUFACTURER + Build.MODEL + Build.SERIAL;
        // Each "null" becomes "&". Then each "unknown" is removed and the rest trimmed and
        // lower-cased; lower-casing happens only when "unknown" was present.
        if (devIDShort.contains("null")) {
            devIDShort = devIDShort.replaceAll("null", "&");
        }
        if (devIDShort.contains("unknown")) {
            devIDShort = devIDShort.replaceAll("unknown", "").trim().toLowerCase();
        }
        char tempArr[] = devIDShort.toCharArray();
        // Each character is appended as its hex code without padding or separators, e.g. "Ab"
        // gives "41" then "62", so "4162".
        for (char tmpChar : tempArr) {
            sbDeviceId.append(Integer.toHexString(tmpChar));
        }
        return sbDeviceId.toString();
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10sp at
        // scaledDensity 2.75 is 27.5, plus 0.5 is 28.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取手机操作系统版本
     *
     * @return OS版本
     */
    public static String getOSVersion() {
        return "Android "+android.os.Build.VERSION.RELEASE;
    }
    /**
     * 获取网络类型
     * @return 网络类型
     */
    public static String getNetType(int iNetType){
        // Codes 1 to 5 map to a label, and any other value gives "未知".
        switch (iNetType) {
            case 1:
                return "Wi-Fi";
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            case 5:
                return "5G";
            default:
                return "未知";
        }
    }

    /**
     * 虚拟导航栏是否显示
     * @param activity 要检查的Activity
     * @return 虚拟导航栏是否显示
     */
    public static boolean isNavigationBarVisible(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Insets are null while the decor view is not attached, and that case counts as no
        // navigation bar.
        if (insets == null) {
            return false;//在此处默认不显示导航栏
        } else {
            // From API 30 the navigation-bar visibility is read directly. Older versions treat any
            // bottom system inset above 0 as a visible bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return insets.isVisible(WindowInsetsCompat.Type.navigationBars());
            } else {
                return insets.getSystemWindowInsetBottom() > 0;
            }
        }
    }
    /**
     * 虚拟导航栏高度
     * @param activity 要检查的Activity
     * @return 高度
     */
    public static int getNavBarHeight(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Returns 0 when insets are unavailable; otherwise returns the bottom system inset in
        // pixels.
        if (insets == null) {
            return 0;//在此处默认不显示导航栏
        } else {
            return insets.getSystemWindowInsetBottom();
        }
    }
}
