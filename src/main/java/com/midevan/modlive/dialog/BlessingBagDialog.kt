/*
 * Shows a centered dialog with one child page per blessing bag task of the activity given to
 * newInstance, in a ViewPager2 with a scaling page transform and a spinning background. It stays
 * subscribed to the event bus from onCreate to onDestroy. It dismisses itself when a refresh flag
 * arrives for the same activity. Each dismiss posts a closed flag that carries the activity id.
 */
package com.midevan.modlive.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.midevan.modcommon.adapter.SimpleFragmentsStateAdapter
import com.midevan.modcommon.base.BaseDialogFragment
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modlive.R
import com.midevan.modlive.databinding.DialogBlessingBagBinding
import com.midevan.modlive.fragment.BlessingBagChildFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlessingBagDialog : BaseDialogFragment(R.layout.dialog_blessing_bag) {

    private lateinit var bind: DialogBlessingBagBinding

    /**
     * Reads the "activityId" argument on first access; newInstance is what stores it.
     */
    private val activityId: String by FragmentArgumentLazy(this, "activityId")

    /**
     * Built on first use from this activity's task list, with one child fragment per task keyed by
     * its liveActivityId and id.
     */
    private val fragments: List<BlessingBagChildFragment> by lazy {
        BlessingBagBean.getTaskList(activityId).map {
            BlessingBagChildFragment.newInstance(it.liveActivityId, it.id)
        }
    }

    private val adapter: SimpleFragmentsStateAdapter by lazy {
        SimpleFragmentsStateAdapter(childFragmentManager, lifecycle, fragments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because registration spans onCreate to onDestroy, refresh events arrive even while the
        // dialog's view is not shown.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTask(event: FlagEvent) {
        if (event.flag == "FLAG_REFRESH_LIVE_BLESSING_BAG") {
            // Only an event whose extra equals this dialog's activityId closes it, so dialogs for
            // other activities ignore the flag.
            if ((event.extra as? String) == activityId) {
                try {
                    // dismiss can throw once the fragment's state has been saved; the exception is
                    // only printed.
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Listeners learn of the close however it happened: the close button, a refresh event or a
        // system dismiss.
        EventBusUtils.post(FlagEvent("FLAG_LIVE_BLESSING_BAG_DIALOG_CLOSED", activityId))
    }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogBlessingBagBinding.bind(view)

        bind.btnClose.clickNoRepeat {
            dismiss()
        }

        bind.bagVp.apply {
            // A limit of 100 keeps up to 100 pages on each side of the current one created, so a
            // short task list stays fully alive while swiping.
            offscreenPageLimit = 100
            adapter = this@BlessingBagDialog.adapter
            // Pages shrink linearly toward 0.8 as they move one page off center: position -0.5
            // gives 0.8 + 0.2 * 0.5 = 0.9, and position 0 gives 1.0. Pages further away are reset
            // to full size.
            setPageTransformer { page, position ->
                when {
                    position < -1 -> {
                        page.scaleX = 1f
                        page.scaleY = 1f
                    }
                    position < 0 -> {
                        val factor = 0.8f + (0.2f * (1 + position))
                        page.scaleX = factor
                        page.scaleY = factor
                    }
                    position <= 1 -> {
                        val factor = 0.8f + (0.2f * (1 - position))
                        page.scaleX = factor
                        page.scaleY = factor
                    }
                    else -> {
                        page.scaleX = 1f
                        page.scaleY = 1f
                    }
                }
            }
        }

        // Spins animBg about its own center at constant speed, one full turn every 5000 ms,
        // repeating without end.
        val rotateAnim = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnim.repeatCount = RotateAnimation.INFINITE
        rotateAnim.duration = 5000
        rotateAnim.interpolator = LinearInterpolator()
        bind.animBg.startAnimation(rotateAnim)

    }

    override fun initData() {
        super.initData()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        /**
         * Storing the id in arguments lets a recreated dialog read it back through
         * FragmentArgumentLazy.
         */
        fun newInstance(activityId: String): BlessingBagDialog {
            val dialog = BlessingBagDialog()
            dialog.arguments = Bundle().apply {
                putString("activityId", activityId)
            }
            return dialog
        }
    }
}
