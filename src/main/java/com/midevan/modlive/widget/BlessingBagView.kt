/*
 * Shows a blessing bag badge for a live activity. init(liveActivityId) hides the whole view when
 * BlessingBagBean has no tasks for that activity, shows the count badge only when there are two or
 * more, and hides the label. showCountDownUI and showCompletedUI then reveal that label with
 * either a remaining time or a fixed text.
 */
package com.midevan.modlive.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modcommon.utils.ext.formatTimeByMS
import com.midevan.modlive.databinding.LayoutLiveBlessingBagBinding

//祝福袋
class BlessingBagView : FrameLayout {

    /**
     * Inflated and attached to this view on first access, which is the private init() run from the
     * constructor.
     */
    private val bind by lazy {
        LayoutLiveBlessingBagBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Has to be called separately after construction, because the constructor runs only the
     * private init() that styles the background.
     */
    fun init(liveActivityId: String) {
        val taskList = BlessingBagBean.getTaskList(liveActivityId)
        visibility = if (taskList.isNotEmpty()) VISIBLE else GONE
        bind.labelTv.isVisible = false
        ShapeCreator.create().setSolidColor(Color.parseColor("#99000000"))
            .setCornerRadiusLB(8f).setCornerRadiusRB(8f).into(bind.labelTv)
        bind.totalNumTv.isVisible = taskList.size > 1
        bind.totalNumTv.text = "${taskList.size}"
    }

    fun showCompletedUI() {
        bind.labelTv.isVisible = true
        bind.labelTv.text = "开福袋"
    }

    fun showCountDownUI(time: Long) {
        bind.labelTv.isVisible = true
        // time is multiplied by 1000 before formatTimeByMS, so a value of 90 is passed as 90000.
        bind.labelTv.text = (time * 1000).formatTimeByMS()
    }

    private fun init() {
        ShapeCreator.create().setSolidColor(Color.parseColor("#4D000000"))
            .setCornerRadius(8f).into(bind.rootFrame)
    }

}
