/*
 * Shows a splash ad image with a skip counter, then opens the main activity and finishes. When no
 * ad model arrived in the arguments, initData goes home at once. Otherwise it loads the image,
 * makes taps on the image and on the counter cancel countJob, and starts countDown. After the
 * countdown starts, its completion handler is the only place that navigates. A tap just sets
 * clickAd and cancels the job, and clickAd decides whether the ad model is passed on in the
 * bundle.
 */
package com.midevan.modlogin.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.login.SplashADModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.load
import com.midevan.modlogin.R
import com.midevan.modlogin.databinding.ActivityOperateSplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OperateSplashActivity : BaseActivity() {

    private val binding: ActivityOperateSplashBinding by lazy { ActivityOperateSplashBinding.bind(contentView) }

    private val splashAD: SplashADModel? by argumentsNullable("splashAD")

    /**
     * Kept so a tap can cancel the running countdown, which makes onCompletion run.
     */
    private var countJob: Job? = null

    /**
     * Set before the cancel, then read in onCompletion to choose whether the ad model goes to the
     * main activity.
     */
    private var clickAd: Boolean = false

    override fun getLayoutId() = R.layout.activity_operate_splash

    override fun initView() {
        ShapeCreator.create()
            .setSolidColor(color(R.color.dialog_shadow, this))
            .setCornerRadius(18f)
            .into(binding.timeCounterTv)
    }

    override fun initData() {
        if (splashAD == null) {
            goHome()
            return
        }
        binding.adIv.load(splashAD?.imageUrl)

        binding.adIv.clickNoRepeat {
            // Taps on an ad whose jumpType is 0 do nothing, and the countdown keeps running.
            if (splashAD?.jumpType != 0) {
                clickAd = true
                cancelCounterAndGoHome()
            }
        }

        binding.timeCounterTv.clickNoRepeat { cancelCounterAndGoHome() }

        countDown()
    }

    // Counts down from 5 to 0; when the flow completes or is cancelled by a skip or ad tap, the home page is opened
    private fun countDown() {
        countJob = lifecycleScope.launch {
            (5 downTo 0).asFlow()
                .onEach {
                    binding.timeCounterTv.text = "跳过(${it}s)"
                    // Values 5 to 1 each wait one second, but 0 is shown with no wait, so the
                    // whole countdown lasts about five seconds.
                    if (it > 0) {
                        delay(1000)
                    }
                }.onCompletion {
                    // Runs on normal finish and on cancellation, so a skip or ad tap still reaches
                    // the main activity; the ad is passed on only after a tap. Nothing is opened
                    // when the cancellation comes from the activity being destroyed.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@onCompletion
                    goHome(if (clickAd) splashAD else null)
                }.launchIn(this)
        }
    }

    /**
     * Only cancels the job; onCompletion does the navigation. If the job has already finished,
     * nothing happens, so a late tap does not open home twice.
     */
    private fun cancelCounterAndGoHome() {
        val countJob = countJob
        if (countJob != null && countJob.isActive) {
            countJob.cancel()
        }
    }

    private fun goHome(splashADModel: SplashADModel? = null) {
        if (splashADModel != null) {
            RouteHelper.toMainActivity(
                bundle = Bundle().apply {
                    putParcelable(
                        "splashAD",
                        splashADModel
                    )
                })
        } else {
            RouteHelper.toMainActivity()
        }
        finish()
    }

    override fun isShowTitleBar() = false

    /**
     * Left empty so the back key cannot leave the splash without reaching home.
     */
    override fun onBackPressed() {
    }

}
