/*
 * Rotates promotional strings through CommonTextViewSwitcher, showing each one in its TextView and
 * remembering the last one shown so that searchKey can return it.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * 宣传语轮播
 */
class TipTextViewSwitcher : CommonTextViewSwitcher<String> {

    /**
     * This stays empty until the first item is bound.
     */
    private var currentKey: String = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initCurrentView(data: String, textView: TextView) {
        super.initCurrentView(data, textView)
        textView.text = data

        currentKey = data
    }

    /**
     * 返回搜索关键字
     */
    val searchKey: String
        get() = currentKey

}
