package com.midevan.modcommon.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.databinding.StatusLayoutEmptyBinding
import com.midevan.modcommon.databinding.StatusLayoutLoadingBinding

/**
 * Loading and empty states for a list adapter, shown through the adapter's empty view (so only
 * while the list has no items).
 */
class BaseQuickAdapterHelper private constructor(
    context: Context,
    private val adapter: BaseQuickAdapter<*, *>
) {

    private val loading = StatusLayoutLoadingBinding.inflate(LayoutInflater.from(context))
    private val empty = StatusLayoutEmptyBinding.inflate(LayoutInflater.from(context))

    /** Picture and message of the empty state. */
    fun setEmptyImageText(@DrawableRes imageRes: Int, text: String) {
        empty.iconEmpty.setImageResource(imageRes)
        empty.tvEmptyMsg.text = text
    }

    fun showLoading() {
        adapter.setEmptyView(loading.root)
    }

    fun showEmpty() {
        adapter.setEmptyView(empty.root)
    }

    companion object {
        fun wrap(context: Context, adapter: BaseQuickAdapter<*, *>): BaseQuickAdapterHelper =
            BaseQuickAdapterHelper(context, adapter)
    }
}
