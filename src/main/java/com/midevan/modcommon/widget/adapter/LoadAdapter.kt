/*
 * Shows a loading layout as the empty view once the adapter is attached to a RecyclerView, then
 * swaps in a real empty-state layout the first time data arrives through setNewInstance or either
 * addData overload. The isFirstInit flag, set on attach and cleared by showRealEmptyLayout, makes
 * the swap happen once per attach. A title from setEmptyTitle only appears if it is set before
 * that first data call.
 */
package com.midevan.modcommon.widget.adapter

import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R

abstract class LoadAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int
) : BaseQuickAdapter<T, VH>(layoutResId, null) {

    /**
     * True between attach and the first data call, and guards the one-time swap.
     */
    private var isFirstInit = false
    private var emptyLayoutTitle = ""

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.loading_layout)
        isFirstInit = true
    }

    override fun addData(data: T) {
        super.addData(data)
        showRealEmptyLayout()
    }

    private fun showRealEmptyLayout() {
        if (isFirstInit) {
            isFirstInit = false
            val emptyView = LayoutInflater.from(context).inflate(
                R.layout.status_layout_empty,
                recyclerView,
                false
            )
            if (emptyLayoutTitle.isNotEmpty()) {
                emptyView.findViewById<TextView>(R.id.subMsg).text = emptyLayoutTitle
            }
            setEmptyView(emptyView)
        }
    }

    fun setEmptyTitle(title: String) {
        this.emptyLayoutTitle = title
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
        showRealEmptyLayout()
    }

    override fun addData(newData: Collection<T>) {
        super.addData(newData)
        showRealEmptyLayout()
    }
}
