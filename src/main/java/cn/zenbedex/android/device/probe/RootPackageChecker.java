package cn.zenbedex.android.device.probe;

import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 检测包名
 */
public class RootPackageChecker {

    /**
     * 通过已安装的包或给定字符串检测
     *
     * @param manager 包名管理器
     * @param text    待检查的字符串
     */
    public static boolean hasRootPackage(PackageManager manager, String text) {
        // True if the package is installed or text contains the marker. A null or empty text only
        // disables the second test.
        return DeviceUtils.getPackageInfo(manager, PACKAGE_NAME) != null
                || (!TextUtils.isEmpty(text) && text.contains(MARKER));
    }

    /**
     * Decoded with this class's decode. Its constants differ from the other classes' decode, so
     * strings cannot be moved between classes.
     */
    private static final String PACKAGE_NAME = decode("183161722e7f2b7428772b3868217063336a27346238702c633a", 96);
    private static final String MARKER = decode("161175503d4d315c2640294d", 85);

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
            // The constants 0x5d and 0x7b must match how PACKAGE_NAME and MARKER were encoded.
            // Changing them silently changes both strings.
            byte code = (byte) (sign ^ 0x5d);
            byte last = (byte) ((byte) 0x7b ^ bytes[0]);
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
