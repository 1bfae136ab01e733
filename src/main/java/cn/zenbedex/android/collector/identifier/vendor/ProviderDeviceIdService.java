package cn.zenbedex.android.collector.identifier.vendor;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.zenbedex.android.collector.identifier.BaseIdentifierProvider;
import cn.zenbedex.android.collector.identifier.IdentifierType;

public class ProviderDeviceIdService extends BaseIdentifierProvider {

    private boolean enabled;
    /**
     * Built once at class load; both provider calls resolve this URI and return null or false if
     * no provider answers.
     */
    private static final Uri CONTENT_URI = Uri.parse(decode("7b11620b7300694e7c4e304370036b14601c2f5b225a2940345d390b7f067e0d6410791d", 109));

    public ProviderDeviceIdService(Context context, IdentifierType identifierTypeEnum) {
        super(context, identifierTypeEnum);
    }

    @Override
    public String getDeviceIdentifier() {
        // The getters below return null unless start found the provider supported, and do so
        // without touching the provider.
        if (enabled) {
            return callProvider(decode("7f2a7611781975", 88), decode("7114", 105), null);
        }
        return null;
    }

    @Override
    public String getAppIdentifier() {
        if (enabled) {
            // The package name goes as the call's arg, so the value returned is scoped to this
            // app.
            return callProvider(decode("7f317604760c7b", 67), decode("714b", 54), resolvePackageName());
        }
        return null;
    }

    @Override
    public String getSecondaryAppIdentifier() {
        if (enabled) {
            return callProvider(decode("7f33761161196c", 65), decode("712a", 87), resolvePackageName());
        }
        return null;
    }

    /**
     * Decoded on every call; nothing is cached.
     */
    @Override
    public String getProviderName() {
        return decode("5644594f51", 47);
    }

    @Override
    public boolean isSupported() {
        // Every check is a fresh cross-process query; nothing is remembered between calls.
        return queryBoolean();
    }

    @Override
    public void start() {
        enabled = queryBoolean();
        // Readiness is reported at once because no connection has to be set up first.
        ProviderNotifier.notifyReady(this);
    }

    // Calls the provider and returns the value under paramKey when it reports status 0.
    private String callProvider(String method, String paramKey, String paramValue) {
        // Any failure, including a provider that crashes or is missing, is logged and turned into
        // null.
        try {
            // The unstable client lets a dying provider process fail this call instead of taking
            // down the caller.
            ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(CONTENT_URI);
            Bundle response = null;
            if (client != null) {
                try {
                    response = client.call(method, paramValue, null);
                } finally {
                    // Closed right after the one call, so each lookup acquires and releases its own
                    // client.
                    client.close();
                }
            }
            // A missing status reads as -1, so only an explicit 0 counts as success.
            if (response == null || response.getInt(decode("7b176816", 107), -1) != 0) {
                return null;
            }
            return response.getString(paramKey);
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    private boolean queryBoolean() {
        String method = decode("713149174c17530a55", 91);
        String key = decode("715b695d6c5d734075", 49);
        try {
            ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(CONTENT_URI);
            Bundle response = null;
            if (client != null) {
                try {
                    response = client.call(method, null, null);
                } finally {
                    client.close();
                }
            }
            if (response == null || response.getInt(decode("7b166817", 106), -1) != 0) {
                return false;
            }
            // Once status is 0, a missing flag counts as supported.
            return response.getBoolean(key, true);
        } catch (Exception e) {
            logError(e);
            return false;
        }
    }

    private String resolvePackageName() {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.packageName)) {
            return applicationInfo.packageName;
        }
        // Used when application info is null or has an empty package name.
        return context.getPackageName();
    }

    // Hex-decodes the input, then undoes the chained XOR derived from the key.
    public static String decode(String input, int key) {
        try {
            // An odd trailing hex char is ignored; for example, 5 chars decode to 2 bytes.
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bt = new byte[length];
            for (int i = 0; i < length; i++) {
                char high = chars[i * 2];
                char low = chars[(i * 2) + 1];
                // A non-hex char makes indexOf return -1, which yields a wrong byte rather than an
                // error.
                bt[i] = (byte) ("0123456789abcdef".indexOf(low) | "0123456789abcdef".indexOf(high) << 4);
            }
            byte mask = (byte) (key ^ 0x70);
            // An empty input fails here on bt[0] and ends up returning "".
            byte previous = (byte) (bt[0] ^ 0x18);
            bt[0] = previous;
            for (int i = 1; i < length; i++) {
                byte current = bt[i];
                // Uses the encoded form of the previous byte, except at index 1, where the already
                // decoded first byte is used.
                bt[i] = (byte) (previous ^ current ^ mask);
                previous = current;
            }
            return new String(bt, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
