/*
 * Wraps a RecyclerView in a pull-to-refresh layout and a status layout, and pages through rows of
 * type T from a suspend loader. The caller sets the adapter, layout manager and callbacks in a
 * chain, then calls buildSuspend and then loadData; before buildSuspend, loadData does nothing
 * because no listener is set. A refresh, a load-more or a retry click on the error or empty view
 * all go through one LoadDataActionListener, which runs the loader inside the view model's scope.
 * Each result is pushed through two LiveData fields whose observers update the adapter and the
 * visible status.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.databinding.LayoutLoadDataListviewBinding
import com.midevan.modcommon.net.BaseRow
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.CoroutineScope

class BaseRowLoadDataListView<T> : FrameLayout {
    /**
     * Set only by buildSuspend; reading it earlier throws, since it is lateinit.
     */
    private lateinit var baseViewModel: BaseViewModel

    /**
     * Stays null until build runs, so the refresh, load-more and retry-click handlers bound in
     * initView do nothing before then.
     */
    private var loadDataActionListener: LoadDataActionListener? = null

    /**
     * Runs at the start of every load, before paging state is reset.
     */
    private var beforeLoadData: (isRefresh: Boolean) -> Unit = {}
    /**
     * Runs only on refresh, after offset and type are cleared.
     */
    private var whenRefresh: () -> Unit = {}

    /**
     * Gets true when the page just shown is page 1.
     */
    private var afterLoadData: (isRefresh: Boolean) -> Unit = {}

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * When false, updateViewStatus leaves the status layout alone and only the list and refresh
     * indicators change.
     */
    private var showStatus = true


    private val dataList: MutableLiveData<BaseRow<T>> by lazy { MutableLiveData<BaseRow<T>>() }
    private val pageStatus by lazy { MutableLiveData<StatusLayout.Status>() }


    /**
     * Inflates into this view with attachToParent set to true; initView forces it from both
     * constructors.
     */
    private val binding: LayoutLoadDataListviewBinding by lazy {
        LayoutLoadDataListviewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun initView() {
        binding.run {
            statusLayout.run {
                bindDataView(recyclerView)
                showStatus(StatusLayout.Status.LOADING)

                // On the error and empty screens, tapping the icon restarts from the first page.
                bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
                    loadDataActionListener?.loadData(true)
                }

                bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
                    loadDataActionListener?.loadData(true)
                }
            }

            refreshLayout.run {
                // 需要数据加载都交给LoadDataActionListener处理
                setOnRefreshListener { loadDataActionListener?.loadData(true) }
                setOnLoadMoreListener { loadDataActionListener?.loadData(false) }
            }
        }
    }

    /**
     * A staggered grid manager is replaced by AutoInvalidateItemStaggeredGridLayoutManager; only
     * its span count and orientation are copied over.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): BaseRowLoadDataListView<T> {
        if (layoutManager is StaggeredGridLayoutManager) {
            binding.recyclerView.layoutManager = AutoInvalidateItemStaggeredGridLayoutManager(
                layoutManager.spanCount,
                layoutManager.orientation,
                binding.recyclerView
            )
        } else binding.recyclerView.layoutManager = layoutManager

        return this
    }

    fun setAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>): BaseRowLoadDataListView<T> {
        binding.recyclerView.adapter = adapter

        return this
    }

    fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration): BaseRowLoadDataListView<T> {
        binding.recyclerView.addItemDecoration(itemDecoration)
        return this
    }

    fun addOnScrollListener(scrollListener: RecyclerView.OnScrollListener): BaseRowLoadDataListView<T> {
        binding.recyclerView.addOnScrollListener(scrollListener)
        return this
    }

    fun setBeforeLoadListener(block: (isRefresh: Boolean) -> Unit): BaseRowLoadDataListView<T> {
        beforeLoadData = block
        return this
    }

    fun setWhenRefreshListener(block: () -> Unit): BaseRowLoadDataListView<T> {
        whenRefresh = block
        return this
    }

    fun setAfterLoadListener(block: (isRefresh: Boolean) -> Unit): BaseRowLoadDataListView<T> {
        afterLoadData = block
        return this
    }

    fun setEmptyLayout(layoutId: Int): BaseRowLoadDataListView<T> {
        binding.statusLayout.setEmptyView(layoutId)
        return this
    }

    fun setEmptyView(view: View): BaseRowLoadDataListView<T> {
        binding.statusLayout.setEmptyView(view)
        return this
    }

    /**
     * Restores the default empty layout and binds the same retry click that initView sets up.
     */
    fun resetEmptyLayout(): BaseRowLoadDataListView<T> {
        binding.statusLayout.run {
            setEmptyView(R.layout.status_layout_empty)
            bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
                loadDataActionListener?.loadData(true)
            }
        }
        return this
    }

    fun setEmptyClick(
        status: StatusLayout.Status,
        clickViewId: Int,
        block: () -> Unit
    ): BaseRowLoadDataListView<T> {
        binding.statusLayout.run {
            bindClick(status, clickViewId) {
                block()
            }
        }
        return this
    }

    fun setEmptyImageView(
        txt: String = "暂无数据",
        @DrawableRes imageResId: Int = R.drawable.status_empty
    ): BaseRowLoadDataListView<T> {
        binding.statusLayout.run {
            setText(StatusLayout.Status.EMPTY, R.id.tv_empty_msg, txt)
            setImageRes(StatusLayout.Status.EMPTY, R.id.icon_empty, imageResId)
        }
        return this
    }

    /**
     * 控制各个页面状态(例如有网络是错误页)是否展示，loading和content页展示[showStatus]：false，
     * 用着页面向下加载数据
     */
    fun setShowViewStatus(showStatus: Boolean): BaseRowLoadDataListView<T> {
        // Turning the status views off shows the data view right away, so the initial LOADING
        // screen does not stay on.
        this.showStatus = showStatus
        if (!showStatus) binding.statusLayout.showStatus(StatusLayout.Status.DATA)
        return this
    }

    fun setParent(parent: ViewGroup): BaseRowLoadDataListView<T> {
        parent.addView(this)
        return this
    }

    /**
     * 控制下拉刷新是否可用
     */
    fun setEnableRefresh(enable: Boolean): BaseRowLoadDataListView<T> {
        binding.refreshLayout.setEnableRefresh(enable)
        return this
    }

    /**
     * 控制上拉加载是否可用
     */
    fun setEnableLoadMore(enable: Boolean): BaseRowLoadDataListView<T> {
        binding.refreshLayout.setEnableLoadMore(enable)
        return this
    }

    /**
     * Any state other than None counts as busy, whether refreshing or loading more.
     */
    fun isRefreshing(): Boolean {
        return binding.refreshLayout.state != RefreshState.None
    }


    /**
     * kotlin 协程的方式加载数据
     */
    fun buildSuspend(
        baseViewModel: BaseViewModel,
        loadDataBlock: suspend CoroutineScope.(pageNum: Int, pageSize: Int, offset: Int?, type: Int?) -> BaseRow<T>
    ) {
        // The loader receives the page number, page size and the offset and type from the previous
        // result, and returns one page.
        this.baseViewModel = baseViewModel
        this.loadDataBlock = loadDataBlock

        build()
    }

    /**
     * First page number; every refresh resets currentPageNum to it.
     */
    private var startPageNum = 1
    internal var currentPageNum = 1
    /**
     * Carried from each BaseRow into the next request and cleared to null on refresh.
     */
    internal var offset: Int? = null

    internal var pageSize = 10
    internal var type: Int? = null
    internal lateinit var loadDataBlock: suspend CoroutineScope.(pageNum: Int, pageSize: Int, offset: Int?, type: Int?) -> BaseRow<T>

    /**
     * Call it once per view; each call adds another observeForever observer to both LiveData
     * fields.
     */
    private fun build() {
        // A status that arrives while the view is detached is dropped.
        pageStatus.observeForever {
            if (isAttachedToWindow) updateViewStatus(it)
        }

        /**
         * 刷新数据方式
         */
        dataList.observeForever {
            // LiveData setValue notifies this observer synchronously, so currentPageNum still
            // holds the page just loaded, because the increment comes after the assignment.
            if (isAttachedToWindow) {
                loadOrAddData(it, currentPageNum)
                afterLoadData(currentPageNum == 1)
            }
        }

        // Example with startPageNum 1: a refresh loads page 1, the adapter replaces its data and
        // the counter becomes 2. A load-more then requests page 2, the rows are appended and the
        // counter becomes 3.
        loadDataActionListener = object : LoadDataActionListener {
            override fun loadData(isRefresh: Boolean) {
                beforeLoadData(isRefresh)
                if (isRefresh) {
                    offset = null
                    type = null
                    whenRefresh()
                }
                if (isRefresh) currentPageNum = startPageNum
                baseViewModel.scopeLaunch({
                    val row =
                        loadDataBlock(this, currentPageNum, pageSize, offset, type)
                    // Stored before dataList is set, so the next request uses this page's offset
                    // and type.
                    offset = row.offset
                    type = row.type
                    dataList.value = row
                    // Reports EMPTY only when page 1 comes back with no records; any other result
                    // reports DATA.
                    checkPageStatus(currentPageNum, row.records.isEmpty())
                    // Only a load that finishes advances the page; the failure block leaves the
                    // counter as it was.
                    currentPageNum++
                }, {
                    // A failed refresh shows the error screen. A failed load-more only stops the
                    // footer and keeps the rows already shown.
                    if (isRefresh) pageStatus.value = StatusLayout.Status.ERROR
                    else binding.refreshLayout.finishLoadMore(false)
                })
            }
        }
    }

    fun showViewStatus(status: StatusLayout.Status){
        binding.statusLayout.showStatus(status)
    }


    /**
     * With the animation on, autoRefresh fires the refresh listener, which in turn calls
     * loadData(true).
     */
    fun loadData(showLoadingAnim: Boolean = false) {
        if (showLoadingAnim) binding.refreshLayout.autoRefresh()
        else loadDataActionListener?.loadData(true)
    }

    /**
     * setAdapter must be called before data arrives, because the cast fails when no
     * BaseQuickAdapter is set.
     */
    private fun loadOrAddData(data: BaseRow<T>, currentPageNum: Int) {
        (binding.recyclerView.adapter as BaseQuickAdapter<T, BaseViewHolder>)
            .loadOrAddData(data, currentPageNum, binding.refreshLayout)
    }

    private fun updateViewStatus(status: StatusLayout.Status) {
        // Every status change ends the header animation, whichever load started it.
        binding.refreshLayout.finishRefresh()
        if (showStatus) binding.statusLayout.showStatus(status)
        // An error also stops any load-more that is still running, marking it as failed.
        if (status == StatusLayout.Status.ERROR) binding.refreshLayout.finishLoadMore(false)
    }


    /**
     * 并在这里设置它的实时状态
     */
    private fun checkPageStatus(currentPageNum: Int, isDataEmpty: Boolean) {
        // Compares against the literal 1 rather than startPageNum.
        pageStatus.value = if (currentPageNum == 1 && isDataEmpty) StatusLayout.Status.EMPTY
        else StatusLayout.Status.DATA
    }


    private interface LoadDataActionListener {
        fun loadData(isRefresh: Boolean = true)
    }

    /**
     * Add or replace the data.
     * If the [currentPageIndex] is not greater than the [startPageControl], it will replace the data,
     * or add the data.
     *
     * @param startPageControl Your data starting page ID may not be zero, such as 2.
     */
    private fun <T> BaseQuickAdapter<T, BaseViewHolder>.loadOrAddData(
        data: BaseRow<T>,
        currentPageIndex: Int,
        smartRefreshLayout: SmartRefreshLayout,
        startPageControl: Int = startPageNum
    ) {
        // A page at or below the start page replaces the list and any later page appends to it.
        // With start 1, page 1 replaces and page 3 appends.
        if (currentPageIndex <= startPageControl) {
            setNewInstance(data.records)
            // Scrolls back to the top after a refresh that has rows.
            if(data.records.isNotEmpty()) recyclerView.scrollToPosition(0)
        }
        else addData(data.records)

        // When hasNext is false the footer switches to its no-more-data state, which stops further
        // load-more requests.
        if (data.hasNext) smartRefreshLayout.finishLoadMore()
        else smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

}
