/*
 * Shows a centered popup holding one image from a HomeOperateBannerModel, plus a close button.
 * Tapping the image routes to the model's target through operateRoute. Callers go through showAD,
 * which wraps a new instance in an XPopup that ignores outside taps but closes on back. When
 * isHomeAD is true, an image tap also posts a BuryingPointModel on the event bus and records a
 * level-3 analysis before the dialog closes.
 */
package com.midevan.wsnb.ui.main.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeAndValue
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.addOssImageConfig
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.wsnb.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class ADDialog(context: Context, private val data: HomeOperateBannerModel, private val isHomeAD: Boolean = false) : CenterPopupView(context) {

    companion object {
        fun showAD(context: Context, data: HomeOperateBannerModel, isHomeAD: Boolean = false) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(ADDialog(context, data, isHomeAD))
                .show()
        }
    }

    private var imgAd: ImageView? = null
    private var imgClose: ImageView? = null

    override fun onCreate() {
        super.onCreate()
        // initView must run before the Glide call, because imgAd stays null until then and the !!
        // below would throw.
        initView()
        Glide.with(this)
            .load(data.imageUrl.addOssImageConfig())
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imgAd!!)
    }

    override fun getImplLayoutId(): Int = R.layout.main_ad_dialog

    /**
     * The popup width is fixed at 295dp, converted to pixels for the screen density.
     */
    override fun getPopupWidth(): Int = DisplayUtils.dip2px(context, 295f)

    private fun initView() {
        imgAd = findViewById<View>(R.id.img_ad) as ImageView
        imgClose = findViewById<View>(R.id.img_close) as ImageView
        // The cast assumes img_ad sits directly in a LinearLayout in main_ad_dialog; any other
        // parent type makes it throw.
        val imgAdLayoutParams = imgAd?.layoutParams as LinearLayout.LayoutParams
        imgAdLayoutParams.height = DisplayUtils.dip2px(context, 400f)
        imgAd?.layoutParams = imgAdLayoutParams
        imgAd?.clickNoRepeat {
            if (isHomeAD) {
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_HOME.code,
                        SpmModule.SPM_MODULE_HOME_POP_AD.code,
                        null,
                        typeAndValue(context, data)
                    )
                )
                AnalysisUtil.setLevel3Analysis("1005")
            }
            // Dismissing comes before routing, so the popup is gone whichever screen operateRoute
            // opens.
            dismiss()
            context.operateRoute(data)
        }
        imgClose?.clickNoRepeat {
            dismiss()
        }
    }
}
