/*
 * Exposes AppManager to other modules through ARouter at /modApp/appManager, so they reach the
 * shared activity stack via the AppManagerProvider interface. Most methods forward unchanged to
 * the getAppManager singleton; some fix the class argument, such as MainActivity,
 * LiveDetailListActivity or the login activities. startMain starts MainActivity with an Intent
 * instead.
 */
package com.midevan.wsnb.routerBridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modlive.activity.LiveDetailListActivity
import com.midevan.modlogin.activity.LoginActivity
import com.midevan.modlogin.activity.LoginBaseActivity
import com.midevan.wsnb.app.AppManager
import com.midevan.wsnb.ui.main.activity.MainActivity
import java.util.Stack

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modApp/appManager")
class AppManagerImpl : AppManagerProvider {
    override fun init(context: Context?) {
    }

    override fun startMainActivity() {
        // The list AppManager returns is discarded; only its finishing of non-MainActivity entries
        // matters here.
        AppManager.getAppManager().startMainActivity()
    }

    override fun startMainHomeActivity() {
        AppManager.getAppManager().startMainHomeActivity()
    }

    override fun startMainBlogActivity() {
        AppManager.getAppManager().startMainBlogActivity()
    }

    override fun startMainCartActivity() {
        AppManager.getAppManager().startMainCartActivity()
    }

    override fun startMainMineActivity() {
        AppManager.getAppManager().startMainMineActivity()
    }

    override fun startMainActivityFinishWebView() {
        AppManager.getAppManager().startMainActivityFinishWebView()
    }

    override fun addActivity(activity: Activity?) {
        AppManager.getAppManager().addActivity(activity)
    }

    override fun currentActivity(): Activity? {
        return AppManager.getAppManager().currentActivity()
    }

    override fun finishActivity(activity: Activity?) {
        AppManager.getAppManager().finishActivity(activity)
    }

    override fun finishActivity() {
        AppManager.getAppManager().finishActivity()
    }

    override fun finishAllActivity() {
        AppManager.getAppManager().finishAllActivity()
    }

    override fun appExit(context: Context) {
        AppManager.getAppManager().appExit(context)
    }

    override fun startMain(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and Android
        // requires that flag when starting an activity from a non-Activity context.
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun startCartActivity(context: Context) {
    }

    override fun finishLiveDetailListActivity() {
        AppManager.getAppManager().finishLiveDetailListActivity()
    }

    override fun getMainActivity(): AppCompatActivity?{
       // Returns null when no MainActivity is registered or the match is not an AppCompatActivity.
       return AppManager.getAppManager().getByActivity(MainActivity::class.java) as? AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun getActivityStacks(): Stack<Activity>? {
        // The cast returns the same shared stack instance, not a copy.
        return AppManager.getAppManager().getActivityStacks() as Stack<Activity>?
    }

    override fun finishTargetActivity(target: Class<*>) {
        // Delegates to AppManager's class-based finishActivity, which skips entries already
        // finishing, not to finishTargetActivity.
        AppManager.getAppManager().finishActivity(target)
    }

    override fun finishLiveRoomTopActivity() {
        // Uses LiveDetailListActivity as the anchor, so only activities pushed after the live room
        // are finished.
        AppManager.getAppManager().finishLiveRoomTopActivity(LiveDetailListActivity::class.java)
    }

    override fun getBaseLoginClass(): Class<out AppCompatActivity> {
        return LoginBaseActivity::class.java
    }

    override fun getLoginClass(): Class<out AppCompatActivity> {
        return LoginActivity::class.java
    }
}
