/*
 * A centered loading popup that uses XPopup's loading layout, with a fixed-color background
 * drawable and a square size derived from the screen width. onCreate finds the title and spinner
 * views, styles the background and calls setup. setup posts a block that shows the title only when
 * it is non-empty and always shows the spinner. A fade and bounds transition runs first only if
 * onShow has already cleared firstShow by the time that block executes.
 */
package com.midevan.modcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lxj.xpopup.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class ACLoadingPopupView constructor(
    var mContext: Context,
    var title: String? = null
) : CenterPopupView(mContext) {
    /**
     * Cleared in onShow and read inside the block that setup posts.
     */
    private var firstShow = true
    private var tvTitle: TextView? = null
    private var spinnerView: View? = null

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_center_impl_loading
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        spinnerView = findViewById(R.id.loadview)
        popupImplView.elevation = 10f
        // The drawable uses the fixed color and the popup's configured border radius.
        popupImplView.background = XPopupUtils.createDrawable(
            Color.parseColor("#60111111"),
            popupInfo.borderRadius
        )
        setup()
    }

    override fun onShow() {
        super.onShow()
        firstShow = false
    }

    private fun setup() {
        // post puts the update on the view's message queue, so it runs after onCreate has
        // returned.
        post {
            if (!firstShow) {
                val set = TransitionSet()
                    .setDuration(animationDuration.toLong())
                    .addTransition(Fade())
                    .addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(
                    centerPopupContainer, set
                )
            }

            tvTitle?.text = title
            // A null or empty title hides tvTitle, leaving only the spinner.
            XPopupUtils.setVisible(tvTitle, !(title.isNullOrEmpty()))
            XPopupUtils.setVisible(spinnerView, true)
        }
    }

    /**
     * Width and height both come from the screen width, so the popup is square; on a 1080 px wide
     * screen each side is 378 px.
     */
    override fun getPopupWidth(): Int {
        return (XPopupUtils.getScreenWidth(mContext) * 0.35).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getScreenWidth(mContext) * 0.35).toInt()
    }
}
