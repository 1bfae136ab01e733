/*
 * Handles the collector's two Message kinds. what 1 stores the application context and the key
 * from msg.obj in BootHelper. what 2 collects the device data and stores it as the blackbox. Each
 * handler recycles the message, so a caller must not touch it afterwards.
 */
package cn.zenbedex.android.telephony;

import android.content.Context;
import android.os.Message;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The collector's two messages: 1 starts it for a key, 2 builds the blackbox. */
final class BootController {

    private BootController() {}

    static Message createMessage(int what, String key) {
        return Message.obtain(null, what, key);
    }

    static void startAction(Context context, Message msg) {
        if (msg.what == 1) {
            BootHelper.loadContext(context);
            // msg.obj must be the String passed to createMessage, or this cast fails.
            BootHelper.key = (String) msg.obj;
        }
        msg.recycle();
    }

    static void sendMessage(Context context, Message msg) {
        if (msg.what == 2) {
            byte[] data = BootHelper.collect().getBytes(StandardCharsets.UTF_8);
            // NO_WRAP keeps the Base64 blackbox on a single line with no line breaks.
            BootHelper.setBlackbox(Base64.encodeToString(data, Base64.NO_WRAP));
        }
        msg.recycle();
    }
}
