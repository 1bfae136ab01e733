package cn.zenbedex.android.telephony;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.device.probe.AppEnvironment;

/** Which telephony values this app may read on this system. */
public class TelephonyCompat {

    private final Context context;

    public TelephonyCompat(Context context) {
        this.context = context.getApplicationContext();
    }

    private boolean phoneState() {
        return AppEnvironment.isPhonePermitted(context);
    }

    /** Device ids, subscriber id and ICCID are closed to ordinary apps from Android 10 on. */
    private boolean identifiers() {
        return phoneState() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public boolean canReadSubscriberId() { return identifiers(); }

    public boolean canReadDeviceId() { return identifiers(); }

    public boolean canReadSimSerial() { return identifiers(); }

    public boolean canReadNetworkState() { return phoneState(); }

    public boolean canReadSimOperator() { return true; }

    public boolean canReadLocation() {
        return AppEnvironment.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
    }
}
