/*
 * Base screen for live rooms: it keeps the display on, sends back presses through the view model's
 * finish action, and logs in before calling the subclass's refreshPage. When the screen is paused
 * while a stream is known and the room is not finishing, it registers a small floating live view
 * over the main activity. Restarting, resuming or destroying the screen unregisters that view.
 * Destroying also exits the room, logs out, releases the shared MLVB instance and saves
 * blessing-bag data.
 */
package com.midevan.modlive.activity

import android.view.WindowManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.widget.global_dialog.GlobalPopup
import com.midevan.modcommon.widget.global_dialog.floatevent.SmallLiveFloatView
import com.midevan.modlive.mvvm.LiveHelperViewModel
import com.midevan.modlive.sdk.MLVBLiveRoom

abstract class BaseRoomActivity : BaseActivity() {
    /**
     * The value is set by the syringe class's inject method and must be in place before onPause
     * reads it.
     */
    @Autowired
    lateinit var appManagerProvider: AppManagerProvider
    private var smallLiveView: SmallLiveFloatView? = null
    val liveToolVM: LiveHelperViewModel by viewModels()


    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Setting isFinish before finish() is what makes the onPause that follows skip the
        // floating view.
        liveToolVM.finishActivityAction = {
            liveToolVM.isFinish = true
            finish()
        }
    }

    override fun onBackPressed() {
        liveToolVM.finishActivityAction()
    }

    override fun initData() {
        liveToolVM.login {
            refreshPage()
        }
    }

    abstract fun refreshPage()

    override fun onPause() {
        super.onPause()
        val mainActivity = appManagerProvider.getMainActivity()
        // No floating view is shown when the screen is finishing, when the live id or pull URL is
        // empty, or when there is no main activity.
        if (liveToolVM.isFinish || liveToolVM.currentLiveId.isEmpty() || liveToolVM.pullUrl.isEmpty() || mainActivity == null) {
            return
        }
        smallLiveView = SmallLiveFloatView(liveToolVM.pullUrl, liveToolVM.currentLiveId, liveToolVM.coverImage)
        // The floating view is registered against the main activity, with the detail-list and
        // login classes passed as blacklisted activities.
        GlobalPopup.FloatEventRegister()
            .addBlackActivity(
                LiveDetailListActivity::class.java,
                appManagerProvider.getLoginClass(),
                appManagerProvider.getBaseLoginClass()
            )
            .register(mainActivity, smallLiveView!!)
    }

    override fun onRestart() {
        super.onRestart()
        smallLiveView?.let {
            GlobalPopup.unRegisterEvent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the room removes the floating view that the last pause registered.
        smallLiveView?.let {
            GlobalPopup.unRegisterEvent(it)
        }
    }

    override fun onDestroy() {
        // The floating view is unregistered before super.onDestroy and the room teardown run.
        smallLiveView?.let {
            GlobalPopup.unRegisterEvent(it)
        }
        super.onDestroy()
        liveToolVM.exitRoom()
        liveToolVM.logout()
        MLVBLiveRoom.destroySharedInstance()
        BlessingBagBean.saveToLocal()

    }

    override fun isShowTitleBar(): Boolean = false

}
