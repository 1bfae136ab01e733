// Replacement of TUIKit's ToastUtil (Tencent chat UI kit, not served): a short toast on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShortMessage(final String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
            } catch (ReflectiveOperationException ignored) {
            }
        });
    }
}
