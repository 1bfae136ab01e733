// Stand-in for the UnionPay SDK (com.unionpay), a payment service that can not run here: the payment
// app is never started, so nothing is paid.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    /** The SDK's answer when the UnionPay payment app is not installed. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
