/*
 * Provides shared attach and detach logic for a floating view added straight onto an activity's
 * decor view. attachActivity first removes any earlier copy from its old activity and unregisters
 * its observers there. It then inflates a fresh view from setLayout, adds it, and runs
 * initViewBinding, registerObserver and initView in that order. detachActivity undoes this for the
 * current view.
 */
package com.midevan.modcommon.widget.global_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

abstract class BaseFloatEvent : GlobalFloatEvent {
    private var contentView: View? = null
    override var whiteActivityList = mutableListOf<Class<out AppCompatActivity>>()
    override var blackActivityList = mutableListOf<Class<out AppCompatActivity>>()
    override var blackWebUrlList = mutableListOf<String>()

    override fun attachActivity(activity: AppCompatActivity) {
        val decorView = activity.window.decorView as ViewGroup
        // Keeps one view at a time; observers are unregistered against the activity whose context
        // inflated the old view.
        if (contentView?.parent != null) {
            unRegisterObserver(contentView!!.context as AppCompatActivity)
            (contentView?.parent as? ViewGroup)?.removeView(contentView)
        }
        contentView = LayoutInflater.from(activity).inflate(setLayout(), null)
        contentView?.run {
            decorView.addView(this)
            initViewBinding(this)
            registerObserver(activity)
            initView(activity)
        }
    }

    open fun initViewBinding(root: View) {}

    override fun detachActivity() {
        if (contentView?.parent != null) {
            unRegisterObserver(contentView!!.context as AppCompatActivity)
            (contentView?.parent as? ViewGroup)?.removeView(contentView)
            contentView = null
        }
    }
}
