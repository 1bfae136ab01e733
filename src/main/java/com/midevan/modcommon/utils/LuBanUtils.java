package com.midevan.modcommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Loads an image (url or path) into a file through Glide and writes a thumbnail file beside it,
 * JPEG-compressed to at most maxKb KB (what Luban did). Listeners are called on the main thread.
 */
public class LuBanUtils {

    public interface OnLoadListener {
        void onLoad(File file, File thumb);
    }

    public interface OnErrorListener {
        void onError(Throwable e);
    }

    public static void load(Context context, String url, int maxKb, OnLoadListener listener) {
        load(context, url, maxKb, listener, null);
    }

    /** The thumbnail is the image itself, uncompressed. */
    public static void load(Context context, String url, OnLoadListener listener, OnErrorListener error) {
        load(context, url, 0, listener, error);
    }

    private static void load(Context context, String url, int maxKb, OnLoadListener listener, OnErrorListener error) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = Glide.with(app).asFile().load(url).submit().get();
                File thumb = new File(app.getCacheDir(), "thumb_" + file.getName() + ".jpg");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                Bitmap small = maxKb > 0 ? compressImage(bitmap, maxKb) : bitmap;
                // Written at the highest quality (100, 80, ... 20) whose file fits in maxKb KB.
                int quality = 100;
                do {
                    try (FileOutputStream out = new FileOutputStream(thumb)) {
                        small.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    }
                    quality -= 20;
                } while (maxKb > 0 && quality > 0 && needCompress(maxKb, thumb.getAbsolutePath()));
                main.post(() -> listener.onLoad(file, thumb));
            } catch (Exception e) {
                if (error != null) main.post(() -> error.onError(e));
            }
        }).start();
    }

    public static boolean needCompress(int maxKb, String path) {
        return new File(path).length() > maxKb * 1024L;
    }

    /** Lowers the JPEG quality, then halves the size, until the image fits in maxKb KB. */
    public static Bitmap compressImage(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024) {
            out.reset();
            if (quality > 40) {
                quality -= 20;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }
}
