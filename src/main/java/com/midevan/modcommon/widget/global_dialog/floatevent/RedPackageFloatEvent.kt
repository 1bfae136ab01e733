/*
 * Shows a floating red-packet widget that counts down to a red-packet rain, can be dragged up and
 * down, and expands into a panel that opens the rain's dialog or list page. A status LiveData
 * drives the collapsed, expanding, expanded and collapsing states, and a countDownTime LiveData
 * pushes each remaining second to the text views. countDown steps through the seconds left in
 * redPackData.remainMis. When it finishes on its own, checkNextStatus fetches the next rain,
 * replaces redPackData and restarts the countdown, or unregisters the widget from GlobalPopup. The
 * dragged height is kept in GlobalPopup.redRainViewBottomMargin, and releaseEvent cancels the jobs
 * and ends that loop.
 */
package com.midevan.modcommon.widget.global_dialog.floatevent

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.R
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.LayoutRedPackageBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.coupon.RainCouponTheme
import com.midevan.modcommon.entry.coupon.RedPackageRain
import com.midevan.modcommon.net.getServiceApi
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.parseColor
import com.midevan.modcommon.utils.ext.setFont
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.global_dialog.BaseFloatEvent
import com.midevan.modcommon.widget.global_dialog.GlobalPopup
import com.midevan.modcommon.widget.global_dialog.dialog.RedPackRainReadyDialog
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * redPackData is a var because checkNextStatus swaps in each newly fetched rain, and the countdown
 * and click handlers read it at the moment they run.
 */
class RedPackageFloatEvent(private var redPackData: RedPackageRain) : BaseFloatEvent() {
    /**
     * Bound in initViewBinding; the observers and initView read it, so a lateinit error is thrown
     * if either runs before binding.
     */
    private lateinit var viewBinding: LayoutRedPackageBinding
    /**
     * Holds the last animated translationX of the expanded panel; the update listeners compare it
     * with the end value to detect the end of an animation.
     */
    private var scrollLength = 0f
    /**
     * Remaining seconds of the current countdown; 0 is the final value emitted.
     */
    private val countDownTime by lazy { MutableLiveData<Long>() }
    /**
     * 0 collapsed, 1 expanding, 2 expanded, 3 collapsing; 1 moves itself to 2 and 3 moves itself
     * to 0 when their animations reach the end.
     */
    private val status by lazy { MutableLiveData<Int>() }
    private var theme: RainCouponTheme? = null

    /** 倒计时Job */
    private var countDownJob: Job? = null

    /** 是否手动停止倒计时，手动停止后不会执行自动检查下一场的操作 */
    private var releaseCountDown = false

    /** 检查下一场Job */
    private var checkNextStatusJob: Job? = null

    /** 检查用户是否参与当前场次Job */
    private var checkJoinJob: Job? = null

    /**
     * The getter always reads the global value and the setter writes through to it, so the backing
     * field is never read and the position is shared by every instance; -1 means no position has
     * been stored yet.
     */
    private var currentBM = GlobalPopup.redRainViewBottomMargin
        get() = GlobalPopup.redRainViewBottomMargin
        set(value) {
            field = value.apply {
                GlobalPopup.redRainViewBottomMargin = this
            }
        }

    override fun initViewBinding(root: View) {
        viewBinding = LayoutRedPackageBinding.bind(root)
    }

    override fun registerObserver(activity: AppCompatActivity) {
        // Views are only touched from these observers, so status changes from a click, the delayed
        // collapse or an animation listener all go through one place.
        status.observe(activity, {
            when (it) {
                0 -> {
                    viewBinding.redPackage.visibility = View.VISIBLE
                    viewBinding.redPackageExpand.visibility = View.INVISIBLE
                }
                1 -> {
                    viewBinding.redPackage.visibility = View.INVISIBLE
                    viewBinding.redPackageExpand.visibility = View.VISIBLE
                    // The panel starts shifted right by the width difference between panel and
                    // tag, then slides to 0, e.g. widths 300 and 80 animate translationX from 220
                    // to 0 over 500 ms.
                    val valueAnimator = ObjectAnimator.ofFloat(
                        viewBinding.redPackageExpand,
                        "translationX",
                        (viewBinding.redPackageExpand.width - viewBinding.redPackage.width).toFloat(),
                        0f
                    )
                    valueAnimator.duration = 500
                    valueAnimator.addUpdateListener { animation ->
                        scrollLength = animation.animatedValue as Float
                        if (scrollLength == 0f) {
                            status.value = 2
                        }
                    }
                    valueAnimator.start()
                }
                2 -> {
                    viewBinding.redPackage.visibility = View.INVISIBLE
                    viewBinding.redPackageExpand.visibility = View.VISIBLE
                }
                3 -> {
                    viewBinding.redPackage.visibility = View.INVISIBLE
                    viewBinding.redPackageExpand.visibility = View.VISIBLE
                    // Mirror of the expand animation: it slides from 0 back to the width
                    // difference and then restores the collapsed tag.
                    val valueAnimator = ObjectAnimator.ofFloat(
                        viewBinding.redPackageExpand,
                        "translationX",
                        0f,
                        (viewBinding.redPackageExpand.width - viewBinding.redPackage.width).toFloat()
                    )
                    valueAnimator.duration = 500
                    valueAnimator.addUpdateListener { animation ->
                        scrollLength = animation.animatedValue as Float
                        if (scrollLength == (viewBinding.redPackageExpand.width - viewBinding.redPackage.width).toFloat()) {
                            status.value = 0
                        }
                    }
                    valueAnimator.start()
                }
            }
        })
        countDownTime.observe(activity, {
            // rainStatus 1 shows the in-progress texts and ignores the tick value; any other
            // status shows the formatted time left.
            if (redPackData.rainStatus == 1) {
                viewBinding.titleTv.text = "当前红包雨"
                viewBinding.timeTv.visibility = View.INVISIBLE
                viewBinding.activityIngTv.visibility = View.VISIBLE
                viewBinding.actionTv.text = "马上参加"
            } else {
                viewBinding.titleTv.text = "距离下场红包雨还有"
                viewBinding.timeTv.visibility = View.VISIBLE
                viewBinding.activityIngTv.visibility = View.INVISIBLE
                viewBinding.actionTv.text = "查看全部红包雨"
                if (it == 0L) {
                    // At zero the ready dialog opens once for a rain that has not started;
                    // onCompletion then fetches the next rain.
                    RedPackRainReadyDialog.show(activity, redPackData)
                }
                // Splits seconds into a zero-padded clock, e.g. 3725 gives hour 1, minute 2,
                // seconds 5, shown as "01:02:05".
                val hour = it / 60 / 60
                val minute = (it - hour * 60 * 60) / 60
                val seconds = it - hour * 60 * 60 - (minute * 60)
                val h = if (hour < 10) "0$hour" else "$hour"
                val m = if (minute < 10) "0$minute" else "$minute"
                val s = if (seconds < 10) "0$seconds" else "$seconds"
                viewBinding.timeTv.text = String.format("%s:%s:%s", h, m, s)
            }
        })
    }

    override fun unRegisterObserver(activity: AppCompatActivity) {
        status.removeObservers(activity)
        countDownTime.removeObservers(activity)
    }

    override fun initEvent() {
        // The countdown starts before status is set, so the first tick updates the text while the
        // tag is already collapsed.
        countDown()
        status.value = 0
    }


    override fun setLayout(): Int {
        return R.layout.layout_red_package
    }


    /**
     * cornerImg is loaded into both the collapsed tag and the panel icon, with the bundled tag
     * drawable as placeholder and fallback; the panel background is a three-color gradient with
     * only its left corners rounded.
     */
    private fun initTheme(theme: RainCouponTheme) {
        viewBinding.redPackage.loadDefault(
            theme.cornerImg,
            R.drawable.ic_red_package_tag,
            R.drawable.ic_red_package_tag
        )
        viewBinding.tagIv.loadDefault(
            theme.cornerImg,
            R.drawable.ic_red_package_tag,
            R.drawable.ic_red_package_tag
        )

        ShapeCreator.create()
            .setCornerRadiusLT(31f)
            .setCornerRadiusLB(31f)
            .setGradientStartColor(theme.beginColor.parseColor())
            .setGradientCenterColor(theme.centerColor.parseColor())
            .setGradientEndColor(theme.endColor.parseColor())
            .into(viewBinding.redPackBg)
    }

    override fun initView(activity: AppCompatActivity) {
        // The theme is requested at most once per successful fetch and then reused; the error
        // callback is empty, so a failed request leaves the default look and the next initView
        // asks again.
        if (theme == null) {
            MainScope().scopeLaunch({
                theme = transformHttpResponseNotNull(getServiceApi().getRainCouponTheme())
                theme?.let { initTheme(it) }
            }, {

            })
        } else {
            theme?.let { initTheme(it) }
        }


        var lastY = 0f
        var doMove = false
        val params = viewBinding.redRoot.layoutParams as ViewGroup.MarginLayoutParams
        // A stored margin overrides the layout's default; otherwise the layout's own margin
        // becomes the stored value, so the global is never left at -1 after this.
        if (currentBM != -1) {
            params.bottomMargin = currentBM
            viewBinding.redRoot.layoutParams = params
        }
        currentBM = params.bottomMargin

        // These bounds stop the widget from being dragged under the navigation bar or past the
        // status bar.
        val statusBarHeight = DisplayUtils.getStatusBarHeight(activity)
        val navigationBarHeight = DisplayUtils.getNavigationBarHeight(activity)
        val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop

        viewBinding.redPackage.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning false on DOWN leaves the gesture to the click listener unless it
                    // turns into a drag.
                    lastY = event.rawY
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Dragging starts only after the finger moves touchSlop pixels; after that
                    // doMove stays true until UP, even if the finger comes back.
                    if (doMove || (abs(lastY - event.rawY) >= touchSlop)) {
                        doMove = true
                        // The offset is taken from the DOWN point and added to the margin saved at
                        // the last UP, e.g. lastY 1000, rawY 900 and currentBM 200 give 300;
                        // moving up raises the widget.
                        val bottomMargin = ((lastY - event.rawY) + currentBM).toInt()
                        // A move that would leave the bounds is not applied and not consumed, so
                        // the widget stays at its last valid margin.
                        return@setOnTouchListener if (bottomMargin > navigationBarHeight && (bottomMargin + statusBarHeight + viewBinding.redRoot.height) < viewBinding.parentRl.height) {
                            params.bottomMargin = bottomMargin
                            viewBinding.redRoot.layoutParams = params
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Consuming UP after a drag stops the click listener from expanding the
                    // widget; only then is the new margin saved globally.
                    return@setOnTouchListener if (doMove) {
                        doMove = false
                        currentBM = params.bottomMargin
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
        viewBinding.redPackage.setOnClickListener {
            // Expands, then collapses after 4 seconds whatever happens in between.
            status.value = 1
            MainScope().launch {
                delay(4000)
                status.value = 3
            }
        }

        fun doSpm(activity: AppCompatActivity, url: String?) {
            var pageCode = ""
            // Only the three listed screens get a page code; on any other activity pageCode stays
            // empty and no tracking event is posted.
            when (activity::class.java.simpleName) {
                "MainActivity" -> pageCode = SpmPage.SPM_PAGE_HOME.code
                "StoreMainActivity" -> pageCode = SpmPage.SPM_PAGE_STORE.code
                "GoodsDetailActivity" -> pageCode = SpmPage.SPM_PAGE_GOODS_DETAIL.code
            }
            if (url != null && pageCode.isNotEmpty()) {
                EventBusUtils.post(
                    BuryingPointModel(
                        pageCode = pageCode,
                        moduleCode = SpmModule.SPM_MODULE_FLOAT.code,
                        content = parseToContent(
                            BuryingPointModel.TypeAndValue(
                                type = SpmPage.SPM_PAGE_RED_RAIN.code,
                                value = url
                            )
                        ),
                    )
                )
            }
        }
        viewBinding.redPackageExpand.clickNoRepeat {
            // For a rain in progress, a logged-in user who has already joined goes to the list
            // page and everyone else sees the ready dialog; for any other status the list page
            // opens directly.
            if (redPackData.rainStatus == 1) {
                if (UserInfoManager.isLogin()) {
                    // The job is kept so releaseEvent can cancel a join check still in flight.
                    checkJoinJob = MainScope().scopeLaunch({
                        //判断用户是否参与
                        val isJoin =
                            transformHttpResponseNotNull(
                                getServiceApi().haveJoinRainPackage(redPackData.rainId)
                            )
                        if (!isJoin) {
                            RedPackRainReadyDialog.show(activity, redPackData)
                        } else {
                            val url = Constants.GAME_WEB_URL + "/redRain/list?hiddenNav=1"
                            doSpm(activity, url)
                            AgentWebActivity.openUrl(activity, url)
                        }
                    })
                } else {
                    RedPackRainReadyDialog.show(activity, redPackData)
                }
            } else {
                val url = Constants.GAME_WEB_URL + "/redRain/list?hiddenNav=1"
                doSpm(activity, url)
                AgentWebActivity.openUrl(activity, url)
            }
        }
        viewBinding.timeTv.setFont(Font.D_DIN_EXP_BOLD)
    }

    override fun releaseEvent() {
        // Set before cancelling so the cancelled countdown's onCompletion does not start
        // checkNextStatus.
        releaseCountDown = true
        countDownJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        checkNextStatusJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        checkJoinJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }


    private fun countDown() {
        releaseCountDown = false
        var suspendTime = 0L
        // suspendTime tracks when each tick should happen; it is reset to the real start time
        // inside the coroutine.
        countDownJob = MainScope().launch {
            suspendTime = System.currentTimeMillis()
            // Whole seconds only, e.g. remainMis 65500 gives 65, so 66 values from 65 down to 0
            // are emitted.
            val startSecond = redPackData.remainMis / 1000
            startSecond.downTo(0)
                .asFlow()
                .onEach {
                    // The first value is emitted at once; each later one waits a second and moves
                    // the expected time forward by the same amount.
                    if (it != startSecond) {
                        delay(1000)
                        suspendTime += 1000
                    }
                    // If the real clock drifts more than 2 seconds from the expected time, for
                    // example after the device slept, the countdown stops early, which still runs
                    // onCompletion and makes checkNextStatus refresh the remaining time from the
                    // server.
                    if (abs(suspendTime - System.currentTimeMillis()) > 2000) {
                        throw CancellationException()
                    }
                }
                .onCompletion {
                    // onCompletion runs for normal completion, the drift stop and external
                    // cancellation alike; releaseCountDown is what separates a release from the
                    // other two.
                    if (!releaseCountDown) {
                        checkNextStatus()
                    }
                }
                .collect {
                    countDownTime.value = it
                }
        }
    }

    private fun checkNextStatus() {
        checkNextStatusJob = MainScope().scopeLaunch({
            // Waits half a second before asking the server for the next rain after a countdown
            // ends.
            delay(500)
            val requestStart = System.currentTimeMillis()
            val rainPackage =
                getServiceApi().getRainPackage()
            val redPackageRain = transformHttpResponse(rainPackage)
            // roundTripTime is the request round-trip time; it is subtracted so the next countdown
            // starts from when the response arrived, e.g. remainMis 60000 and roundTripTime 300
            // gives 59700.
            val roundTripTime = System.currentTimeMillis() - requestStart
            if (redPackageRain != null) {
                (redPackageRain.apply {
                    // The remaining time is clamped at 0, so a late response starts a countdown
                    // that emits only 0.
                    this.remainMis = this.remainMis - roundTripTime
                    if (this.remainMis < 0) {
                        this.remainMis = 0
                    }
                }).also {
                    redPackData = it
                    countDown()
                }
            } else {
                // No next rain means the widget removes itself; a failed request in the error
                // callback below does the same.
                GlobalPopup.unRegisterEvent(this@RedPackageFloatEvent)
            }
        }, {
            GlobalPopup.unRegisterEvent(this)
        })
    }
}
