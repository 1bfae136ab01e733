package com.midevan.wsnb.app

import android.view.LayoutInflater
import com.midevan.modcommon.databinding.LayoutDefaultRefreshHeaderBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midevan.modcommon.widget.global_dialog.GlobalPopup
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.pay.IxneLioPay
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.SharedUtil
import com.midevan.modcommon.utils.ZenbeDexHelper

/**
 * The application: sets up what every screen uses; what may only run after the user agreed to
 * the privacy terms waits for initOtherProcessAfterAgreedPrivacy (SplashActivity calls it).
 */
class IxneLioApp : Application() {

    private val toolBarResources = HashMap<String, Bitmap>()

    override fun onCreate() {
        super.onCreate()
        app = this
        // the flavor: system property "flavor" (WSNB, ZLTY, CFNB or YMZX), WSNB when unset
        Constants.APP_TYPE = Constants.AppType.valueOf(System.getProperty(KEY_FLAVOR) ?: Constants.AppType.WSNB.name)
        ApplicationUtils.init(this)
        SharedUtil.getInstance().init(this)
        ALog.init(Constants.IS_TEST, "IxneLio")
        // the pull-down header of the refresh layouts that have none of their own (autoRefresh refreshes only with one)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ -> RefreshHeaderWrapper(LayoutDefaultRefreshHeaderBinding.inflate(LayoutInflater.from(c)).root) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ -> ClassicsFooter(c) }
        // the API mode chosen in the settings page (its list position)
        Constants.CURRENT_API_MODE = when (SharedUtil.getInstance().getInt("api_mode", 1)) {
            0 -> Constants.ApiMode.DEV
            2 -> Constants.ApiMode.PRE
            3 -> Constants.ApiMode.TEST
            else -> Constants.ApiMode.RELEASE
        }
        registerActivityLifecycleCallbacks(ActivityStack())
        initRouter()
        IxneLioPay.init(this)
    }

    /** What the arouter-register plugin would do: register the route tables, then init. */
    private fun initRouter() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
        if (Constants.IS_TEST) {
            ARouter.openLog()
        }
        // a later Application of the same process (Robolectric makes one per test) becomes the
        // context ARouter starts screens from
        if (routerStarted) {
            ARouter.getInstance().destroy()
        }
        ARouter.init(this)
        routerStarted = true
    }

    /**
     * The SDKs that may start only after consent (push, IM, customer service) have no stand-ins in
     * stubs/ yet; WeChat registers on its first use (WXApiManager). The device collector starts here.
     */
    fun initOtherProcessAfterAgreedPrivacy() {
        ZenbeDexHelper.init(this)
    }

    fun setToolBarResource(url: String, bitmap: Bitmap) {
        toolBarResources[url] = bitmap
    }

    fun getToolBarResource(url: String): Bitmap? = toolBarResources[url]

    /** AppManager's stack (through its provider) follows the activities' lives. */
    private class ActivityStack : ActivityLifecycleCallbacks {
        private val appManager: AppManagerProvider?
            get() = ARouter.getInstance().navigation(AppManagerProvider::class.java)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            appManager?.addActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            appManager?.getActivityStacks()?.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        // GlobalPopup's floats follow the screen in front (the next one resumes after this one pauses)
        override fun onActivityResumed(activity: Activity) {
            (activity as? AppCompatActivity)?.let { GlobalPopup.startFloatView(it) }
        }
        override fun onActivityPaused(activity: Activity) = GlobalPopup.stopFloatView()
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        const val KEY_FLAVOR = "flavor"
        private lateinit var app: IxneLioApp
        private var routerStarted = false

        fun getApp(): IxneLioApp = app
    }
}
