package cn.zenbedex.android.config;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {

    private static cn.zenbedex.android.settings.ProbeSettingsHolder parseFlags(JSONObject jsonObject) {
        ConfigFlagList flagList = new ConfigFlagList();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("ik");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    flagList.addFlag(jsonArray.getInt(i));
                }
            }
        } catch (JSONException e) {
        }
        return flagList;
    }

    public static cn.zenbedex.android.settings.ConfigListener parse(String sid, PublicKey publicKey, PrivateKey privateKey, String json) {
        ConfigStore configListener = new ConfigStore();

        try {
            byte[] aesAndIv = cn.zenbedex.android.crypto.KeyExchange.computeSharedSecret(privateKey, publicKey);
            if (aesAndIv.length == 32) {
                byte[] key = Arrays.copyOfRange(aesAndIv, 0, 16);
                String extraIv = "nicaiwohuiyongsa";
                byte[] arrIv = extraIv.getBytes("utf-8");
                String decrypt = cn.zenbedex.android.common.util.CipherUtil.asString(cn.zenbedex.android.common.util.CipherUtil.decrypt(sid, key, arrIv));

                JSONObject jsonObject = new JSONObject(decrypt);
                log(decrypt);
                configListener.setProbeSettings(parseFlags(jsonObject));
                configListener.setConfigJson(json);
            }
        } catch (JSONException e) {
        } catch (UnsupportedEncodingException ue) {
        }
        return configListener;
    }

    private static void log(String info) {
        StackTraceElement[] stack = (new Throwable()).getStackTrace();
        if (stack == null || stack.length < 3) {
            cn.zenbedex.android.common.util.LogUtil.debug(" 配置下发: " + info);
        } else {
            String name = stack[2].getClassName();
            String type = cn.zenbedex.android.loader.LocalConfigLoader.class.getName().equals(name) ? "local" :
                    cn.zenbedex.android.loader.RemoteConfigLoader.class.getName().equals(name) ? "remote" : "unknown";
            cn.zenbedex.android.common.util.LogUtil.debug(type + " 配置下发: " + info);
        }
    }
}
