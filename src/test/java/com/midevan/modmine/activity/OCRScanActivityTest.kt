package com.midevan.modmine.activity

import android.graphics.Bitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.google.mlkit.common.internal.MlKitInitProvider
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.ActivityOcrScanBinding
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** ML Kit's recogniser is native (mlkit_google_ocr_pipeline) and does not load here; what it refuses runs. */
@RunWith(RobolectricTestRunner::class)
class OCRScanActivityTest {

    @Test
    fun aPictureTextRecognitionRefusesAsksToRetry() {
        MineJobs.login()
        Robolectric.setupContentProvider(MlKitInitProvider::class.java) // Android creates the manifest's providers at start
        val activity = Jobs.open<OCRScanActivity> { ARouter.getInstance().build("/modMine/OCRScanActivity").navigation() }
        ActivityOcrScanBinding.bind(activity.contentView).qrZbar.onPreviewFrame(Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888))
        Jobs.await { ShadowToast.getTextOfLatestToast() == "识别失败，请重试" }
        assertFalse(activity.isFinishing)
    }
}
