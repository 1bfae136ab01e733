package cn.zenbedex.android.loader;

import java.security.PrivateKey;
import java.security.PublicKey;

import cn.zenbedex.android.config.ConfigParser;
import cn.zenbedex.android.settings.ConfigListener;

/** Parses the config kept on the device (ConfigParser logs it under this loader's name). */
public class LocalConfigLoader {

    public static ConfigListener load(String sid, PublicKey publicKey, PrivateKey privateKey, String json) {
        return ConfigParser.parse(sid, publicKey, privateKey, json);
    }
}
