package com.midevan.modcommon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.R

/**
 * Loading and empty states for a list adapter, shown through the adapter's empty view (so only
 * while the list has no items).
 */
class BaseQuickAdapterHelper private constructor(
    context: Context,
    private val adapter: BaseQuickAdapter<*, *>
) {

    private val loadingView: View =
        LayoutInflater.from(context).inflate(R.layout.status_layout_loading, null)
    private val emptyView: View =
        LayoutInflater.from(context).inflate(R.layout.status_layout_empty, null)

    /** Picture and message of the empty state. */
    fun setEmptyImageText(@DrawableRes imageRes: Int, text: String) {
        emptyView.findViewById<ImageView>(R.id.icon_empty).setImageResource(imageRes)
        emptyView.findViewById<TextView>(R.id.tv_empty_msg).text = text
    }

    fun showLoading() {
        adapter.setEmptyView(loadingView)
    }

    fun showEmpty() {
        adapter.setEmptyView(emptyView)
    }

    companion object {
        fun wrap(context: Context, adapter: BaseQuickAdapter<*, *>): BaseQuickAdapterHelper =
            BaseQuickAdapterHelper(context, adapter)
    }
}
