// Stand-in for Huawei HMS / AGConnect, which can not run here (no HMS Core):
// reads the app's agconnect-services.json from assets, if there is one.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class AGConnectServicesConfig {
    private final JSONObject json;

    private AGConnectServicesConfig(JSONObject json) {
        this.json = json;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject json = new JSONObject();
        try (InputStream in = context.getAssets().open("agconnect-services.json");
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            json = new JSONObject(s.hasNext() ? s.next() : "{}");
        } catch (Exception ignored) {
        }
        return new AGConnectServicesConfig(json);
    }

    /** The value at a path such as "client/app_id", or null. */
    public String getString(String path) {
        JSONObject node = json;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1 && node != null; i++) node = node.optJSONObject(parts[i]);
        return node == null || !node.has(parts[parts.length - 1]) ? null : node.optString(parts[parts.length - 1]);
    }
}
