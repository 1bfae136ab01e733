/*
 * Runs a camera scan view, turns each frame bitmap it delivers into text with ML Kit, and closes
 * the screen once a recognized line passes CertificateVerifyUtils.isMemberSecret. The camera
 * starts in onStart and stops in onStop, and the view's delegate callbacks feed bitmaps into
 * setOCRText. Each frame that yields no match restarts spotting, so scanning repeats until a match
 * is found. A match goes through ocrResult, whose observer shows a toast and finishes.
 */
package com.midevan.modmine.activity

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.CertificateVerifyUtils
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.TextViewDrawableDirection
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setDrawable
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityOcrScanBinding
import com.midevan.modmine.qrcode.core.QRCodeView

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/OCRScanActivity")
class OCRScanActivity : BaseActivity(), QRCodeView.Delegate {

    private val binding: ActivityOcrScanBinding by lazy {
        ActivityOcrScanBinding.bind(contentView)
    }

    /**
     * Set only from the OCR success listener with the first matching line. The observer ignores
     * the value itself.
     */
    private val ocrResult = MutableLiveData<String>()

    /**
     * Tracked locally rather than read from the camera, so the label and icon reflect only toggles
     * made through tvFlash.
     */
    private var flashIsOpen = false

    //布局id
    override fun getLayoutId() = R.layout.activity_ocr_scan

    //是否显示titlebar
    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initView() {
        binding.ivBack.clickNoRepeat {
            finish()
        }

        binding.qrZbar.setDelegate(this)
        binding.qrZbar.changeToScanQRCodeStyle()
        // Integer arithmetic, so the result truncates: a 1920 px screen gives 1920*17/54 = 604.
        binding.qrZbar.setTopOffset(DisplayUtils.getScreenHeight(this) * 17 / 54)
        binding.btnStartScar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = dp(106f, this@OCRScanActivity)
        }
        binding.btnStartScar.clickNoRepeat {
            binding.qrZbar.startSpot()
        }
        binding.tvFlash.clickNoRepeat {
            // Flips the flag only after the matching open or close call, then redraws the label.
            if (!flashIsOpen) {
                binding.qrZbar.openFlashlight()
                flashIsOpen = !flashIsOpen
            } else {
                binding.qrZbar.closeFlashlight()
                flashIsOpen = !flashIsOpen
            }
            setFlashStatus()
        }
        // Draws the initial closed state, since flashIsOpen starts false.
        setFlashStatus()
    }

    override fun registerObserver() {
        super.registerObserver()

        ocrResult.observe(this) {
            showToast("识别成功")

            finish()
        }
    }

    /**
     * 设置手电筒状态
     */
    private fun setFlashStatus() {
        binding.tvFlash.setDrawable(
            if (flashIsOpen) R.mipmap.icon_flash_open else
                R.mipmap.icon_flash_close,
            TextViewDrawableDirection.LEFT
        )
        binding.tvFlash.text = if (flashIsOpen) "轻点关闭" else "轻点开启"
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so scanning resumes each time the activity becomes visible again.
        binding.qrZbar.startCamera()
        binding.qrZbar.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.qrZbar.stopCamera()
        binding.qrZbar.stopSpotAndHiddenRect()
        super.onStop()
    }

    override fun onDestroy() {
        binding.qrZbar.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {

    }

    override fun onScanQRCodeOpenCameraError() {
        showToast("打开相机出错")
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    /**
     * A null bitmap is dropped without calling startSpot, so spotting is not restarted for that
     * frame.
     */
    override fun onScanBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            setOCRText(bitmap)
        }
    }

    /**
     * Creates a recognizer for each frame, and the complete listener closes it on both success and
     * failure.
     */
    private fun setOCRText(bitmap: Bitmap) {
        val recognizer =
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        val image = InputImage.fromBitmap(bitmap, 0)

        recognizer.process(image)
            .addOnSuccessListener { text ->
                val result = text.text.trim().split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                result.forEach {
                    val isMemberSecret = CertificateVerifyUtils.isMemberSecret(it)
                    if (isMemberSecret) {
                        ocrResult.value = it
                        // Returning from the listener stops at the first match and skips the
                        // restart below.
                        return@addOnSuccessListener
                    }
                }
                // No line matched, so spotting restarts for another frame.
                binding.qrZbar.startSpot()
            }
            .addOnFailureListener { e ->
                showToast("识别失败，请重试")
                binding.qrZbar.startSpot()
            }
            .addOnCompleteListener { recognizer.close() }

    }


}
