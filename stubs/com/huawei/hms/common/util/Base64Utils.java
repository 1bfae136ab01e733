// Stand-in for Huawei HMS / AGConnect, which can not run here (no HMS Core):
// Base64 decoding, done by android.util.Base64.
package com.huawei.hms.common.util;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
