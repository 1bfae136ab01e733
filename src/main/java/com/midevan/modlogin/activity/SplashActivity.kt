/*
 * Runs first at launch and decides where to go next. It stores the launch intent's URI under
 * "scheme", or an empty string when there is none. On first launch it shows the guide dialog and
 * waits for its callback before going on. doNext then calls the provider's init and asks the view
 * model for a splash ad. A null result opens the main activity, and any other result opens
 * OperateSplashActivity with the ad.
 */
package com.midevan.modlogin.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.routerBridge.IxneLioAppProvider
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.SharedUtil
import com.midevan.modlogin.guide.GuideDialog
import com.midevan.modlogin.viewmodel.SplashViewModel

class SplashActivity : AppCompatActivity() {

    private val viewModel by viewModels<SplashViewModel>()

    private var isFirst = false

    private val ixneLioAppProvider: IxneLioAppProvider by lazy {
        ARouter.getInstance().navigation(IxneLioAppProvider::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setNewTransparentForWindow(this)

        // Defaults to true, so a fresh install shows the guide. It is set to false only inside the
        // dialog callback.
        isFirst = SharedUtil.getInstance().getBoolean("is_first", true)
        ALog.d("SplashActivity onCreate")
        val data: Uri? = intent.data
        if (null != data) {
            // Written on every launch, so a URI from an earlier launch does not stay stored.
            SharedUtil.getInstance().putExtra("scheme", data.toString())
            ALog.d("SplashActivity onCreate  uri:$data")
        } else {
            SharedUtil.getInstance().putExtra("scheme", "")
            ALog.d("SplashActivity onCreate  uri is null")
        }
        if (isFirst) {
            GuideDialog.showDialog(this) {
                SharedUtil.getInstance().putExtra("is_first", false)
                doNext()
            }
        } else {
            doNext()
        }
    }

    private fun doNext() {
        // On first launch, this runs only after the guide dialog callback.
        ixneLioAppProvider.initOtherProcessAfterAgreedPrivacy()
        viewModel.loadSplashAd {
            if (it == null) {
                goHome()
            } else {
                startActivity(Intent(this, OperateSplashActivity::class.java).apply {
                    // The key must match the "splashAD" argument that OperateSplashActivity reads.
                    putExtra("splashAD", it)
                })
                finish()
            }
        }
    }

    private fun goHome() {
        RouteHelper.toMainActivity()
        finish()
    }

    /**
     * Empty, so back cannot leave the splash while the guide or the ad load is pending.
     */
    override fun onBackPressed() {
    }

}
