/*
 * Shows each HomeOperateBannerModel notice as text in a switching text view. A tap first posts a
 * tracking event and then routes to that notice's target.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeAndValue
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat

class HomeNoticeADViewSwitcher:CommonTextViewSwitcher<HomeOperateBannerModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Called for each item shown. The click listener is set again every time, so it always acts on
     * the current data.
     */
    override fun initCurrentView(data: HomeOperateBannerModel, textView: TextView) {
        super.initCurrentView(data, textView)
        textView.text = data.name
        textView.clickNoRepeat{
            // The event carries the home page and notice module codes and the type and value taken
            // from data. Its third argument is null.
            EventBusUtils.post(BuryingPointModel(SpmPage.SPM_PAGE_HOME.code, SpmModule.SPM_MODULE_NOTICE.code, null, context.typeAndValue(data)))
            // Routing runs only when the view's context is non-null.
            context?.let { context -> operateRoute(context, data) }
        }
    }


}
