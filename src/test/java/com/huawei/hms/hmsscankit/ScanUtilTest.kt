/*
 * Checks ScanUtil.decodeWithBitmap on pictures made inside the test. ZXing encodes a text into a
 * QR bit matrix, which is painted black on white into a 200 by 200 ARGB bitmap. The decoder must
 * read it back as exactly one result with the same text. A plain white picture must give an empty
 * result array, not null.
 */
package com.huawei.hms.hmsscankit

import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanUtilTest {
    /**
     * Limits scanning to QR and DataMatrix codes in photo mode; both tests share these options.
     */
    private val options = HmsScanAnalyzerOptions.Creator()
        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create()

    @Test
    fun qrCodeInAPictureIsRead() {
        val matrix = QRCodeWriter().encode("https://shop.example/goods?id=42", BarcodeFormat.QR_CODE, 200, 200)
        // The pixel index it is row-major: x is it % 200 and y is it / 200. So index 201 is the
        // pixel at column 1, row 1.
        val pixels = IntArray(200 * 200) { if (matrix[it % 200, it / 200]) Color.BLACK else Color.WHITE }
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // The stride of 200 equals the width, so each stretch of 200 ints in the array maps to one
        // row of the bitmap.
        picture.setPixels(pixels, 0, 200, 0, 0, 200, 200)

        val found = ScanUtil.decodeWithBitmap(RuntimeEnvironment.getApplication(), picture, options)
        // single() also fails the test if more than one code is found.
        assertEquals("https://shop.example/goods?id=42", found.single().originalValue)
    }

    @Test
    fun pictureWithoutCodeGivesNothing() {
        val blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        assertEquals(0, ScanUtil.decodeWithBitmap(RuntimeEnvironment.getApplication(), blank, options).size)
    }
}
