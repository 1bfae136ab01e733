/*
 * Keeps one process-wide list of floating-layer events and attaches or detaches each event to an
 * activity, filtered by that event's own blacklist and whitelist. Events enter through
 * registerEvent, usually through the FloatEventRegister builder, which first copies its filter
 * lists onto the event. Registration initializes the event and attaches it at once. startFloatView
 * re-attaches every stored event to each newly started activity that passes the filters.
 * stopFloatView only detaches, so events stay registered from one activity to the next until an
 * unregister method detaches, releases and removes them.
 */
package com.midevan.modcommon.widget.global_dialog

import androidx.appcompat.app.AppCompatActivity

import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.global_dialog.floatevent.SmallLiveFloatView

import java.util.Collections

/**
 * 描述:全局浮层事件管理，注册GlobalFloatEvent并按黑白名单挂载到当前Activity
 * 用法一：
 *         1.定义一个GlobalFloatEvent子类
 *         class xxxGlobalFloatEvent : GlobalFloatEvent()
 *         2.重写GlobalFloatEvent的函数
 *         3.Activity中启动事件
 *         GlobalPopup.FloatEventRegister().addBlackActivity(xxxActivity::class.java).run {
 *             register(this@CurrentActivity, xxxGlobalFloatEvent())
 *           }
 *用法二：
 *             1.在Application的Activity生命周期回调中：
 *             onStart中调用GlobalPopup.startFloatView(activity)
 *             onStop中调用GlobalPopup.stopFloatView()
 *             2.外部增加监听事件使用register()，remove使用unRegisterEvent
 *             3.如果不监听了则需要调用GlobalPopup.unRegisterEvent(xxxEvent)
 *              或GlobalPopup.unRegisterSingleKindEvent(xxxEvent::class.java)取消掉他的视图
 */
object GlobalPopup {
    /**
     * Shared by every method here and created on first access; events keep their registration
     * order, which is also the order in which they are attached.
     */
    private val events: MutableList<GlobalFloatEvent> by lazy {
        Collections.synchronizedList(mutableListOf())
    }

    fun registerEvent(
        globalFloatEvent: GlobalFloatEvent,
        currentActivity: AppCompatActivity
    ) {
        // Registering the same event twice does nothing. An event blocked by the blacklist or
        // whitelist here is never added, so startFloatView will not attach it later either.
        if (!events.contains(globalFloatEvent)) {
            //黑名单拦截判断
            if (interceptActivity(currentActivity, globalFloatEvent)) {
                // Returning before initEvent means only events that are actually stored ever get
                // initialized.
                return
            }
            events.add(globalFloatEvent)
            globalFloatEvent.initEvent()
            globalFloatEvent.attachActivity(currentActivity)
        }
    }

    /**
     * An event that is not in the list is ignored, so calling this twice does no harm.
     */
    fun unRegisterEvent(globalFloatEvent: GlobalFloatEvent) {
        if (events.contains(globalFloatEvent)) {
            globalFloatEvent.detachActivity()
            globalFloatEvent.releaseEvent()
            events.remove(globalFloatEvent)
        }
    }

    fun unRegisterSingleKindEvent(clazz: Class<out GlobalFloatEvent>) {
        val removeList = mutableListOf<GlobalFloatEvent>()
        events.forEach {
            // Compares exact runtime classes, so an instance of a subclass of clazz is not
            // removed.
            if (it.javaClass == clazz) {
                removeList.add(it)
            }
        }
        // Matches are collected first because removing from the list while forEach walks it would
        // throw ConcurrentModificationException.
        removeList.forEach {
            it.detachActivity()
            it.releaseEvent()
            events.remove(it)
        }
        removeList.clear()
    }

    fun unRegisterAllEvent() {
        // Every event is detached and released first, then the list is emptied in one step.
        events.forEach {
            it.detachActivity()
            it.releaseEvent()
        }
        events.clear()
    }


    /**
     * 浮层需要显示的时候回调,在Application的onActityStart回调中调用
     */
    fun startFloatView(activity: AppCompatActivity) {
        events.forEach {
            // The filters are checked again for each activity, because an event registered on an
            // allowed activity may be blocked on the next one.
            if (interceptActivity(activity, it)) {
                return@forEach
            }
            it.attachActivity(activity)
        }
    }

    /**
     * 浮层需要释放的时候回调，在Application的onActityStop回调中调用
     */
    fun stopFloatView() {
        // Only detaches; events stay stored and initialized, so the next startFloatView can attach
        // them again.
        events.forEach {
            it.detachActivity()
        }
    }

    fun hasSmallLiveFloatView(): Boolean {
        // Exact class match, so a subclass of SmallLiveFloatView does not count.
        return events.firstOrNull { it.javaClass == SmallLiveFloatView::class.java } != null
    }

    /**
     * 检测黑名单和白名单
     */
    private fun interceptActivity(
        currentActivity: AppCompatActivity,
        globalFloatEvent: GlobalFloatEvent
    ): Boolean {
        //判断黑名单
        val removeActivity = globalFloatEvent.blackActivityList.firstOrNull { activity ->
            activity == currentActivity.javaClass
        }
        // A true result means the event must not be shown; blacklist hits end the check before the
        // whitelist is read.
        if (removeActivity != null) {
            return true
        }
        //判断黑名单H5
        if (currentActivity is AgentWebActivity) {
            // Substring match: an entry "pay" blocks a page whose path is "/pay/index". A null
            // path never matches.
            val removeUrl = globalFloatEvent.blackWebUrlList.firstOrNull { url ->
                currentActivity.getWebPathOrUrl()?.contains(url) == true
            }
            if (removeUrl != null) {
                return true
            }
        }
        //判断白名单：设置了白名单时，只在名单内的Activity显示
        val keepActivity = globalFloatEvent.whiteActivityList.firstOrNull { activity ->
            activity == currentActivity.javaClass
        }
        // With an empty whitelist this returns false, so the event shows wherever it is not
        // blacklisted. With whitelist [A] and current activity B, it returns true and the event is
        // blocked.
        return globalFloatEvent.whiteActivityList.isNotEmpty() && keepActivity == null
    }

    /**
     * 自定义初始化时启用的Event,可灵活进行黑白名单设置
     */
    class FloatEventRegister {
        /**
         * 不启用这个Event的Activity列表
         */
        private val blackActivityList: MutableList<Class<out AppCompatActivity>> = mutableListOf()

        /**
         * 不启用Event的Activity中的一些H5页面
         */
        private val blackWebUrlList: MutableList<String> = mutableListOf()

        /**
         * 只启用这个Event的Activity列表
         */
        private val whiteActivity: MutableList<Class<out AppCompatActivity>> = mutableListOf()

        /**
         * Each adder returns the same builder so calls can be chained; entries pile up across
         * calls, and duplicates are kept.
         */
        fun addBlackActivity(
            vararg clazz: Class<out AppCompatActivity>
        ) = this.also {
            blackActivityList.addAll(clazz)
        }

        fun addBlackWebUrl(
            vararg blackUrls: String
        ) = this.also {
            blackWebUrlList.addAll(blackUrls)
        }

        fun addWhiteActivity(
            vararg clazz: Class<out AppCompatActivity>
        ) = this.also {
            whiteActivity.addAll(clazz)
        }

        fun register(currentActivity: AppCompatActivity, globalFloatEvent: GlobalFloatEvent) {
            // This check reads the builder's lists, before they are assigned to the event
            // below.
            if (whiteActivity.isNotEmpty() && blackActivityList.isNotEmpty()
                || whiteActivity.isNotEmpty() && blackWebUrlList.isNotEmpty()
            ) {
                // Either kind of blacklist combined with a whitelist is rejected; any one list on
                // its own is allowed.
                throw Exception("黑名单和白名单不能同时设置")
            }
            // These assignments must come before registerEvent, because its filter check reads the
            // lists from the event.
            globalFloatEvent.blackActivityList = blackActivityList
            globalFloatEvent.blackWebUrlList = blackWebUrlList
            globalFloatEvent.whiteActivityList = whiteActivity
            registerEvent(globalFloatEvent, currentActivity)
        }
    }

    var redRainViewBottomMargin = -1
}
