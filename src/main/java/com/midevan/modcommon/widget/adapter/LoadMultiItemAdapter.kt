/*
 * Multi-item-type counterpart of the loading-then-empty pattern: on attach the empty view becomes
 * a loading layout, and the first setNewInstance or addData call replaces it with an inflated
 * empty-state layout that carries the optional title. Unlike LoadAdapter, the swap runs before the
 * superclass stores the data, so the empty view is already the real one when the list is
 * refreshed.
 */
package com.midevan.modcommon.widget.adapter

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R

abstract class LoadMultiItemAdapter<T : MultiItemEntity, VH : BaseViewHolder>(data: MutableList<T>? = null) : BaseMultiItemQuickAdapter<T, VH>(data) {

    private var isFirstInit = false
    private var emptyLayoutTitle = ""

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.loading_layout)
        isFirstInit = true

    }

    override fun addData(data: T) {
        showRealEmptyLayout()
        super.addData(data)
    }

    private fun showRealEmptyLayout() {
        if (isFirstInit) {
            isFirstInit = false
            val emptyView = LayoutInflater.from(context).inflate(
                R.layout.status_layout_empty,
                recyclerView,
                false
            )
            // An empty title leaves the subMsg text from the layout in place.
            if (emptyLayoutTitle.isNotEmpty()) {
                emptyView.findViewById<TextView>(R.id.subMsg).text = emptyLayoutTitle
            }
            setEmptyView(emptyView)
        }
    }

    fun setEmptyTitle(title: String) {
        this.emptyLayoutTitle = title
    }

    /**
     * A null list goes through the same one-time swap.
     */
    override fun setNewInstance(list: MutableList<T>?) {
        showRealEmptyLayout()
        super.setNewInstance(list)
    }

    override fun addData(newData: Collection<T>) {
        showRealEmptyLayout()
        super.addData(newData)
    }

}
