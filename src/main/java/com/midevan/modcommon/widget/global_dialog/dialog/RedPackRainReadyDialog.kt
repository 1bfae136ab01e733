/*
 * Shows a centered popup announcing a red-packet rain. On creation it registers for IM messages,
 * shows the sponsor title and loads a theme image. Tapping the image checks login, asks the server
 * whether the user already joined this rain, opens the matching web page, may post a tracking
 * event, and then closes. Dismissing unregisters the observer and cancels a pending tap request.
 */
package com.midevan.modcommon.widget.global_dialog.dialog

import android.content.Context
import android.view.View
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.DialogRedPackRainBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.coupon.RedPackageRain
import com.midevan.modcommon.net.getServiceApi
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setFont
import com.midevan.modcommon.utils.msg.ReceiveIMMSGListener
import com.midevan.modcommon.utils.msg.registerIMMsgObserver
import com.midevan.modcommon.utils.msg.unRegisterIMMsgObserver
import com.midevan.modcommon.webview.AgentWebActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import org.json.JSONObject

/**
 * 红包雨准备浮窗
 */
class RedPackRainReadyDialog(
    context: Context,
    private val redPackData: RedPackageRain,
    private val spmPage: String
) : CenterPopupView(context), ReceiveIMMSGListener {
    /**
     * Binds lazily to contentView, so it must first be read only after the layout is inflated,
     * which is why it is first used in onCreate.
     */
    private val binding: DialogRedPackRainBinding by lazy {
        DialogRedPackRainBinding.bind(contentView)
    }

    override fun getImplLayoutId() = R.layout.dialog_red_pack_rain

    override fun onCreate() {
        super.onCreate()
        // Paired with unRegisterIMMsgObserver in beforeDismiss, so every dismissal path drops the
        // listener.
        registerIMMsgObserver(this)
        //赞助商标题
        binding.titleTv.setFont(Font.DouyinSansBold)
        binding.titleTv.text = redPackData.sponsorName

        // A null or empty sponsor name hides both labels, while the title text is still set to
        // that value.
        if (redPackData.sponsorName.isNullOrEmpty()) {
            binding.label1.visibility = View.GONE
            binding.label2.visibility = View.GONE
        }

        binding.imgClose.clickNoRepeat { dismiss() }
        // This theme request is not stored in requestJob, so cancelRequest never stops it; its
        // second block is empty.
        scopeLaunch(MainScope(), {
            val result = transformHttpResponseNotNull(getServiceApi().getRainCouponTheme())
            binding.topBg.setImageUrl(
                result.popupImg,
                R.drawable.ic_red_package_rain_popup_bg
            )
        }, {
        })
        binding.topBg.clickNoRepeat {
            // Cancels an earlier tap's job first, so only the latest join check opens a page.
            cancelRequest()
            requestJob = scopeLaunch(MainScope(), {
                // When not logged in, it routes to login and returns without dismissing, so the
                // popup stays open.
                if (!UserInfoManager.isLogin()) {
                    RouteHelper.toLogin()
                    return@scopeLaunch
                }
                val result = transformHttpResponseNotNull(
                    getServiceApi().haveJoinRainPackage(redPackData.rainId)
                )
                // True means already joined and opens the list page; false opens the index page
                // carrying this rainId.
                val url = if (result) {
                    "${Constants.GAME_WEB_URL}/redRain/list?hiddenNav=1"
                } else {
                    "${Constants.GAME_WEB_URL}/redRain/index?hiddenNav=1&rainId=${redPackData.rainId}"
                }
                AgentWebActivity.openUrl(activity, url)
                // show defaults spmPage to "", so the tracking event is sent only when a caller
                // passes a page code.
                if (spmPage.isNotEmpty()) { //埋点上报
                    EventBusUtils.post(
                        BuryingPointModel(
                            spmPage = spmPage,
                            spmModule = SpmModule.SPM_MODULE_FLOAT.code,
                            content = parseToContent(
                                BuryingPointModel.TypeAndValue(
                                    spm = SpmPage.SPM_PAGE_RED_RAIN.code,
                                    s7 = url
                                )
                            )
                        )
                    )
                }
                dismiss()
            }, {
                // The second block also dismisses, so a failed join check still closes the popup.
                dismiss()
            })
        }
    }

    /**
     * Holds only the tap-triggered request, the job that cancelRequest and beforeDismiss cancel.
     */
    private var requestJob: Job? = null

    private fun cancelRequest() {
        if (requestJob?.isActive == true) {
            requestJob?.cancel()
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        unRegisterIMMsgObserver(this)
        cancelRequest()
    }

    /**
     * Lets the popup grow to the full screen width.
     */
    override fun getMaxWidth(): Int = DisplayUtils.getScreenWidth(context)

    /**
     * Only message type "101-1" closes the popup; every other type is ignored.
     */
    override fun onReceivedJson(msgType: String, data: JSONObject) {
        when (msgType) {
            "101-1" -> {
                dismiss()
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            redPackData: RedPackageRain,
            spmPage: String = ""
        ) {
            // Touching outside does not close the popup, but the back button does.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(RedPackRainReadyDialog(context, redPackData, spmPage))
                .show()
        }
    }
}
