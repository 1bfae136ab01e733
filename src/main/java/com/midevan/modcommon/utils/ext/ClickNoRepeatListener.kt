/*
 * Declares a single-method callback that receives the clicked view.
 */
package com.midevan.modcommon.utils.ext

import android.view.View

/**
 * 防重复点击
 */
interface ClickNoRepeatListener {
    fun onClick(view: View)
}
