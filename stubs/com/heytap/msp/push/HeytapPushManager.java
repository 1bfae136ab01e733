// Stand-in for the OPPO (Heytap) push SDK, which can not run here: there is no register id.
package com.heytap.msp.push;

public class HeytapPushManager {
    public static String getRegisterID() {
        return null;
    }
}
