package cn.zenbedex.android.device.probe;

import java.io.File;
import java.nio.file.Files;

/** Reads a file whole; an unreadable one gives no bytes. */
final class ResourceLoader {

    private ResourceLoader() {}

    static byte[] loadBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
