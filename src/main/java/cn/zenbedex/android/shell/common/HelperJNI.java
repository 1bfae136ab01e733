package cn.zenbedex.android.shell.common;

/**
 * Java side of the collector's native helper. The native library is not in this tree: without it
 * every command answers null (nothing found).
 */
public final class HelperJNI {

    private static boolean loaded;

    static {
        try {
            System.loadLibrary("zenbedex");
            loaded = true;
        } catch (Throwable ignored) {
        }
    }

    private HelperJNI() {}

    public static Object exprot(int command, Object[] args) {
        return loaded ? nativeExport(command, args) : null;
    }

    private static native Object nativeExport(int command, Object[] args);
}
