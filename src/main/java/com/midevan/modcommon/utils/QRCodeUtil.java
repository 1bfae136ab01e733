/*
 * Encodes text as a QR code with ZXing and paints the resulting bit matrix into an ARGB bitmap,
 * one black or white pixel per matrix cell.
 */
package com.midevan.modcommon.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * A black-on-white QR code of the content. characterSet (default UTF-8) and
     * errorCorrection ("L", "M", "Q" or "H"; default L) may be null. Null for empty content.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet, String errorCorrection) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, characterSet != null ? characterSet : "UTF-8");
            if (errorCorrection != null) hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            // Quiet zone of one module around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major: pixel (x, y) sits at y * width + x, the layout that setPixels expects
            // with stride width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
