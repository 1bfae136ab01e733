package cn.zenbedex.android.collector.identifier.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.collector.identifier.BoundServiceProvider;
import cn.zenbedex.android.collector.identifier.IdentifierType;
import deviceid.remote.service.aidl.IdentifierService;
import deviceid.remote.service.aidl.IdentifierServiceStub;

public class DeviceIdService extends BoundServiceProvider {

    private IdentifierService service;

    public DeviceIdService(Context context, IdentifierType identifierTypeEnum) {
        super(context, identifierTypeEnum);
    }

    @Override
    protected Intent createBindIntent() {
        // The component set next makes this an explicit intent, so only that one service can bind.
        Intent intent = new Intent(decode("144d610e2e1c281a75596b4b240426133b153a555557555143514f4a4247", 60));
        intent.setComponent(new ComponentName(decode("144261012e13281575566b442439023c02200b28032319360a3d37303a", 51), decode("140261412e53285575166b042479027c02600b68036319760a7d37703a1a473c423c5e35563d5d27483443094e0459324e36513c57", 115)));
        return intent;
    }

    @Override
    protected void onConnected(ComponentName component, IBinder binder) {
        // Overwrites any earlier binder; getters read this field into a local, so one call uses a
        // single reference.
        service = IdentifierServiceStub.asInterface(binder);
        // Readiness is reported only after the binder is converted, so getters called from the
        // listener see the service.
        ProviderNotifier.notifyReady(this);
    }

    @Override
    public String getDeviceIdentifier() {
        IdentifierService iDeviceService = service;
        if (iDeviceService != null) {
            try {
                // Any Throwable, including a remote exception from a dead binder, gives null
                // rather than reaching the caller.
                return iDeviceService.queryDeviceId();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    public String getAppIdentifier() {
        IdentifierService iDeviceService = service;
        if (iDeviceService != null) {
            try {
                return iDeviceService.queryAppId();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    public String getSecondaryAppIdentifier() {
        IdentifierService iDeviceService = service;
        if (iDeviceService != null) {
            try {
                return iDeviceService.querySecondaryAppId();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    public String getProviderName() {
        return decode("364f4749", 32);
    }

    @Override
    public boolean isSupported() {
        // Before the service connects, this reports false instead of waiting.
        IdentifierService iDeviceService = service;
        if (iDeviceService != null) {
            try {
                return iDeviceService.querySupported();
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    // Hex-decodes the input, then undoes the chained XOR derived from the key.
    public static String decode(String s, int i) {
        try {
            // Same scheme as the other provider's decoder, but with a different seed and mask
            // constant, so inputs are not interchangeable.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bt = new byte[length];
            for (int j = 0; j < length; j++) {
                char first = chars[j * 2];
                char second = chars[(j * 2) + 1];
                bt[j] = (byte) ("0123456789abcdef".indexOf(second) | "0123456789abcdef".indexOf(first) << 4);
            }
            byte mask = (byte) (i ^ 0x7d);
            // An empty input throws here, and the catch turns that into "".
            byte previous = (byte) (bt[0] ^ 0x77);
            bt[0] = previous;
            for (int j = 1; j < length; j++) {
                byte current = bt[j];
                // From index 2 on, previous holds the raw encoded byte, not the decoded one.
                bt[j] = (byte) (previous ^ current ^ mask);
                previous = current;
            }
            return new String(bt, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
