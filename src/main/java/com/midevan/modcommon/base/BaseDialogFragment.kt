/*
 * Base for DialogFragments whose content comes from a layout resource, giving subclasses fixed
 * setup hooks and window-shape overrides.
 */
package com.midevan.modcommon.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * 弹窗基类：内容为 layoutId 布局，视图创建后依次调用 initView(view)、initData()、registerObserver()；
 * 窗口位置、宽、高由 getDialogGravity()、getWidth()、getHeight() 决定，默认底部、满宽、自适应高
 */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    open fun initView(view: View) {
    }

    open fun initData() {
    }

    open fun registerObserver() {
    }

    open fun getDialogGravity(): Int = Gravity.BOTTOM

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The hooks run only after the view exists, so initView can look up child views; initData and
     * registerObserver follow in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        registerObserver()
    }

    override fun onStart() {
        super.onStart()
        // The window settings are applied in onStart, when the dialog window exists. They are
        // applied again on each start and skipped when dialog is null.
        dialog?.window?.let { window ->
            window.setGravity(getDialogGravity())
            window.setLayout(getWidth(), getHeight())
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
