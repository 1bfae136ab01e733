package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 通用方法类
 */
public class DeviceUtils {

    /**
     * 获取包信息
     *
     * @param manager     包名管理器
     * @param packageName 包名
     */
    public static PackageInfo getPackageInfo(PackageManager manager, String packageName) {
        try {
            // Flags 0 asks only for basic info. A missing package or a null manager ends in the
            // catch and returns null.
            return manager.getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 读取指定网络接口的MAC地址
     */
    public static String getMacAddress() {
        String address = "";
        try {
            // getNetworkInterfaces may return null. Collections.list then throws, and the result
            // is "".
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            NetworkInterface networkInterface;
            for (Iterator iterator = all.iterator(); iterator.hasNext(); ) {
                networkInterface = (NetworkInterface) iterator.next();
                // Only the first interface whose name matches, ignoring case, is used.
                if (networkInterface.getName().equalsIgnoreCase(decode("186b7a6424", 108))) {
                    byte[] mac = networkInterface.getHardwareAddress();
                    // This interface may have no hardware address. That returns "" at once without
                    // checking later interfaces.
                    if (mac == null) return "";
                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        buf.append(String.format(Locale.US, decode("4a07276d45", 14), aMac));
                    }
                    if (buf.length() > 0) {
                        // Every byte is formatted with a trailing separator, so the last character
                        // is removed. For example, six bytes give 17 characters.
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    // Lowercasing uses the default locale, while formatting used Locale.US.
                    address = buf.toString().toLowerCase();
                    return address;
                }
            }
        } catch (Exception e) {
        }
        return address;
    }

    /**
     * apk是否可调试的
     */
    public static boolean isDebuggable(Context context) {
        // getApplicationInfo is called twice. The null check only guards the first result.
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 通过反射获取系统属性
     */
    public static String getProperty(String property) {
        String value = "";
        try {
            // The class and method are looked up by name at runtime. Any failure, including a null
            // result, returns "".
            Class<?> clazz = Class.forName(decode("0e4e6b58765e7b143a0867754d7f4a6e4253604e7f5b685d755163", 93));
            Method method = clazz.getMethod(decode("086e76", 112), String.class);
            // The method is invoked with clazz as the receiver, which only works for a static
            // method.
            value = (String) method.invoke(clazz, property);
        } catch (Throwable e) {
        }
        return value;
    }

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
            // The constants 0x1c and 0x6f belong to this class and must match the strings encoded
            // for DeviceUtils.
            byte code = (byte) (sign ^ 0x1c);
            byte last = (byte) ((byte) 0x6f ^ bytes[0]);
            bytes[0] = last;
            for (int i = 1; i < byteCount; ++i) {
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
