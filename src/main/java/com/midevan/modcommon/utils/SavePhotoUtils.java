/*
 * Inserts a new image row into MediaStore and writes the bitmap through the returned content URI
 * as a full-quality JPEG.
 */
package com.midevan.modcommon.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

public class SavePhotoUtils {

    /** Saves the bitmap as a JPEG into the gallery's Pictures; true when written. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return false;
        ContentValues values = new ContentValues();
        // Names each save by the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row.
        if (uri == null) return false;
        // try-with-resources closes the stream whether or not compress succeeds.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
