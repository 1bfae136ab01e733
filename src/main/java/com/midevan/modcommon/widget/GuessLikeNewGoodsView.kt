/*
 * A LinearLayout that lazily builds a two-column staggered goods grid and fills it with pages from
 * the ViewModel's guess-goods LiveData. The first loadGuessData call inflates the list and
 * attaches the observer, and every call then requests page 1. The load-more listener requests
 * later pages through the same ViewModel call. The isRefreshing flag is shared between
 * loadGuessData and the observer, and it decides whether the next result replaces the list or is
 * appended. addRecommend only builds and attaches the view, so it stays empty until loadGuessData
 * runs.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.modcommon.adapter.GoodsListAdapter
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.databinding.LayoutGuessLikeGoodsBinding
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration

/**
 * 猜你喜欢
 * 新商品详情页猜你喜欢
 *
 * @constructor
 *
 * @param mContext 上下文
 * @param goodsId 商品id
 * @param vm 数据ViewModel
 * @param spmPage spm页面
 * @param scrollAction 滚动回调
 */
class GuessLikeNewGoodsView(
    var mContext: Context,
    var goodsId: String?,
    var vm: BaseCommonDataViewModel? = null,
    private var scrollView: NestedScrollView? = null,
    private val spmPage: SpmPage?,
    private val scrollAction: (Int) -> Unit = {}
) : LinearLayout(mContext) {
    //是否已初始化列表及数据监听
    private var isInit = false
    // Assigned only in initView, so invalidateItemDecorations must not be called before the first
    // loadGuessData.
    private lateinit var bind: LayoutGuessLikeGoodsBinding
    private var adapter: GoodsListAdapter? = null
    private lateinit var rvManager: StaggeredGridLayoutManager
    // Page number sent to getGuessGoods: reset to 1 by loadGuessData and incremented by each
    // load-more request.
    private var currentPage = 1
    private var isRefreshing = false
    
    // Initialization block: set base configuration
    init {
        orientation = VERTICAL
        currentPage = 1
    }

    /**
     * 刷新列表的ItemDecoration
     */
    fun invalidateItemDecorations() = bind.rvGoods.invalidateItemDecorations()

    /**
     * 懒加载
     */
    fun loadGuessData() {
        currentPage = 1
        if (!isInit) {
            isInit = true
            initView()
            // The observer is attached only when the context is a BaseActivity, used as the
            // LifecycleOwner; for any other context, data is requested but never shown.
            if (context is BaseActivity) {
                (vm?.guessGoodsList)?.observe(context as LifecycleOwner) {
                    if (isRefreshing) adapter?.data?.clear()
                    // Elvis binds tighter than >=, so a page of 10 items enables further loading,
                    // while 7 items or a null list disables it.
                    adapter?.loadMoreModule?.isEnableLoadMore = it?.size ?: 0 >= 10
                    adapter?.addData(it ?: arrayListOf())
                    adapter?.loadMoreModule?.loadMoreComplete()
                    isRefreshing = false
                }

            }

        }
        // Set before the request so the next emission clears the old items. Load-more requests
        // leave it false, so their results are appended.
        isRefreshing = true
        vm?.getGuessGoods(currentPage, goodsId)
    }

    /**
     * 初始化view
     */
    // Private initializer: create and set up views, adapters, and displays
    private fun initView() {
        // Keeps a repeated call from inflating and adding a second list.
        if (::bind.isInitialized) return
        //列表ui
        bind = LayoutGuessLikeGoodsBinding.inflate(LayoutInflater.from(mContext))
        rvManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        bind.rvGoods.layoutManager = rvManager
        adapter = GoodsListAdapter(5002L, spmPage)
        // The outer scroll view does the scrolling, so the list grows to its full height inside
        // it.
        bind.rvGoods.isNestedScrollingEnabled = false//禁用滑动冲突
        bind.rvGoods.adapter = adapter
        bind.rvGoods.addItemDecoration(
            StaggeredGridItemDecoration(
                2,
                12f.dp()
            )
        )
        // Stays off until a delivered page shows there may be more.
        adapter?.loadMoreModule?.isEnableLoadMore = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            currentPage++
            vm?.getGuessGoods(currentPage, goodsId)
        }
        // The binding is inflated without a parent, so the layout params are supplied here.
        addView(bind.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        adapter?.setNewInstance(arrayListOf())

    }

    companion object {
        /**
         * 新增一个组件到parentView中
         *
         * @param context 上下文
         * @param goodsId 商品id
         * @param parentView 父容器
         * @param vm viewmodel
         * @param spmPage spm页面
         * @param scrollAction 滚动回掉
         *
         */
        @JvmStatic
        fun addRecommend(
            context: Context,
            goodsId: String?,
            parentView: ViewGroup,
            viewModel: BaseCommonDataViewModel? = null,
            scrollView: NestedScrollView? = null,
            spmPage: SpmPage? = null,
            scrollAction: (Int) -> Unit = {}
        ): GuessLikeNewGoodsView {
            val newView = GuessLikeNewGoodsView(
                context,
                goodsId,
                viewModel,
                scrollView,
                spmPage,
                scrollAction = scrollAction
            )
            // The parent is expected to lay the view out full width with its height wrapping the
            // list.
            parentView.addView(newView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return newView
        }
    }

}
