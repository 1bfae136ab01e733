/*
 * Runs a one-shot QR and Data Matrix scan, either live through an embedded RemoteView or from a
 * picked photo decoded with ScanUtil. onCreate builds the RemoteView inside scanRemoteRoot, and
 * each activity lifecycle callback is forwarded to it. Both the camera callback and
 * openPhotoResult pass their first hit to handleResult, which vibrates, filters payment links
 * through checkScanResult, posts a QRCodeResult on the event bus and closes the screen.
 */
package com.midevan.modhome.activity

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixnelio.android.utils.PermissionDescBean
import com.ixnelio.android.webview.ACWebViewClient
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.midevan.modcommon.base.BasePhotoActivity
import com.midevan.modcommon.entry.QRCodeResult
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.requestPermission
import com.midevan.modhome.R
import com.midevan.modhome.databinding.QrCodeScanActivityBinding
import com.luck.picture.lib.entity.LocalMedia

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modHome/ScanActivity")
class QRCodeScanActivity : BasePhotoActivity() {

    private val bind by lazy { QrCodeScanActivityBinding.bind(contentView) }

    private var remoteView: RemoteView? = null

    override fun getLayoutId() = R.layout.qr_code_scan_activity

    override fun isShowTitleBar() = false

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Centres a square frame 300dp on a side; at density 3.0 on a 1080x2340 screen the side is
        // 900px, giving left 90, right 990, top 720, bottom 1620.
        val density = resources.displayMetrics.density
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val scanFrameSize = (300 * density).toInt()
        val rect = Rect()
        rect.left = width / 2 - scanFrameSize / 2
        rect.right = width / 2 + scanFrameSize / 2
        rect.top = height / 2 - scanFrameSize / 2
        rect.bottom = height / 2 + scanFrameSize / 2
        // Recognition is limited to this box and to QR and Data Matrix codes, with continuous
        // scanning turned off.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setContinuouslyScan(false)
            .setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
            .build()
        // The RemoteView gets the saved state here, and onStart through onDestroy below forward
        // each later lifecycle call in the same order.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bind.scanRemoteRoot.addView(remoteView, params)

        // Only the first decoded code is used; an empty result array yields null, which
        // handleResult reports as not recognised.
        remoteView?.setOnResultCallback { result ->
            handleResult(result.firstOrNull())
        }
        // The dark-scene hint shows only while the callback reports true and the flashlight is
        // off; any other state restores the default aiming tip.
        remoteView?.setOnLightVisibleCallback {
            if (it && remoteView?.lightStatus == false) {
                bind.tipTv.text = "环境过暗，请打开闪光灯"
            } else {
                bind.tipTv.text = "将二维码/条码放入框内，即可自动扫描"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun initView() {
        bind.butOpenFlash.clickNoRepeat {
            remoteView?.switchLight()
        }

        bind.butOpenPhoto.clickNoRepeat {
            // openPhoto runs only from the grant callback, after storage read permission has been
            // requested with its usage note.
            this@QRCodeScanActivity.requestPermission(
                arrayOf(
                    PermissionDescBean(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        "存储权限使用说明:\n用于选择图片识别二维码等场景"
                    )
                )
            ) {
                openPhoto()
            }
        }

        bind.cancel.clickNoRepeat {
            finish()
        }
    }

    /**
     * Decodes the first picked image in photo mode with the same two formats as the camera,
     * sending the first hit, or null, into handleResult; an empty path shows an error toast
     * instead.
     */
    override fun openPhotoResult(selectList: List<LocalMedia>) {
        super.openPhotoResult(selectList)
        var photoPath = selectList[0].realPath
        if (!StringUtils.isEmpty(photoPath)) {
            val options =
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                    .setPhotoMode(true)
                    .create()
            val scanResult = ScanUtil.decodeWithBitmap(this, AppUtils.getDecodeAbleBitmap(photoPath), options)
            handleResult(scanResult?.firstOrNull())
        } else {
            showToast("图片路径有误！！！")
        }
    }

    override fun setPermissionCamera() = "相机权限使用说明:\n用于扫一扫等场景"

    override fun setPermissionStorage() = "存储权限使用说明:\n用于选择图片识别二维码等场景"

    /**
     * A rejected payment link closes the screen with a toast, while an accepted value is posted as
     * QRCodeResult just before finish.
     */
    private fun handleResult(hmsScan: HmsScan?) {
        if (hmsScan == null) {
            showToast("未识别到有效二维码")
        } else {
            vibrate()
            val result = hmsScan.originalValue
            if (!checkScanResult(result)) {
                finish()
                ToastUtils.showShort("无法打开链接，请确认二维码")
                return
            }
            EventBusUtils.post(QRCodeResult(result))
            finish()
        }
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    private fun checkScanResult(result: String): Boolean {
        if ((result.startsWith("http://") || result.startsWith("https://")) && result.contains("offline/payment")) {
            val params = ACWebViewClient.getUrlParams(result)
            return params?.get("projectCode") == "3300"
        }
        return true
    }
}
