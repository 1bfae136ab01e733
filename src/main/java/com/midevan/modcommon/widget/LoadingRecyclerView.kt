/*
 * Wraps a RecyclerView in a FrameLayout and swaps among a loading layout, the list, an empty view
 * and an optional recommendation view built by GuessLikeNewGoodsView. The constructor builds the
 * container, the RecyclerView and the loading layout. One of the setAdapter or setMultiItemAdapter
 * overloads then stores the adapter, the empty view, the view model and the always-show flag, and
 * registers dataObserver on that adapter. From then on, each onChanged or insert notification runs
 * showEmptyLayout. That method removes the loading layout once and adds or removes the empty view
 * and recommendations according to the adapter's item count. Detach unregisters the observer and
 * attach registers it again.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.color

class LoadingRecyclerView : LinearLayout {

    /**
     * Pixel margin read from the margin attribute (default 0) and applied to both the start and
     * end of the RecyclerView.
     */
    private var margin = 0
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var guessView: GuessLikeNewGoodsView? = null

    private var viewModel: BaseCommonDataViewModel? = null
    /**
     * Re-entry guard for showEmptyLayout, which sets it on entry and clears it at the end.
     */
    private var isExecuting = false
    private var isAddListener = false
    /**
     * The adapter that dataObserver is registered on, kept so it can be unregistered from that
     * exact adapter after recyclerView.adapter has been replaced.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Stays true until the first showEmptyLayout call removes the loading layout; nothing in this
     * class shows it again.
     */
    private var isInflateLoading = true

    private var isAlwaysShowGuess = false// 是否总是现实猜你喜欢布局,默认只有在空布局时显示猜你喜欢

    private lateinit var recyclerView: RecyclerView
    /**
     * Created when the fields are initialised, so it already exists when the constructor body adds
     * it as the only direct child.
     */
    private val contentViewContainer = FrameLayout(context)

    private var mMarginStart: Float = 6F
    private var mMarginEnd: Float = 6F

    constructor(context: Context) : this(context, null)

    /**
     * Reads all attributes before recycling the typed array, then adds the container and only
     * after that the RecyclerView and the loading view, which both go into the container.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingRecyclerView)
        margin = mTypedArray.getDimensionPixelSize(R.styleable.LoadingRecyclerView_margin, DisplayUtils.dp2px(context, 0f))

        val contentPadding = mTypedArray.getDimensionPixelSize(R.styleable.LoadingRecyclerView_recyclerView_paddingStart, 0)
        val contentEndPadding = mTypedArray.getDimensionPixelSize(R.styleable.LoadingRecyclerView_recyclerView_paddingEnd, 0)
        val mContentBgColor = mTypedArray.getColor(R.styleable.LoadingRecyclerView_contentBackground, color(R.color.color_main_bg))
        orientation = VERTICAL

        contentViewContainer.setBackgroundColor(mContentBgColor)
        addView(contentViewContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        mTypedArray.recycle()

        addRecyclerView(contentPadding, contentEndPadding)
    }

    /**
     * 想显示的空布局
     */
    fun setEmptyView(emptyId: View) {
        emptyView?.let {
            contentViewContainer.removeView(it)
        }
        this.emptyView = emptyId
    }

    private fun addRecyclerView(contentPaddingStart: Int, contentPaddingEnd: Int) {
        recyclerView = RecyclerView(context)
        // Only horizontal padding is set; the vertical padding stays 0.
        recyclerView.setPadding(contentPaddingStart, 0, contentPaddingEnd, 0)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.marginStart = margin
        params.marginEnd = margin
        recyclerView.layoutParams = params
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        contentViewContainer.addView(recyclerView)
        addLoadView()
    }

    private fun addLoadView() {
        // The view is inflated with a null parent, so the root layout params from loading_layout
        // are not applied.
        loadingView = LayoutInflater.from(context).inflate(R.layout.loading_layout, null)
        loadingView?.let { contentViewContainer.addView(it, childCount - 1) }
    }

    fun <T : MultiItemEntity, VH : BaseViewHolder> setMultiItemAdapter(
        adapter: BaseMultiItemQuickAdapter<T, VH>, emptyId: Int, emptyTitle: String,
        vm: BaseCommonDataViewModel? = null, alwaysShowGuess: Boolean = false, marinSize: Float = 8.0f
    ) {
        mMarginStart = marinSize
        mMarginEnd = marinSize
        isAlwaysShowGuess = alwaysShowGuess
        this.viewModel = vm
        recyclerView.adapter = adapter
        emptyView = LayoutInflater.from(context).inflate(emptyId, null)
        // With an empty string, the text already in the layout's subMsg TextView is left as it is;
        // with "No orders" it is replaced.
        if (emptyTitle.isNotEmpty()) {
            val emptyTextView = emptyView?.findViewById<TextView>(R.id.subMsg)
            emptyTextView?.text = emptyTitle
        }
        setDefaultRecyclerView()
    }

    fun <T : MultiItemEntity, VH : BaseViewHolder> setMultiItemAdapter(
        adapter: BaseMultiItemQuickAdapter<T, VH>, emptyId: View,
        vm: BaseCommonDataViewModel? = null, alwaysShowGuess: Boolean = false
    ) {
        isAlwaysShowGuess = alwaysShowGuess
        this.viewModel = vm
        recyclerView.adapter = adapter
        emptyView = emptyId
        setDefaultRecyclerView()
    }

    /**
     * Unlike the View overload, this one first removes any empty view that is already in the
     * container, then inflates a new one (status_layout_empty by default).
     */
    fun <T, VH : BaseViewHolder> setAdapter(
        adapter: BaseQuickAdapter<T, VH>,
        @LayoutRes emptyId: Int = R.layout.status_layout_empty, emptyTitle: String? = null,
        vm: BaseCommonDataViewModel? = null, alwaysShowGuess: Boolean = false
    ) {
        isAlwaysShowGuess = alwaysShowGuess
        this.viewModel = vm
        recyclerView.adapter = adapter
        emptyView?.let { contentViewContainer.removeView(it) }
        emptyView = LayoutInflater.from(context).inflate(emptyId, null)
        // A null emptyTitle hides subMsg entirely; a non-null title, even an empty one, is written
        // into it.
        emptyTitle?.let { emptyView?.findViewById<TextView>(R.id.subMsg)?.text = it } ?: emptyView?.findViewById<TextView>(R.id.subMsg)?.setVisibility(
            View.GONE
        )
        setDefaultRecyclerView()
    }

    fun <T, VH : BaseViewHolder> setAdapter(
        adapter: BaseQuickAdapter<T, VH>,
        emptyId: View, vm: BaseCommonDataViewModel? = null, alwaysShowGuess: Boolean = false
    ) {
        isAlwaysShowGuess = alwaysShowGuess
        this.viewModel = vm
        recyclerView.adapter = adapter
        emptyView = emptyId
        setDefaultRecyclerView()
    }

    /**
     * Only registers the observer; the loading layout stays up until the adapter sends its first
     * onChanged or insert notification.
     */
    private fun setDefaultRecyclerView() {
        addAdapterDataListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isAddListener) {
            recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
            isAddListener = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addAdapterDataListener()
    }

    private fun addAdapterDataListener() {
        // If the adapter was swapped since registration, the observer is first taken off the old
        // adapter so notifications from it no longer reach showEmptyLayout.
        if (isAddListener && observedAdapter !== recyclerView.adapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            isAddListener = false
        }
        if (!isAddListener) {
            recyclerView.adapter?.let {
                it.registerAdapterDataObserver(dataObserver)
                observedAdapter = it
                isAddListener = true
            } ?: run {
                // With no adapter the flag stays false, so the next attach or adapter call tries
                // to register again.
                isAddListener = false
            }
        }
    }

    /**
     * Only full changes and insertions are handled; item removals and range changes do not call
     * showEmptyLayout.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            ALog.d("onChanged")
            showEmptyLayout()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            showEmptyLayout()
        }
    }

    internal fun showEmptyLayout() {
        // 防止重入
        if (isExecuting) {
            return
        }
        isExecuting = true

        // 移除加载中布局
        if (isInflateLoading) {
            isInflateLoading = false
            loadingView?.let {
                contentViewContainer.removeView(it)
                loadingView = null
            }
        }

        // In always-show mode the recommendation view is created only once, on the first call. The
        // parent's scroll listener is replaced so that its item decorations are redrawn on every
        // scroll.
        if (guessView == null && isAlwaysShowGuess) {
            guessView = GuessLikeNewGoodsView.addRecommend(
                context,
                "",
                this@LoadingRecyclerView,
                viewModel = viewModel,
                parent as? NestedScrollView,
                spmPage = SpmPage.SPM_PAGE_CART
            )
            (parent as? NestedScrollView)?.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                guessView?.invalidateItemDecorations()
            }
        }
        if (isAlwaysShowGuess) {
            // In always-show mode, recommendations are reloaded on every observer callback,
            // whether the list is empty or not.
            guessView?.loadGuessData()
        }

        if (recyclerView.adapter != null && recyclerView.adapter!!.itemCount == 0) {
            // 添加空布局
            if (contentViewContainer.indexOfChild(emptyView) == -1) {
                contentViewContainer.addView(
                    emptyView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (viewModel == null) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            // Without always-show mode, recommendations appear only while the list is empty and
            // only when a view model was supplied.
            if (!isAlwaysShowGuess && viewModel != null) {
                if (guessView == null) {
                    guessView = GuessLikeNewGoodsView.addRecommend(
                        context,
                        "",
                        this@LoadingRecyclerView,
                        viewModel = viewModel,
                        parent as? NestedScrollView,
                    )
                    (parent as? NestedScrollView)?.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                        guessView?.invalidateItemDecorations()
                    }
                }
                guessView?.loadGuessData()
            }

        } else {
            // 移除空布局
            if (contentViewContainer.indexOfChild(emptyView) != -1) {
                contentViewContainer.removeView(emptyView)
            }
            if (!isAlwaysShowGuess && viewModel != null && guessView != null) {
                // The recommendation view is looked up among this layout's own children, not the
                // container's. Setting the field to null makes the next empty state create a new
                // one.
                if (indexOfChild(guessView) != -1) {
                    removeView(guessView)
                }
                guessView = null
            }
        }

        isExecuting = false
    }

    /**
     * Pass-through to the inner RecyclerView, which lays out no items until a LayoutManager is
     * set.
     */
    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }
}
