/*
 * Opens the OCR scan screen by its route and feeds its scanner one bitmap frame, then watches the
 * latest toast and whether the screen closes. Without a shadow the recogniser cannot run, and the
 * screen must ask to retry and stay open. With Reads in the test's Config,
 * TextRecognition.getClient returns a proxy answering with Reads.text, and the screen takes the
 * text and closes. Reads.text lives in a shared object, so it must be set before scan() starts the
 * screen.
 */
package com.midevan.modmine.activity

import android.graphics.Bitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.ActivityOcrScanBinding
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** ML Kit's recogniser is native (mlkit_google_ocr_pipeline) and does not load here; what it refuses runs. */
@RunWith(RobolectricTestRunner::class)
class OCRScanActivityTest {

    /**
     * Logs in, creates ML Kit's init provider, opens the screen through ARouter and hands it one
     * frame; each test calls this once.
     */
    private fun scan(): OCRScanActivity {
        MineJobs.login()
        Robolectric.setupContentProvider(MlKitInitProvider::class.java) // Android creates the manifest's providers at start
        val activity = Jobs.open<OCRScanActivity> { ARouter.getInstance().build("/modMine/OCRScanActivity").navigation() }
        // A blank 64 by 16 ARGB_8888 bitmap goes straight to onPreviewFrame, so no camera preview
        // is involved.
        ActivityOcrScanBinding.bind(activity.contentView).qrZbar.onPreviewFrame(Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888))
        return activity
    }

    @Test
    fun aPictureTextRecognitionRefusesAsksToRetry() {
        val activity = scan()
        Jobs.await { ShadowToast.getTextOfLatestToast() == "识别失败，请重试" }
        assertFalse(activity.isFinishing)
    }

    /** The recogniser, in place of the native one: it reads [text] in every picture. */
    @Implements(TextRecognition::class)
    object Reads {
        var text = ""
        /**
         * Whatever method is called on the proxy, it returns an already completed Task holding a
         * Text of the current text with no blocks.
         */
        @JvmStatic @Implementation
        fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextRecognizer::class.java)) { _, _, _ -> Tasks.forResult(Text(text, emptyList<Any>())) } as TextRecognizer
    }

    @Test
    @Config(shadows = [Reads::class])
    fun theCardSecretLineIsTakenAndTheScreenCloses() {
        // A label line, then one line of 16 letters and digits, each ending in a newline.
        Reads.text = "会员卡\nA1B2C3D4E5F6G7H8\n"
        val activity = scan()
        Jobs.await { activity.isFinishing }
        // The toast is read once the screen is finishing, so success must be toasted before or as
        // it closes.
        assertTrue(ShadowToast.getTextOfLatestToast() == "识别成功")
    }
}
