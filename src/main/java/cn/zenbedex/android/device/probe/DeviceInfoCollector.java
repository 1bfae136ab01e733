package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONObject;

/**
 * 设备的信息采集
 */
public class DeviceInfoCollector {

    /**
     * 采集设备信息
     */
    public static String collect(Context context) {
        // Stays empty, serialized as "{}", when storage is not mounted, the policy refuses, or any
        // probe throws before adding its entry.
        JSONObject jsonObject = new JSONObject();
        // 外部存储已挂载且允许采集时才尝试读取以下数据
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && CollectPolicy.isAllowed(context)) {
            // A single catch covers all probes, so an exception in one skips every probe after it.
            // Entries already put are kept.
            try {
                File file1 = new File(PATH_B);
                File file2 = new File(PATH_A);
                // Either file is enough. childJsonObject1 is built but never put anywhere.
                if (file1.exists() || file2.exists()) {
                    JSONObject childJsonObject1 = new JSONObject();
                    JSONObject childJsonObject2 = new JSONObject();
                    childJsonObject2.put(decode("1b", 6), 1);
                    jsonObject.put(decode("1c1e", 74), childJsonObject2);
                }
                File file3 = new File(PATH_C);
                // A missing file counts as 0, so the check below needs at least one file with a
                // positive timestamp.
                long lastModifiedC = file3.exists() ? file3.lastModified() : 0;
                File file4 = new File(PATH_D);
                long lastModifiedD = file4.exists() ? file4.lastModified() : 0;
                if (lastModifiedC > 0 || lastModifiedD > 0) {
                    JSONObject childJsonObject3 = new JSONObject();
                    childJsonObject3.put(decode("1b", 125), 1);
                    // Both times are joined with the decoded separator and stored as a string. For
                    // example, 1700 and 0 give "1700", then the separator, then "0".
                    childJsonObject3.put(decode("09", 20), lastModifiedC + decode("5e", 34) + lastModifiedD);
                    jsonObject.put(decode("1e0b", 83), childJsonObject3);
                }
                // This path is relative to the external storage root, unlike the fixed paths of
                // the other probes.
                File file5 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + decode("526038673a742c3fe66df42fbb0cd67cc71f9812", 99));
                File file6 = new File(PATH_E);
                File file7 = new File(PATH_F);
                long lastModifiedE = file6.exists() ? file6.lastModified() : 0;
                long lastModifiedF = file7.exists() ? file7.lastModified() : 0;
                // Only the sub-entries whose own condition holds are added. The outer entry is
                // still written when just one holds.
                if (file5.exists() || lastModifiedE > 0 || lastModifiedF > 0) {
                    JSONObject childJsonObject4 = new JSONObject();
                    JSONObject childJsonObject5 = new JSONObject();
                    if (file5.exists()) {
                        childJsonObject5.put(decode("1b", 12), 1);
                    }
                    if (lastModifiedE > 0 || lastModifiedF > 0) {
                        childJsonObject5.put(decode("49", 57), lastModifiedE + decode("5e", 11) + lastModifiedF);
                    }
                    childJsonObject4.put(decode("044b", 7), childJsonObject5);
                    jsonObject.put(decode("0441", 13), childJsonObject4);
                }
                File fileG = new File(PATH_G);
                boolean isFileGExist = fileG.exists();
                boolean isMarkerFound = false;
                // This has its own try, so a missing or unreadable file only leaves isMarkerFound
                // false and does not end the outer probe.
                BufferedReader reader = null;
                try {
                    String tmp;
                    reader = new BufferedReader(new FileReader(decode("52782d6521297d3f74353d77316632", 120)));
                    int i = 0;
                    // 最多检查约1000行
                    while ((tmp = reader.readLine()) != null) {
                        // i counts non-matching lines from 0 and is checked before the match, so
                        // up to 1002 lines are read. A match ends the loop early.
                        if (i > 1000) break;
                        if (tmp.contains(decode("1151674b6c5b7d4064443e1922", 11))) {
                            isMarkerFound = true;
                            break;
                        }
                        ++i;
                    }
                } catch (Exception e) {
                } finally {
                    // reader stays null if opening failed, so only an opened reader is closed.
                    // Close errors are ignored.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                        }
                    }
                }
                if (isFileGExist || isMarkerFound) {
                    JSONObject childJsonObject5 = new JSONObject();
                    JSONObject childJsonObject6 = new JSONObject();
                    if (isFileGExist) {
                        childJsonObject6.put(decode("1b", 73), 1);
                    }
                    if (isMarkerFound) {
                        childJsonObject6.put(decode("0f", 25), 1);
                    }
                    childJsonObject5.put(decode("050e", 90), childJsonObject6);
                    jsonObject.put(decode("0500", 84), childJsonObject5);
                }
            } catch (Exception e) {
            }
        }
        // Keys come from decode(). If decoding fails, a key becomes "" and later puts with that
        // key overwrite earlier ones.
        return jsonObject.toString();
    }

    /**
     * Each PATH constant is decoded once, at class initialization, with this class's own decode
     * key.
     */
    private static final String PATH_A = decode("52732a663f28742d61382f742376602c7b366d3d763e74256934227b2d713b6c3d61", 103);
    private static final String PATH_B = decode("521c2a093f47744261572f1b231960547a4778013b0336083301370e330d3b02", 8);
    private static final String PATH_C = decode("5264287f356c336e7924713c68317d207c6b6374184f025909622a60317d20376c3b6d33623d2a613c68356e22561b42540f510e", 103);
    private static final String PATH_D = decode("522a283135223320796a7172687f7d6e7c25633a18010217092c2a2e31332079637a6b3230356d776e7f", 41);
    private static final String PATH_E = decode("5235282e353d333f7975716d68607d717c3a63253e22250006084f4a4c42", 54);
    private static final String PATH_F = decode("52232838352b33297963717b68767d677c2c63333e342516061e3e702132223a", 32);
    private static final String PATH_G = decode("52612a743f3a7c39703b7d7826613b3e4c226d26612460", 117);


    /**
     * 字符解密
     */
    public static String decode(String hexStr, int sign) {
        String str = "";
        try {
            // Two hex digits make one byte. An odd trailing digit is dropped. An empty input makes
            // bytes[0] throw, so "" is returned.
            int byteCount = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                // Only lowercase digits are accepted. Any other character gives indexOf -1, which
                // corrupts the byte without throwing.
                byte b = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4);
                b |= (byte) "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                bytes[i] = b;
            }
            // The sign argument picks the key for each string. 0x5f and 0x7d are this class's own
            // constants and differ from the other classes'.
            byte code = (byte) (sign ^ 0x5f);
            byte last = (byte) ((byte) 0x7d ^ bytes[0]);
            bytes[0] = last;
            for (int i = 1; i < byteCount; i++) {
                // Each output byte depends on the previous encoded byte, not on the decoded one.
                // That is why temp is saved before bytes[i] is overwritten.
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
