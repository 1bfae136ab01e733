package cn.zenbedex.android.common.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC of Base64 text, as the config is delivered. */
public final class CipherUtil {

    private CipherUtil() {}

    /** The plain bytes of base64Text, or null when it does not decrypt with key and iv. */
    public static byte[] decrypt(String base64Text, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(Base64.getDecoder().decode(base64Text));
        } catch (Exception e) {
            return null;
        }
    }

    /** UTF-8 text of bytes; "" for null. */
    public static String asString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
