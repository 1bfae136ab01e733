/*
 * Declares an ARouter provider contract for managing the activity stack, looking up login screens,
 * and starting or finishing main, cart and live screens. The interface holds no state, and all
 * behavior comes from whichever class implements it. Callers get an instance through the router
 * and call these methods on it. No call order is declared here.
 */
package com.midevan.modcommon.routerBridge

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.Stack

interface AppManagerProvider : IProvider {

    fun currentActivity(): Activity?

    /**
     * 添加到栈中
     */
    fun addActivity(activity: Activity?)

    /**
     * 获取 登录类的 clazz
     */
    fun getLoginClass(): Class<out AppCompatActivity>

    /**
     * Returns an AppCompatActivity class, like getLoginClass, but it is declared separately from
     * it.
     */
    fun getBaseLoginClass(): Class<out AppCompatActivity>

    /**
     * 需要实现获取Activity 栈结构
     */
    fun getActivityStacks(): Stack<Activity>?

    /**
     * 关闭指定 activity
     */
    fun finishActivity(activity: Activity?)

    /**
     * 退出 APP
     */
    fun appExit(context: Context)

    /**
     * 关闭栈中全部 Activity
     */
    fun finishAllActivity()

    /**
     * 关闭指定类型的 Activity
     */
    fun finishTargetActivity(target: Class<*>)

    /**
     * 获取首页
     */
    fun getMainActivity(): AppCompatActivity?

    fun finishActivity()

    /**
     * 关闭直播间
     */
    fun finishLiveRoomTopActivity()

    /**
     * 关闭直播详情列表
     */
    fun finishLiveDetailListActivity()

    /**
     * 启动首页
     */
    fun startMainActivity()

    /**
     * 启动首页的指定页面
     */
    fun startMainBlogActivity()
    fun startMainHomeActivity()
    fun startMainCartActivity()
    fun startMainMineActivity()

    /**
     * The no-argument start methods take no Context; only startCartActivity and startMain require
     * one.
     */
    fun startMainActivityFinishWebView()

    fun startCartActivity(context: Context)

    fun startMain(context: Context)

}
