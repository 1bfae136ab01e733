/*
 * Supplies device advertising identifiers by loading a class whose name is built at run time with
 * decode, instantiating it once in the constructor, and calling its Context-taking methods
 * reflectively. The instance field decides support: when loading or construction fails, every
 * identifier getter returns null. The version string joins four system properties. The class name,
 * method names, property keys and vendor name all pass through decode before use.
 */
package cn.zenbedex.android.oaid.supplier.vendor;

import android.content.Context;
import android.text.TextUtils;
import cn.zenbedex.android.device.probe.DeviceUtils;
import cn.zenbedex.android.oaid.supplier.BaseIdSupplier;
import cn.zenbedex.android.oaid.supplier.InitConfig;

public class ReflectionIdSupplier extends BaseIdSupplier {

    /**
     * Created by init in the constructor; it stays null when the class cannot be loaded or
     * constructed, which makes every identifier getter return null.
     */
    private Object instance;
    private Class clazz;

    public ReflectionIdSupplier(Context context, InitConfig info) {
        super(context, info);
        init();
    }

    @Override
    public String getVersion() {
        return getSourceName();
    }

    @Override
    public boolean isSupported() {
        // This is true only when the class loaded and was instantiated; the getters return null
        // without an instance.
        return instance != null;
    }

    @Override
    public void release() {
        // Passes this supplier to BootController.register; no reflective state is cleared here.
        BootController.register(this);
    }

    private String getSourceName() {
        String supplierName = DeviceUtils.getProperty(decode("1d79333a37262b61707d372524322528232963696c6564", 25));
        String supplierVersion = DeviceUtils.getProperty(decode("1d143357374b2b0c731f641e7e187f5832543955037e1e7a16", 116));
        String detailInfo = DeviceUtils.getProperty(decode("1d453306371a2b5d70413719240e2514231563586f536e", 37));
        // Returns null only when all three properties are empty or null; if only some are null,
        // those appear as the text null in the joined result.
        if (TextUtils.isEmpty(detailInfo) && TextUtils.isEmpty(supplierVersion) && TextUtils.isEmpty(supplierName)) {
            return null;
        }
        String banyanVersion = DeviceUtils.getProperty(decode("1d0433482454215c6b04781379097f083f4f38422955215d2a473f4a", 100));
        // Joins the four property values in a fixed order, separated by single decoded characters.
        return detailInfo + decode("13", 55) + banyanVersion + decode("13", 63) + supplierName + decode("13", 82) + supplierVersion;
    }

    private void init() {
        try {
            // Any Throwable from loading or from the no-argument constructor is swallowed, so
            // clazz may be set while instance stays null.
            clazz = Class.forName(decode("0c7c613f2e3024263920346a736739203d3d217f465272706f69706471734a57574b", 13));
            instance = clazz.newInstance();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getOAID() {
        if (instance == null) {
            return null;
        }
        try {
            // getDeclaredMethod finds only a method declared on that class itself that takes one
            // Context; a missing method, a non-string result or an exception thrown inside it all
            // end as null.
            return (String) clazz.getDeclaredMethod(decode("087f7644784c75", 0), Context.class).invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getVAID() {
        if (instance == null) {
            return null;
        }
        try {
            return (String) clazz.getDeclaredMethod(decode("087a765861506c", 5), Context.class).invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getAAID() {
        if (instance == null) {
            return null;
        }
        try {
            return (String) clazz.getDeclaredMethod(decode("08237616761e7b", 92), Context.class).invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getVendor() {
        return decode("372f50215225", 67);
    }

    // Decodes a hex string whose bytes are XOR-chained with the previous encoded byte and the key
    public static String decode(String s, int r) {
        try {
            // Two hex digits make one byte and a trailing odd character is ignored; a character
            // outside lowercase 0-9a-f gives indexOf -1, whose set bits spill into the byte, so an
            // invalid second digit makes it 0xFF.
            byte[] data = new byte[s.length() / 2];
            final String CHAR = "0123456789abcdef";
            char[] hexChars = s.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ((CHAR.indexOf(hexChars[i * 2]) << 4) | (CHAR.indexOf(hexChars[i * 2 + 1])));
            }
            // The key is masked first, so r = 25 becomes 0x19 ^ 0x7d = 0x64; each later byte is
            // then XORed with this key and the preceding encoded byte.
            r ^= 0x7d;
            data[0] = (byte) (data[0] ^ 0x6f);
            byte previous = data[0];
            for (int i = 1; i < data.length; i++) {
                byte current = data[i];
                data[i] = (byte) (previous ^ current ^ r);
                // previous takes the encoded byte saved before the overwrite, so each step depends
                // on the input rather than on earlier output.
                previous = current;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            // Any failure, such as an input shorter than two characters failing at data[0], is
            // printed and yields an empty string rather than null.
            e.printStackTrace();
        }
        return "";
    }
}
