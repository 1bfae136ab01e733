package com.midevan.modcommon.widget.global_dialog

import androidx.appcompat.app.AppCompatActivity

/**
 * @Description: 全局悬浮事件
 */
interface GlobalFloatEvent {
    /**
     * 挂载
     */
    fun attachActivity(activity: AppCompatActivity)

    /**
     * 初始化View
     */
    fun initView(activity: AppCompatActivity)

    /**
     * 取消挂载
     */
    fun detachActivity()

    /**
     * 初始化事件
     */
    fun initEvent()

    /**
     * 释放事件
     */
    fun releaseEvent()

    /**
     * 注册事件
     */
    fun registerObserver(activity: AppCompatActivity)

    /**
     * 取消事件注册
     */
    fun unRegisterObserver(activity: AppCompatActivity)

    /**
     * 白名单activity
     */
    var whiteActivityList: MutableList<Class<out AppCompatActivity>>

    /**
     * 黑名单activity
     */
    var blackActivityList: MutableList<Class<out AppCompatActivity>>

    /**
     * 黑名单web链接
     */
    var blackWebUrlList: MutableList<String>

    /**
     * 设置布局
     */
    fun setLayout(): Int
}
