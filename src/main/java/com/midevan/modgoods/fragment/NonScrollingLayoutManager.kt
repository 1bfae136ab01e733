/*
 * Horizontal, non-reversed linear layout whose items the user cannot scroll sideways.
 */
package com.midevan.modgoods.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止水平滑动的水平布局管理器
 */
class NonScrollingLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
