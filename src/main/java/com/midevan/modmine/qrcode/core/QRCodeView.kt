package com.midevan.modmine.qrcode.core

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The scanning view (camera preview, scan box, spotting). There is no camera here: a picture
 * handed to [onPreviewFrame] stands in for the camera's frames, and is handed on to the delegate
 * once while the camera is on and spotting.
 */
open class QRCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Delegate {
        fun onScanQRCodeSuccess(result: String?)
        fun onCameraAmbientBrightnessChanged(isDark: Boolean)
        fun onScanQRCodeOpenCameraError()
        fun onScanBitmap(bitmap: Bitmap?)
    }

    private var delegate: Delegate? = null
    private var previewing = false
    private var spotting = false
    private var frame: Bitmap? = null

    var isScanRectShown = false
        private set
    var isFlashlightOpen = false
        private set
    var isQRCodeStyle = false
        private set
    var topOffset = 0
        private set

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun changeToScanQRCodeStyle() {
        isQRCodeStyle = true
    }

    fun setTopOffset(topOffset: Int) {
        this.topOffset = topOffset
        requestLayout()
    }

    fun startCamera() {
        previewing = true
        deliverFrame()
    }

    fun stopCamera() {
        stopSpotAndHiddenRect()
        closeFlashlight()
        previewing = false
    }

    fun startSpot() {
        spotting = true
        deliverFrame()
    }

    fun stopSpot() {
        spotting = false
    }

    fun startSpotAndShowRect() {
        isScanRectShown = true
        startSpot()
    }

    fun stopSpotAndHiddenRect() {
        stopSpot()
        isScanRectShown = false
    }

    fun openFlashlight() {
        if (previewing) isFlashlightOpen = true
    }

    fun closeFlashlight() {
        isFlashlightOpen = false
    }

    fun onDestroy() {
        stopCamera()
        frame = null
        delegate = null
    }

    /** A frame from the camera: scanned once, when the camera is on and spotting. */
    fun onPreviewFrame(bitmap: Bitmap) {
        frame = bitmap
        deliverFrame()
    }

    private fun deliverFrame() {
        val bitmap = frame ?: return
        if (!previewing || !spotting) return
        spotting = false
        frame = null
        delegate?.onScanBitmap(bitmap)
    }
}
