package com.midevan.modcommon.widget.home

import android.view.View

/**
 * Page indicator laid over an [OperateXBanner]: told of page changes and of auto-play starting
 * and stopping.
 */
interface IOperateIndicator {

    fun onPageSelected(pagerSize: Int, position: Int)

    fun startSmooth()

    fun stopSmooth()

    fun getView(): View
}
