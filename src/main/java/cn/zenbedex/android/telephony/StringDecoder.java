package cn.zenbedex.android.telephony;

/**
 * Decodes hex-encoded strings with a caller-supplied int key.
 */
public class StringDecoder {
    private static final String KEY_TEXT = StringDecoder.decode(
            "44363d71247a3577", 0x4c);
    private static final String VALUE_TEXT = StringDecoder.decode(
            "44643d23242835257c7c617869", 0x1e);
    private static final StringDecoder INSTANCE = new StringDecoder();

    private String key = null;
    private String value = null;

    private StringDecoder() {
    }

    public static StringDecoder getInstance() {
        return INSTANCE;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Expects lowercase hex; an odd final character is ignored. Empty text fails on the first byte
     * and returns "".
     */
    public static String decode(String text, int key) {
        try {
            // to byte
            int L = text.length() / 2;
            char[] in = text.toCharArray();
            byte[] Y = new byte[L];
            // Each pair of hex digits becomes one byte, high nibble first.
            for (int i = 0; i < L; ++i) {
                Y[i] = (byte) (("0123456789abcdef".indexOf(in[2 * i]) << 4) | "0123456789abcdef"
                        .indexOf(in[2 * i + 1]));
            }
            // parse
            byte key1 = (byte) (key ^ 0x6a), last, next = (byte) (Y[0] ^ 0x30);
            Y[0] = next;
            // Each output byte uses the previous input byte, so bytes must be processed in order
            // from index 0.
            for (int i = 1; i < L; ++i) {
                last = next;
                next = Y[i];
                Y[i] = (byte) (last ^ next ^ key1);
            }
            // to string
            return new String(Y, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
