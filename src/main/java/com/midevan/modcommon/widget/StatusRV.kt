package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class StatusRV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StatusLayout(context, attrs, defStyle) {
    private var _emptyView: View? = null
    private var _loadingView: View? = null

    private var statusBg:Drawable?=null

    fun setCustomEmptyView(view: View):StatusRV {
        _emptyView = view
        return this
    }

    fun setCustomLoadingView(view: View):StatusRV {
        _loadingView = view
        return this
    }

    private var recycleView: RecyclerView? = null

    fun setCustomRecycleView(view: RecyclerView):StatusRV {
        this.recycleView = view
        return this
    }

    fun setStatusViewBackground(background: Drawable?):StatusRV{
        statusBg=background
        return this
    }

    fun <T, VH : BaseViewHolder> setAdapter(adapter: BaseQuickAdapter<T, VH>):StatusRV {
        if (recycleView == null) {
            this.recycleView = RecyclerView(context)
        }
        this.recycleView!!.adapter = adapter
        return this
    }

    fun getRecyclerView(): RecyclerView? {
        return this.recycleView
    }

    fun init(layoutManager: RecyclerView.LayoutManager? = null) {
        val manager = layoutManager ?: LinearLayoutManager(context)
        if (_emptyView == null) {
            setEmptyView(R.layout.status_layout_empty)
        } else {
            setEmptyView(_emptyView!!)
        }
        if (_loadingView == null) {
            setLoadingView(R.layout.status_layout_loading)
        } else {
            setLoadingView(_loadingView!!)
        }

        if(statusBg != null){
            getLoadingView()!!.setBackground(statusBg!!)
            getEmptyView()!!.setBackground(statusBg!!)
        }

        // a fallback RecyclerView is created and kept when none was supplied
        val rv = recycleView ?: RecyclerView(context).also { recycleView = it }
        rv.layoutManager = manager
        rv.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        setDataView(rv)
    }

    enum class RefreshState {
        REFRESH,
        LOADING_MORE,
        INIT
    }

    private var currentRefreshState: RefreshState = RefreshState.INIT

    fun loadingEmpty() {
        finishStatus()
        showStatus(Status.EMPTY)
    }

    fun loading() {
        currentRefreshState = RefreshState.INIT
        showStatus(Status.LOADING)
    }

    private fun finishStatus() {
        when (currentRefreshState) {
            RefreshState.REFRESH -> {
                refreshComponent?.finishRefresh()
            }

            RefreshState.LOADING_MORE -> {
                refreshComponent?.finishLoadMore()
            }

            else -> {}
        }
    }

    private fun loadComplete() {
        finishStatus()
        showStatus(Status.DATA)
    }

    fun <T> loadCompleteWithData(data: List<T>) {
        val adapter = recycleView!!.adapter!! as BaseQuickAdapter<T, *>
        if (currentRefreshState == RefreshState.INIT || currentRefreshState == RefreshState.REFRESH) {
            adapter.setNewInstance(data as MutableList<T>)
        } else {
            adapter.addData(data)
        }
        if (adapter.data.isEmpty()) {
            loadingEmpty()
        } else {
            loadComplete()
        }
    }

    fun getStatus() = currentRefreshState

    private var refreshComponent: SmartRefreshLayout? = null

    fun setWithRefreshComponent(refreshComponent: SmartRefreshLayout):StatusRV {
        this.refreshComponent = refreshComponent
        val rv = this
        refreshComponent.setOnRefreshListener {
            rv.currentRefreshState = RefreshState.REFRESH
            rv.refreshListener?.refreshFun(it)
        }
        refreshComponent.setOnLoadMoreListener {
            rv.currentRefreshState = RefreshState.LOADING_MORE
            rv.loadMoreListener?.loadMoreFun(it)
        }
        return this
    }

    private var refreshListener: RefreshListener? = null
    private var loadMoreListener: LoadMoreListener? = null

    fun setonRefreshListener(listener: RefreshListener):StatusRV {
        this.refreshListener = listener
        return this
    }

    fun setonLoadMoreListener(listener: LoadMoreListener):StatusRV {
        this.loadMoreListener = listener
        return this
    }

    fun interface RefreshListener {
        fun refreshFun(it: RefreshLayout)
    }

    fun interface LoadMoreListener {
        fun loadMoreFun(it: RefreshLayout)
    }

    private var pageCount = 20
}
