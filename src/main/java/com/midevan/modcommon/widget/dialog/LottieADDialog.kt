/*
 * Shows an operation ad as a centred XPopup whose Lottie animation is built from a bundled asset
 * template, with the ad's image URLs put in. showAD builds and shows the popup. onCreate first
 * wires the views and click handlers through initView, then parses the composition and plays it
 * once it is ready. Tapping the animation posts a burying-point event and records level-3 analysis
 * only when isHomeAD is set, then dismisses and routes using the ad model. The close button only
 * dismisses.
 */
package com.midevan.modcommon.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeAndValue
import com.midevan.modcommon.entry.home.HomeOperateModel
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LottieNetworkDelegate
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description: 显示首页App弹窗广告
 */
class LottieADDialog constructor(context: Context, private val data: HomeOperateModel, private val isHomeAD: Boolean = false) : CenterPopupView(context) {

    companion object {
        /**
         * Back press dismisses but a touch outside does not, so the user must press back, tap
         * close or tap the ad.
         */
        fun showAD(context: Context, data: HomeOperateModel, isHomeAD: Boolean = false) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(LottieADDialog(context, data, isHomeAD))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lottie_ad_dialog
    }

    private var imgAd: LottieAnimationView? = null

    override fun onCreate() {
        super.onCreate()
        initView()
        val jsonString = AppUtils.readAssetsFile("lottie/home_ad_pop.json")
        // Both template placeholders are swapped for the background and main image URLs; a null
        // background URL becomes an empty string.
        val jsonFinal = jsonString.replace("xxxxxxxxxx", data.backgroundImageUrl ?: "")
            .replace("yyyyyyyyyy", data.imageUrl)
        imgAd?.run {
            // The cast means the popup works only with an AppCompatActivity context; any other
            // context throws ClassCastException.
            val lifecycleScope = (context as AppCompatActivity).lifecycleScope
            setImageAssetDelegate(LottieNetworkDelegate(lifecycleScope))
            // The cache key includes adId, so each ad has its own cached composition while repeat
            // shows of the same ad can reuse it.
            LottieCompositionFactory.fromJsonString(jsonFinal, "main_pop_ad_${data.adId}").addListener { composition ->
                setComposition(composition)
                playAnimation()
            }
        }
    }

    /**
     * Lets the popup be as wide as the screen.
     */
    override fun getMaxWidth(): Int {
        return DisplayUtils.getScreenWidth(context)
    }

    private fun initView() {
        imgAd = findViewById<LottieAnimationView>(R.id.img_ad).apply {
            clickNoRepeat {
                if (isHomeAD) {
                    EventBusUtils.post(
                        BuryingPointModel(
                            SpmPage.SPM_PAGE_HOME.code,
                            SpmModule.SPM_MODULE_HOME_POP_AD.code,
                            null,
                            this@LottieADDialog.context.typeAndValue(data)
                        )
                    )
                    AnalysisUtil.setLevel3Analysis("1005")
                }
                dismiss()
                this@LottieADDialog.context.operateRoute(data)
            }
        }
        findViewById<View>(R.id.img_close).clickNoRepeat {
            dismiss()
        }
    }
}
