package cn.zenbedex.android.device.probe;

import android.text.TextUtils;

/**
 * 标识校验
 */
public class TextMarkerChecker {

    /**
     * 是否包含标识
     */
    public static boolean containsMarker(String str) {
        // Null and empty input give false rather than an exception.
        return !TextUtils.isEmpty(str) && str.contains(MARKER);
    }

    /**
     * Decoded once, at class load. If decode fails the marker becomes "", and every non-empty str
     * would then match.
     */
    private static final String MARKER = decode("4c6e5f63596843313a002c07142a17", 51);

    /**
     * 字符解密
     */
    public static String decode(String hexStr, int sign) {
        String str = "";
        try {
            int byteCount = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                byte b = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4);
                b |= (byte) "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                bytes[i] = b;
            }
            // The constants 0x6c and 0x18 belong to this class's encoding and must stay paired
            // with MARKER.
            byte code = (byte) (sign ^ 0x6c);
            byte last = (byte) ((byte) 0x18 ^ bytes[0]);
            bytes[0] = last;
            for (int i = 1; i < byteCount; i++) {
                int temp = bytes[i];
                bytes[i] = (byte) (last ^ temp ^ code);
                last = (byte) temp;
            }
            str = new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
