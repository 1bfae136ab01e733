/*
 * A FrameLayout that puts a refresh layout, a status layout and a RecyclerView together and fills
 * the list from a caller's suspend loader run through a BaseViewModel. A build method connects
 * everything: it registers observers on the pageStatus and dataList LiveData and installs the
 * listener that pull-to-refresh, load-more, status-icon clicks and loadData all call. Each
 * finished request posts a status to pageStatus and a page to dataList. The observers then switch
 * the status view and either replace or append the adapter's items, deciding whether more pages
 * exist by the chosen PagingStrategy. setAdapter and a build method must be called before any
 * load, and loadToken makes results from before the latest refresh get dropped.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.databinding.LayoutLoadDataListviewBinding
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.CoroutineScope

/**
 * T is the item type shared by the adapter given to setAdapter and the list returned by the load
 * block.
 */
class LoadDataListView<T> : FrameLayout {

    /**
     * The class has no primary constructor, so the property initializers below run after super and
     * before this body, and initView finds them ready; the first use of binding inflates the
     * layout into this view.
     */
    constructor(context: Context) : super(context) {
        initView()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): LoadDataListView<T> {
        // Only staggered grids get fixed size and an idle-scroll listener; other managers are set
        // as they are.
        if (layoutManager is StaggeredGridLayoutManager) {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // 瀑布流停止滚动时重新分配列
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
                    }
                }
            })
        }
        binding.recyclerView.layoutManager = layoutManager
        return this
    }

    /**
     * Passed to the load block as the page size, and used by BY_REQUIRE_SIZE to decide whether a
     * full page came back.
     */
    fun setPageSize(pageSize: Int): LoadDataListView<T> {
        this.pageSize = pageSize
        return this
    }

    /**
     * Must be set before any data arrives, since both dataList observers cast the RecyclerView's
     * adapter to BaseQuickAdapter.
     */
    fun setAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>): LoadDataListView<T> {
        binding.recyclerView.adapter = adapter
        return this
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration): LoadDataListView<T> {
        binding.recyclerView.addItemDecoration(itemDecoration)
        return this
    }

    /**
     * The block gets true for a refresh and false for a load-more, and is called before every
     * request in both build forms.
     */
    fun setBeforeLoadListener(block: (refresh: Boolean) -> Unit): LoadDataListView<T> {
        beforeLoadData = block
        return this
    }

    /**
     * 下拉刷新时被调用，注意不是刷新结束
     */
    fun setWhenRefreshListener(block: () -> Unit): LoadDataListView<T> {
        whenRefresh = block
        return this
    }


    fun getStatusLayout() = binding.statusLayout

    /**
     * Read after each page by loadOrAddDataUntilSetNoMore and reset to false on every refresh in
     * build, so it has to be set again for each page that ends the list.
     */
    fun setNoMoreDataWhenJustLoad(isNoMoreData: Boolean) {
        //只有BY_JUST_LOAD下才生效
        if (pagingStrategy == PagingStrategy.BY_JUST_LOAD) {
            noMoreDataWhenJustLoad = isNoMoreData
        }

    }

    fun getRecyclerView() = binding.recyclerView
    fun getRefreshLayout() = binding.refreshLayout


    /**
     * 重置空视图的内容
     */
    fun resetEmptyLayout(): LoadDataListView<T> {
        // Clicking the empty icon starts a first-page load; before a build method has run the
        // listener is null and the click does nothing.
        binding.statusLayout.setEmptyView(R.layout.status_layout_empty)
        binding.statusLayout.bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
            loadDataActionListener?.loadData(true)
        }
        return this
    }

    fun setEmptyClick(
        status: StatusLayout.Status,
        clickViewId: Int,
        block: () -> Unit,
    ): LoadDataListView<T> {
        binding.statusLayout.bindClick(status, clickViewId) {
            block()
        }
        return this
    }

    /**
     * 设置空视图的提示文字和图片
     */
    fun setEmptyImageView(
        txt: String? = "暂无数据",
        subMsg: String? = null,
        imageResId: Int = R.drawable.status_empty,
    ): LoadDataListView<T> {
        binding.statusLayout.apply {
            setText(StatusLayout.Status.EMPTY, R.id.tv_empty_msg, txt)
            setText(StatusLayout.Status.EMPTY, R.id.subMsg, subMsg)
            setImageRes(StatusLayout.Status.EMPTY, R.id.icon_empty, imageResId)
        }
        return this
    }

    /**
     * 设置空视图中按钮的文字、可见性和点击事件
     */
    fun setEmptyBtnClick(
        btnTxt: String,
        visible: Boolean,
        btnAction: () -> Unit,
    ): LoadDataListView<T> {
        binding.statusLayout.apply {
            // Reads the empty view straight from the status layout, so the button with id
            // tv_empty_btn must exist in the current empty layout.
            emptyView.findViewById<TextView>(R.id.tv_empty_btn).text = btnTxt
            emptyView.findViewById<TextView>(R.id.tv_empty_btn).visibility =
                if (visible) View.VISIBLE else View.GONE
            bindClick(StatusLayout.Status.EMPTY, R.id.tv_empty_btn) {
                btnAction()
            }
        }
        return this
    }

    /**
     * 是否显示状态（加载，空，错误）页面
     */
    fun setShowViewStatus(showStatus: Boolean): LoadDataListView<T> {
        // While false, updateViewStatus never changes the visible status, so the list stays shown
        // even when loads are empty or fail.
        this.showStatus = showStatus

        if (!showStatus) {
            binding.statusLayout.showStatus(StatusLayout.Status.DATA)
        }
        return this
    }

    fun setParent(parent: ViewGroup): LoadDataListView<T> {
        parent.addView(this)
        return this
    }

    fun setEnableRefresh(enable: Boolean): LoadDataListView<T> {
        binding.refreshLayout.setEnableRefresh(enable)
        return this
    }

    fun setEnableLoadMore(enable: Boolean): LoadDataListView<T> {
        binding.refreshLayout.setEnableLoadMore(enable)
        return this
    }

    /**
     * Types add up across calls; the set is only consulted when items are MultiItemEntity, so that
     * only these types count toward whether a page is full or non-empty.
     */
    fun setTargetItemType(vararg itemType: Int): LoadDataListView<T> {
        if (multiItemEntityItemType == null) {
            multiItemEntityItemType = mutableListOf()
        }
        multiItemEntityItemType?.addAll(itemType.asList())
        return this
    }

    /**
     * 设置分页策略
     */
    fun setPagingStrategy(pagingStrategy: PagingStrategy): LoadDataListView<T> {
        this.pagingStrategy = pagingStrategy
        return this
    }

    /**
     * Any refresh-layout state other than None counts, so a load-more in progress also returns
     * true.
     */
    fun isRefreshing() = binding.refreshLayout.state != RefreshState.None
    private fun initView() {
        // The view starts in LOADING; the error and empty icons both start a first-page load.
        binding.statusLayout.let {
            it.bindDataView(binding.recyclerView)
            it.showStatus(StatusLayout.Status.LOADING)
            it.bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
                loadDataActionListener?.loadData(true)
            }
            it.bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
                loadDataActionListener?.loadData(true)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            loadDataActionListener?.loadData(true)
        }

        // Load-more passes false so the page counter keeps going instead of going back to the
        // start page.
        binding.refreshLayout.setOnLoadMoreListener {
            loadDataActionListener?.loadData(false)
        }
    }


    private val binding: LayoutLoadDataListviewBinding by lazy {
        LayoutLoadDataListviewBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Assigned only by the build methods; the listener that uses it is also created there.
     */
    private lateinit var baseViewModel: BaseViewModel

    private var loadDataActionListener: LoadDataActionListener? = null//用于传递加载方法
    private var startPageNum: Int = 1
    internal var pageSize: Int = 10
    /**
     * Holds the next page to request; it is incremented only after a result that is accepted, so a
     * failed page is requested again.
     */
    internal var currentPageNum: Int = 1
    private var beforeLoadData: (Boolean) -> Unit = { refresh: Boolean -> }
    private var whenRefresh: () -> Unit = { }
    private var showStatus: Boolean = true
    private var noMoreDataWhenJustLoad = false
    /**
     * Raised on each refresh; requests compare the value they captured against it. Example: page 3
     * is in flight with token 4, the user refreshes so it becomes 5, and the page 3 result is
     * discarded.
     */
    private var loadToken = 0

    private var pagingStrategy: PagingStrategy = PagingStrategy.BY_REQUIRE_SIZE//默认值

    private var multiItemEntityItemType: MutableList<Int>? = null


    /**
     * Carries only the latest page; the observer merges it into the adapter.
     */
    internal val dataList: MutableLiveData<MutableList<T>> by lazy { MutableLiveData<MutableList<T>>() }

    internal val pageStatus: MutableLiveData<StatusLayout.Status> by lazy { MutableLiveData<StatusLayout.Status>() }

    /**
     * 可以使用withContext 或 try
     */
    internal lateinit var loadDataBlock: suspend CoroutineScope.(Int, Int) -> MutableList<T>//用于传递加载方法

    /**
     * A single request with no paging: load-more is turned off and each result replaces the
     * adapter's list outright.
     */
    fun buildSuspendNoPager(
        baseViewModel: BaseViewModel,
        loadDataBlock: suspend CoroutineScope.() -> MutableList<T>,
    ) {
        setEnableLoadMore(false)
        this.baseViewModel = baseViewModel
        //绑定状态和数据的观察者，更新视图
        pageStatus.observeForever {
            updateViewStatus(it)
        }
        dataList.observeForever {
            (binding.recyclerView.adapter as BaseQuickAdapter<T, BaseViewHolder>).setNewInstance(it)
        }
        loadDataActionListener = object : LoadDataActionListener {
            override fun loadData(refresh: Boolean) {
                beforeLoadData(refresh)
                if (refresh) whenRefresh()
                // The second block sets ERROR, which finishes the refresh and shows the error
                // status.
                baseViewModel.scopeLaunch({
                    val list = loadDataBlock.invoke(this)
                    // Page 1 is passed so that an empty result shows the EMPTY status.
                    checkPageStatus(1, list.isEmpty())
                    dataList.value = list
                }, {
                    pageStatus.value = StatusLayout.Status.ERROR
                })
            }

        }
    }

    fun buildSuspend(
        baseViewModel: BaseViewModel,
        loadDataBlock: suspend CoroutineScope.(Int, Int) -> List<T>,
    ) {
        this.baseViewModel = baseViewModel
        // The caller's List is copied into a MutableList so it fits loadDataBlock's type.
        this.loadDataBlock = { page, size -> loadDataBlock(page, size).toMutableList() }
        build()
    }

    // The form whose block also takes whether the load is a refresh (first page).
    @JvmName("buildSuspendRefresh")
    fun buildSuspend(
        baseViewModel: BaseViewModel,
        loadDataBlock: suspend CoroutineScope.(Boolean, Int, Int) -> List<T>,
    ) = buildSuspend(baseViewModel) { page, size -> loadDataBlock(page == startPageNum, page, size) }

    /**
     * Unlike buildSuspendNoPager, results go through loadOrAddData, so pages are appended and the
     * end of the data is detected.
     */
    private fun build() {
        //绑定状态和数据的观察者，更新视图
        pageStatus.observeForever {
            updateViewStatus(it)
        }
        dataList.observeForever {
            // setValue calls this observer at once, before currentPageNum++ runs, so it gets the
            // page just loaded. Example: the first result arrives with currentPageNum 1, replaces
            // the list, and the counter then becomes 2.
            loadOrAddData(it, currentPageNum)
        }
        loadDataActionListener = object : LoadDataActionListener {
            override fun loadData(refresh: Boolean) {
                beforeLoadData(refresh)
                if (refresh) {
                    whenRefresh()
                    currentPageNum = startPageNum
                    noMoreDataWhenJustLoad = false//刷新时重置为还有更多数据
                    loadToken++
                }
                // Token and page are captured before launching so the request uses the page that
                // was current at call time and can tell whether a refresh came after it.
                val token = loadToken
                val page = currentPageNum
                baseViewModel.scopeLaunch({
                    val list = loadDataBlock.invoke(this, page, pageSize)
                    if (token == loadToken) {
                        checkPageStatus(currentPageNum, list.isEmpty())
                        dataList.value = list
                        currentPageNum++
                    }
                }, {
                    if (token == loadToken) {
                        pageStatus.value = StatusLayout.Status.ERROR
                    }
                })
            }

        }
    }

    /**
     * 展示指定的状态
     */
    fun showViewStatus(status: StatusLayout.Status) {
        binding.statusLayout.showStatus(status)
    }

    fun loadData(showLoadingAnim: Boolean = false) {
        // Clears any earlier no-more-data footer so that load-more works again after a reload.
        binding.refreshLayout.resetNoMoreData()
        //autoRefresh 会触发下拉刷新回调来加载数据
        if (showLoadingAnim) {
            // autoRefresh fires the refresh listener set in initView, which calls loadData(true).
            binding.refreshLayout.autoRefresh()
        } else {
            loadDataActionListener?.loadData(true)
        }
    }

    private fun loadOrAddData(data: MutableList<T>, currentPageNum: Int) {
        val adapter = binding.recyclerView.adapter as BaseQuickAdapter<T, BaseViewHolder>
        // The strategy only decides how the end of the data is detected; in all three the start
        // page replaces the list and later pages are appended.
        when (pagingStrategy) {
            PagingStrategy.BY_REQUIRE_SIZE ->
                adapter.loadOrAddData(data, currentPageNum, binding.refreshLayout)
            PagingStrategy.BY_EMPTY_DATA ->
                adapter.loadOrAddDataUntilEmpty(data, currentPageNum, binding.refreshLayout)
            PagingStrategy.BY_JUST_LOAD ->
                adapter.loadOrAddDataUntilSetNoMore(data, currentPageNum, binding.refreshLayout)
        }
    }

    private fun updateViewStatus(status: StatusLayout.Status) {
        // Runs for every status so the refresh spinner always stops, including after errors.
        binding.refreshLayout.finishRefresh()
        // A failure after the first page keeps the list on screen. Example: page 2 fails while
        // currentPageNum is 2, which is above 1, so the status stays and only the footer is marked
        // failed.
        if (showStatus && !(status == StatusLayout.Status.ERROR && currentPageNum > startPageNum)) {
            binding.statusLayout.showStatus(status)
        }
        //出错时结束加载更多并标记为失败
        if (status == StatusLayout.Status.ERROR) {
            binding.refreshLayout.finishLoadMore(false)
        }
    }

    internal fun checkPageStatus(currentPageNum: Int, isEmpty: Boolean) {
        // Uses page 1 as the start; an empty later page still counts as DATA.
        if (currentPageNum == 1 && isEmpty) {
            pageStatus.value = StatusLayout.Status.EMPTY
        } else {
            pageStatus.value = StatusLayout.Status.DATA
        }
    }

    /**
     * 是否还有更多数据由 setNoMoreDataWhenJustLoad 决定
     */
    private fun <T> BaseQuickAdapter<T, BaseViewHolder>.loadOrAddDataUntilSetNoMore(
        list: MutableList<T>,
        currentPageIndex: Int,
        smartRefreshLayout: SmartRefreshLayout,
        startPageIndex: Int = startPageNum,
    ) {
        // The start page replaces the items and scrolls to the top only when there is something to
        // show.
        if (currentPageIndex <= startPageIndex) {
            setNewInstance(list)
            if (list.isNotEmpty()) {
                recyclerView.scrollToPosition(0)
            }
        } else {
            addData(list)
        }
        if (!noMoreDataWhenJustLoad) {
            smartRefreshLayout.finishLoadMore()
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 返回空数据时认为没有更多数据
     */
    private fun <T> BaseQuickAdapter<T, BaseViewHolder>.loadOrAddDataUntilEmpty(
        list: MutableList<T>,
        currentPageIndex: Int,
        smartRefreshLayout: SmartRefreshLayout,
        startPageIndex: Int = startPageNum,
    ) {
        if (currentPageIndex <= startPageIndex) {
            setNewInstance(list)
            if (list.isNotEmpty()) {
                recyclerView.scrollToPosition(0)
            }
        } else {
            addData(list)
        }
        // With target types and multi-item entities, a page counts as non-empty only if it has at
        // least one targeted item. Example: a page of five items, none of a targeted type, ends
        // loading.
        if (multiItemEntityItemType != null && list.isNotEmpty() && list[0] is MultiItemEntity) {
            //只统计指定类型的条目
            val targetItems = list.filter {
                multiItemEntityItemType?.contains((it as MultiItemEntity).itemType) == true
            }
            if (targetItems.isNotEmpty()) {
                smartRefreshLayout.finishLoadMore()
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else if (list.isNotEmpty()) {
            smartRefreshLayout.finishLoadMore()
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 返回条数不足一页时认为没有更多数据
     */
    private fun <T> BaseQuickAdapter<T, BaseViewHolder>.loadOrAddData(
        list: MutableList<T>,
        currentPageIndex: Int,
        smartRefreshLayout: SmartRefreshLayout,
        startPageIndex: Int = startPageNum,
        requirePageSize: Int = pageSize,
    ) {
        if (currentPageIndex <= startPageIndex) {
            setNewInstance(list)
            if (list.isNotEmpty()) {
                recyclerView.scrollToPosition(0)
            }
        } else {
            // Guards against appending a page twice by working out how many pages the adapter
            // already holds, rounding up. Example: pageSize 10 and 20 items already shown when
            // page 2 arrives gives 2 pages, which equals 2, so nothing is added.
            if (data.size != 0) {
                //已加载的页数与当前页相同时不再重复添加
                if (multiItemEntityItemType != null && data[0] is MultiItemEntity) {
                    // For multi-item data only the targeted types are counted in the existing
                    // items.
                    if (list.size <= requirePageSize) {
                        val targetItems = data.filter {
                            multiItemEntityItemType?.contains((it as MultiItemEntity).itemType) == true
                        }
                        // Rounds up: 25 targeted items with pageSize 10 gives 3 pages.
                        val loadedPages = if (targetItems.size % requirePageSize == 0) {
                            targetItems.size / requirePageSize
                        } else {
                            targetItems.size / requirePageSize + 1
                        }
                        if (loadedPages == currentPageIndex) {
                            smartRefreshLayout.finishLoadMore()
                            return
                        }
                    }
                } else if (list.size <= requirePageSize && (if (data.size % requirePageSize == 0) {
                        data.size / requirePageSize
                    } else {
                        data.size / requirePageSize + 1
                    }) == currentPageIndex
                ) {
                    smartRefreshLayout.finishLoadMore()
                    return
                }
            }
            addData(list)
        }
        // Load-more stays open only when the page is full. For targeted types that means at least
        // pageSize targeted items; otherwise it must be exactly pageSize. Example with 10: 10
        // items keeps it open, while 7 or 12 items end it.
        if (multiItemEntityItemType != null && list.isNotEmpty() && list[0] is MultiItemEntity) {
            //只统计指定类型的条目
            val targetItems = list.filter {
                multiItemEntityItemType?.contains((it as MultiItemEntity).itemType) == true
            }
            if (targetItems.size >= requirePageSize) {
                smartRefreshLayout.finishLoadMore()
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else if (list.size == requirePageSize) {
            smartRefreshLayout.finishLoadMore()
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }


    /**
     * Common entry point for every load trigger, filled in by whichever build method ran last.
     */
    private interface LoadDataActionListener {
        fun loadData(refresh: Boolean = true)
    }

    /**
     * BY_REQUIRE_SIZE ends on a page that is not full, BY_EMPTY_DATA ends on an empty page, and
     * BY_JUST_LOAD ends only when setNoMoreDataWhenJustLoad(true) has been called.
     */
    enum class PagingStrategy {
        BY_REQUIRE_SIZE,
        BY_EMPTY_DATA,
        BY_JUST_LOAD
    }

}
