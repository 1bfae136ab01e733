/*
 * Loads one page of results into a BaseQuickAdapter and then updates the paging footer, which is
 * either a SmartRefreshLayout or the adapter's load-more module. A page index at or below
 * startPageIndex replaces the whole list. A later page is appended unless the adapter already
 * holds enough items to fill that page, which stops the same page from being added twice. After
 * that, a page shorter than requirePageSize marks the end of the data.
 */
package com.midevan.modcommon.utils.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 给 SmartRefreshLayout 分页加载使用
 * @param currentPageIndex 接口的页码
 * @param useLoadMoreModule 两种模式不要同时使用
 * @param smartRefreshLayout 两种模式不要同时使用
 * @param showBottomStatus 显示没有更多数据
 * @param startPageIndex 起始页码从哪里开始 默认为1
 * @param requirePageSize 要求满足的页面个数
 * @param removeDataSize 不需要参与的item个数
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.loadOrAddData(
    dataList: List<T>?,
    currentPageIndex: Int? = null,
    smartRefreshLayout: SmartRefreshLayout? = null,
    useLoadMoreModule: Boolean = false,
    showBottomStatus: Boolean = true,
    startPageIndex: Int = 1,
    requirePageSize: Int = 10,
    removeDataSize: Int = 0,
    // other names the callers give the same values
    pageNum: Int? = null,
    refreshLayout: SmartRefreshLayout? = null,
    enableLoadMore: Boolean? = null,
) {
    val dataList = dataList.orEmpty()
    // Falls back to pageNum and then to startPageIndex, so a call with no page number counts as a
    // refresh.
    val currentPageIndex = currentPageIndex ?: pageNum ?: startPageIndex
    val smartRefreshLayout = smartRefreshLayout ?: refreshLayout
    val useLoadMoreModule = enableLoadMore ?: useLoadMoreModule
    if (currentPageIndex <= startPageIndex) {
        setNewInstance(dataList.toMutableList())
        if (dataList.isNotEmpty()) {
            recyclerView.scrollToPosition(0)
        }
    } else {
        if (data.size != 0) {
            // The first removeDataSize items are left out of the count before pages are worked
            // out.
            val srcSize = (data.size - removeDataSize)
            // Ceiling division: 23 counted items with a page size of 10 give maxPageIndex 3, so a
            // repeated request for page 3 stops here without appending.
            val maxPageIndex = if (srcSize % requirePageSize == 0) {
                srcSize / requirePageSize
            } else {
                srcSize / requirePageSize + 1
            }
            if (maxPageIndex == currentPageIndex) {
                if (useLoadMoreModule) {
                    this.loadMoreModule.loadMoreComplete()
                } else smartRefreshLayout?.finishLoadMore()
                // Returning here skips both addData and the no-more-data check below.
                return
            }
        } // 当前分页对应的数据
        addData(dataList)
    }
    // A layout takes precedence, and the load-more module is used only when no layout was given.
    // loadMoreEnd gets !showBottomStatus, so its end footer is hidden when showBottomStatus is
    // false.
    if (smartRefreshLayout != null) {
        if (dataList.size < requirePageSize) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout.finishLoadMore()
        }
    } else {
        if (useLoadMoreModule) {
            if (dataList.size < requirePageSize) {
                this.loadMoreModule.loadMoreEnd(!showBottomStatus)
            } else loadMoreModule.loadMoreComplete()
        }
    }
}
