/*
 * Builds a top bar from an inflated binding and moves its content below the status bar. It wires
 * two taps: the search box opens the search screen and posts a tracking model on the event bus,
 * while the message icon does the same for messages inside a login check. Both constructors call
 * init, and init must run before setSearchTextColor or setUnReadMsgNum, because they read the
 * lateinit binding.
 */
package com.midevan.zlty.modhome.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.SpmPosition
import com.midevan.modcommon.entry.common.typeSearch
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.zlty.modhome.R
import com.midevan.zlty.modhome.databinding.HomeToolBarBinding

class HomeToolBar:FrameLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private lateinit var bind:HomeToolBarBinding
    private fun init(context: Context){
        bind = HomeToolBarBinding.inflate(LayoutInflater.from(context),this,true)
        // Only the top padding changes, to the status bar height; the other sides keep their
        // layout values.
        bind.rootFrame.setPadding(bind.rootFrame.paddingLeft,
            DisplayUtils.getStatusBarHeight(context),bind.rootFrame.paddingRight,bind.rootFrame.paddingBottom)
        ShapeCreator.create().setSolidColor(color(R.color.white)).setCornerRadius(20f).into(bind.searchRoot)
        bind.searchRoot.clickNoRepeat {
            // Navigation happens first, then the event is posted with the page, module, search
            // position and a search type read from the context.
            RouteHelper.toSearchActivity()
            EventBusUtils.post(
                BuryingPointModel(
                    spm_page = SpmPage.SPM_PAGE_HOME.code,
                    spm_module = SpmModule.SPM_MODULE_SEARCH.code,
                    spm_position = SpmPosition.SPM_POS_SEARCH.code,
                    type = context.typeSearch()
                ))
        }
        bind.searchKeySwitcher.setTextSize(16f)
        // The switcher gets a single fixed hint, styled by the size and colour calls around it.
        bind.searchKeySwitcher.setData(listOf("农家乐/玩乐/景点"))
        bind.searchKeySwitcher.setChildTextColor(color(R.color.textThirdColor))

        bind.messageIv.clickNoRepeat {
            // Both the navigation and the event sit inside the block given to
            // LoginHelper.checkLogin. The event reuses the search module with the message
            // position.
            LoginHelper.checkLogin {
                RouteHelper.toMessageActivity()
                EventBusUtils.post(
                    BuryingPointModel(
                        spm_page = SpmPage.SPM_PAGE_HOME.code,
                        spm_module = SpmModule.SPM_MODULE_SEARCH.code,
                        spm_position = SpmPosition.SPM_POS_MESSAGE.code
                    ))
            }
        }
    }
    fun setSearchTextColor(color:Int){
        bind.searchTv.setTextColor(color)
    }
    fun setUnReadMsgNum(num:Int,showPoint:Boolean){
        bind.tvBadge.setUnReadOrPoint(num,showPoint)
        // The root frame is laid out again after the badge update, so any change in the badge's
        // size is measured.
        bind.rootFrame.requestLayout()
    }
}
