/*
 * Drives the QR scan screen through its album picker and checks what each picked picture leads to.
 * picture() writes a 200×200 PNG into the app's files directory, either all white or drawing a
 * ZXing QR code, and wraps its path in picker media. pick() taps "相册", checks that the picker
 * activity was started, then hands the media straight to the picker's result callback. The test
 * class is itself the event bus subscriber: a blank picture must raise the "未识别到有效二维码" toast and
 * leave the screen open, while a coded one must post its text as a QRCodeResult and finish the
 * screen.
 */
package com.midevan.modhome.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.QRCodeResult
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Native graphics make Bitmap.createBitmap and PNG compression produce real pixel data, so a
 * picture written here holds an actual readable image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QRCodeScanActivityTest {

    /**
     * Filled only by onResult, and only while the test is registered, so the refused blank picture
     * can never add to it.
     */
    private val results = mutableListOf<String?>()

    /**
     * EventBus finds this public annotated method when the test registers, and calls it for each
     * posted QRCodeResult.
     */
    @Subscribe
    fun onResult(result: QRCodeResult) {
        results += result.result
    }

    /**
     * With a null code every pixel is white; otherwise ZXing encodes the text into a 200×200 bit
     * matrix that is copied pixel by pixel.
     */
    private fun picture(name: String, code: String?): LocalMedia {
        val pixels = if (code == null) IntArray(200 * 200) { Color.WHITE } else {
            val m = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200)
            // Pixel index it maps to column it % 200 and row it / 200, matching the matrix's [x,
            // y] order; for example, index 401 reads m[1, 2].
            IntArray(200 * 200) { if (m[it % 200, it / 200]) Color.BLACK else Color.WHITE }
        }
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        file.outputStream().use {
            Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Only realPath is set on the media, and it is the path of the PNG just written.
        return LocalMedia().apply { realPath = file.path }
    }

    /** Taps 相册 and picks [media] in the picture picker. */
    private fun pick(scan: QRCodeScanActivity, media: List<LocalMedia>) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the picker drops a call within 600 ms of the one before
        // Jobs.started runs the click and returns the intent that the click started, which is
        // checked next.
        val picker = Jobs.started { assertTrue(MineJobs.click(scan.window.decorView, "相册")) }
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component!!.className)
        // Calling the configured result listener directly stands for the user confirming a choice,
        // without driving the picker's own screens.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
    }

    @Test
    fun codeInAPickedPictureIsPostedAndAPictureWithoutOneIsRefused() {
        RouteHelper.toScanActivity()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Building the activity from the routed intent keeps whatever extras the route put on it.
        val scan = Robolectric.buildActivity(QRCodeScanActivity::class.java, intent).setup().get()
        // Both the old storage permission and the newer media permissions are granted, so the
        // album tap opens the picker whatever the API level.
        shadowOf(scan.application).grantPermissions(READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)

        pick(scan, listOf(picture("blank.png", null)))
        assertEquals("未识别到有效二维码", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)

        // Registering only after the blank pick shows that a result comes from the coded picture
        // alone.
        EventBusUtils.register(this)
        pick(scan, listOf(picture("code.png", "https://shop.example/goods?id=42")))
        // Idling the main looper delivers the posted result and the finish before the test
        // unregisters.
        shadowOf(Looper.getMainLooper()).idle()
        EventBusUtils.unregister(this)
        assertEquals(listOf<String?>("https://shop.example/goods?id=42"), results)
        assertTrue(scan.isFinishing)
    }
}
