package com.midevan.modcommon.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * 以 layoutId 布局为内容的弹窗，窗口与初始化由子类自己处理
 */
abstract class BaseShowDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId)
