package com.midevan.wsnb.ui.main.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.base.BuryingPointViewModel
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.home.BaseOperateModel
import com.midevan.modcommon.entry.login.SplashADModel
import com.midevan.modcommon.net.getServiceApi
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.widget.MainPageView
import com.midevan.modcommon.widget.MainPageView.TabMenu
import com.midevan.modcommon.widget.global_dialog.GlobalPopup
import com.midevan.modcommon.widget.global_dialog.floatevent.RedPackageFloatEvent
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.main.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * The main screen: MainPageView's tab pages, with the flavor's default tabs until the server's
 * menu comes. Extra "home" (a tab's typeMenu) switches the tab; "splashAD" (the tapped splash ad)
 * opens the ad's target.
 */
@Route(path = "/modApp/MainActivity")
class MainActivity : BaseActivity() {

    private val viewModel by viewModels<MainViewModel>()

    private val buryingPointViewModel by viewModels<BuryingPointViewModel>()

    private lateinit var mainPageView: MainPageView

    override fun getLayoutId() = R.layout.main_activity

    override fun isShowTitleBar() = false

    override fun isEventBus() = true

    /** The pages' analytics events (king-kong entries, dialogs, floats) go out as spm logs. */
    @Subscribe
    fun onBuryingPoint(model: BuryingPointModel) = buryingPointViewModel.homePageBuriedPoint(model)

    override fun initView() {
        mainPageView = findViewById(R.id.main_page_view)
        mainPageView.setup(this, object : MainPageView.OnTabChangeListener {
            override fun onSelected(tabMenu: TabMenu) {}
        })
    }

    override fun initData() {
        viewModel.bottomTab.observe(this) { mainPageView.setData(it) }
        viewModel.loadBottomTab()
        handleExtras(intent)
        // the red-packet rain's first round, a float GlobalPopup shows on the app's screens
        lifecycleScope.scopeLaunch({
            transformHttpResponse(getServiceApi().getFirstRainPackage())?.let { GlobalPopup.FloatEventRegister().register(this@MainActivity, RedPackageFloatEvent(it)) }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleExtras(intent)
    }

    private fun handleExtras(intent: Intent) {
        val home = intent.getIntExtra("home", 0)
        TabMenu.values().firstOrNull { it.typeMenu == home }?.let { mainPageView.setCurrentItem(it) }
        intent.getParcelableExtra<SplashADModel>("splashAD")?.let {
            operateRoute(BaseOperateModel(it.jumpType, it.jumpValue, it.ancestryCategoryId))
        }
    }

    fun startHome() = mainPageView.setCurrentItem(TabMenu.HOME)

    fun startBlog() = mainPageView.setCurrentItem(TabMenu.BLOG)

    fun startCart() = mainPageView.setCurrentItem(TabMenu.SHOPPING_CAR)

    fun startMine() = mainPageView.setCurrentItem(TabMenu.MINE)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // a web tab goes back in its own history first
        if (!mainPageView.interceptBackEvent()) super.onBackPressed()
    }
}
