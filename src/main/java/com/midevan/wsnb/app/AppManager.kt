/*
 * Keeps one process-wide stack of activities in the order addActivity registers them, and finishes
 * parts of it: the top entry, one instance, every instance of a class, everything above a given
 * class, or everything. The stack lives in the companion object, so every caller of getAppManager
 * sees the same entries. Most methods dereference it with !!, so addActivity must have run at
 * least once first. The startMain* methods finish every activity that is not MainActivity, then
 * switch tabs on the oldest entry when it is a MainActivity.
 */
package com.midevan.wsnb.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modlive.activity.LiveDetailListActivity
import com.midevan.wsnb.ui.main.activity.MainActivity
import java.util.Stack

/**
 * @description 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
class AppManager private constructor() {
    /**
     * Creates the shared stack on first use; null activities are pushed as well, which is why
     * several loops below check entries for null.
     */
    fun addActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        return if (activityStack!!.isEmpty()) {
            null
        } else activityStack!!.lastElement()
    }

    fun getActivityStacks(): Stack<Activity?>? {
        return activityStack
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        // lastElement throws on an empty stack, so at least one activity must be registered.
        val activity = activityStack!!.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(act: Activity?) {
        // Removes the instance from the stack, then finishes it unless it is already finishing; a
        // null argument does nothing.
        if (act != null) {
            if (activityStack!!.contains(act)) {
                activityStack!!.remove(act)
            }
            if (!act.isFinishing) {
                act.finish()
            }
        }
    }

    /**
     * 获取指定的Activity
     */
    fun getByActivity(cls: Class<*>): Activity? {
        // Stack iterates from the bottom, so the oldest match is returned; the class must match
        // exactly, so subclasses of cls are not found.
        for (activity in activityStack!!) {
            if (activity!!.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * 根据指定class结束指定的所有的Activity
     */
    fun finishTargetActivity(cls: Class<*>) {
        // Matches are collected first and finished in a second pass; finish is called even on ones
        // already finishing, and the entries stay in the stack.
        val activityArrayList: MutableList<Activity> = ArrayList()
        for (activity in activityStack!!) {
            if (activity!!.javaClass == cls) {
                activityArrayList.add(activity)
            }
        }
        val size = activityArrayList.size
        for (i in 0 until size) {
            activityArrayList[i].finish()
        }
        activityArrayList.clear()
    }

    /**
     * 根据指定class结束该Activity
     */
    fun finishActivity(cls: Class<*>) {
        // Finishes matches in place and skips any already finishing; the entries stay in the
        // stack.
        for (activity in activityStack!!) {
            if (activity!!.javaClass == cls) {
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * 结束直播间上层的页面
     */
    fun finishLiveRoomTopActivity(cls: Class<*>) {
        // Collects every entry pushed after the first instance of cls, but not that instance; for
        // [MainActivity, LiveDetailListActivity, A, B] with cls LiveDetailListActivity, A and B
        // are finished. If cls is absent, or the stack is null, nothing is finished.
        val activityArrayList: MutableList<Activity> = ArrayList()
        var isCheckLiveRoomTopActivity = false
        if (activityStack != null) {
            for (activity in activityStack!!) {
                if (isCheckLiveRoomTopActivity) {
                    activityArrayList.add(activity!!)
                }
                ALog.e("activity.javaClass:" + activity!!.javaClass.toString() + "   cls:" + cls)
                if (activity.javaClass == cls) {
                    isCheckLiveRoomTopActivity = true
                }
            }
        }

        val size = activityArrayList.size
        for (i in 0 until size) {
            activityArrayList[i].finish()
        }
    }


    /**
     * 结束直播间页面
     */
    fun finishLiveDetailListActivity(
    ) {
        finishActivity(LiveDetailListActivity::class.java)
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        // Finishes each non-null entry by index, then empties the stack.
        val size = activityStack!!.size
        for (i in 0 until size) {
            if (activityStack!![i] != null) {
                activityStack!![i]!!.finish()
            }
        }
        ALog.d("finishAllActivity", "finish " + activityStack!!.size)
        activityStack!!.clear()

    }

    fun startMainActivity(): List<Activity?>? {
        // Works on a copy, so the shared stack is not changed here; the copy still holds every
        // entry, finished ones included. For [MainActivity, A, B], A and B are finished and all
        // three are returned.
        val activineStack: MutableList<Activity?>? = ArrayList()
        activineStack!!.addAll(activityStack!!)
        val size: Int = activineStack.size
        for (i in 0 until size) {
            if (activineStack[i] != null) {
                if (activineStack[i]!!.javaClass != MainActivity::class.java) {
                    activineStack[i]!!.finish()
                }
            }
        }
        return activineStack
    }

    fun startMainHomeActivity() {
        // Switches tabs only when the oldest entry is a MainActivity, whose siblings
        // startMainActivity has just finished; an empty stack does nothing.
        val activityStack: List<Activity?>? = startMainActivity()
        if (activityStack!!.isNotEmpty()) {
            if (activityStack[0]!!.javaClass == MainActivity::class.java) {
                (activityStack[0] as MainActivity).startHome()
            }
        }
    }

    fun startMainBlogActivity() {
        // Same flow as startMainHomeActivity, ending in startBlog.
        val activityStack: List<Activity?>? = startMainActivity()
        if (activityStack!!.isNotEmpty()) {
            if (activityStack[0]!!.javaClass == MainActivity::class.java) {
                (activityStack[0] as MainActivity).startBlog()
            }
        }
    }

    fun startMainCartActivity() {
        // Same flow as startMainHomeActivity, ending in startCart.
        val activityStack: List<Activity?>? = startMainActivity()
        if (activityStack!!.isNotEmpty()) {
            if (activityStack[0]!!.javaClass == MainActivity::class.java) {
                (activityStack[0] as MainActivity).startCart()
            }
        }
    }

    fun startMainMineActivity() {
        // Same flow as startMainHomeActivity, ending in startMine.
        val activityStack: List<Activity?>? = startMainActivity()
        if (activityStack!!.isNotEmpty()) {
            if (activityStack[0]!!.javaClass == MainActivity::class.java) {
                (activityStack[0] as MainActivity).startMine()
            }
        }
    }

    fun startMainActivityFinishWebView() {
        // Finishes only AgentWebActivity entries; all other activities, MainActivity included,
        // stay open.
        val activineStack: MutableList<Activity?>? = ArrayList()
        activineStack!!.addAll(activityStack!!)
        val size: Int = activineStack.size
        for (i in 0 until size) {
            if (activineStack[i] != null) {
                if (activineStack[i]!!.javaClass == AgentWebActivity::class.java) {
                    activineStack[i]!!.finish()
                }
            }
        }
    }

    /**
     * 退出应用程序
     */
    fun appExit(context: Context) {
        // Activities are finished before the package restart and process exit; an exception at any
        // step is printed and skips the steps after it.
        try {
            finishAllActivity()
            val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.restartPackage(context.packageName)
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private var instance: AppManager? = null
        /**
         * Null until the first addActivity; shared by all callers because it lives in the
         * companion object.
         */
        var activityStack // Activity栈
                : Stack<Activity?>? = null

        /**
         * 单一实例
         */
        fun getAppManager(): AppManager {
            if (instance == null) {
                instance = AppManager()
            }
            return instance!!
        }
    }
}
