/*
 * Runs the search screen: a keyword comes from the edit box, the keyboard search action or a
 * tapped history or hot tag, is added to history through SearchViewModel, and then either opens a
 * coupon command dialog or routes to a result screen. The "from" extra read in initView decides
 * which sections show, how the top background is styled and what initData requests. Observers
 * registered in registerObserver fill the two tag lists and reuse the single viewpagerBoard for
 * either rank boards or NBYX goods pages. History reloads whenever a launched screen returns a
 * result, and a layout-change listener keeps the history block collapsed until the expand button
 * is tapped.
 */
package com.midevan.modsearch.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.search.BoardRankData
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SoftKeyUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.modsearch.R
import com.midevan.modsearch.adapter.HotSearchAdapter
import com.midevan.modsearch.databinding.SearchActivityBinding
import com.midevan.modsearch.fragment.CommandCouponDialog
import com.midevan.modsearch.fragment.NBYXSearchGoodsFragment
import com.midevan.modsearch.fragment.SearchBoardFragment
import com.midevan.modsearch.mvvm.SearchViewModel
import com.leaf.library.StatusBarUtil

/**
 * @description 搜索
 */

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modSearch/SearchActivity")
class SearchActivity : BaseActivity() {

    /**
     * Entry-source codes read from the "from" extra; a missing extra counts as FROM_HOME.
     */
    companion object {
        const val FROM_HOME = 1
        const val FROM_ORDER = 2
        const val FROM_NBYX = 3
    }

    /**
     * Binds lazily to the base class's contentView instead of inflating a new layout.
     */
    private val binding: SearchActivityBinding by lazy {
        SearchActivityBinding.bind(contentView)
    }

    val searchViewModel: SearchViewModel by viewModels()

    /**
     * Forwarded to the general search results route; it becomes an empty string when the "site_id"
     * extra is absent.
     */
    private var siteId: String = ""

    /**搜索栏内容*/
    private val initSearchKey: String? by lazy { intent?.extras?.get("searchName") as? String }

    /**
     * A null or empty value gives the search box a 1px stroke and clears the top image; the value
     * is also passed to result routing and board fragments.
     */
    internal var topBg: String? = null

    /**
     * Tapping a history tag searches that text again through toIntent, so the tag is also added to
     * history again.
     */
    private val searchHistoryAdapter: HotSearchAdapter by lazy {
        HotSearchAdapter().also {
            it.setOnItemClickListener { adapter, _, position ->
                toIntent(adapter.data[position] as String)
            }
        }
    }
    /**
     * Hot tags use the same adapter type and the same click path as history tags.
     */
    private val hotSearchAdapter: HotSearchAdapter by lazy {
        HotSearchAdapter().also {
            it.setOnItemClickListener { adapter, _, position ->
                toIntent(adapter.data[position] as String)
            }
        }
    }

    /**
     * initData branches on this value, so it only reflects the intent after initView has read the
     * extra.
     */
    private var from: Int = FROM_HOME

    /**
     * The collapsed history height cap, 74dp converted to pixels; it is lazy because the
     * conversion needs this context.
     */
    private val searchRootMaxHeight by lazy {
        dp(74f, this)
    }
    private var historyCanExpand = false

    /**
     * Above the cap, it pins the height to the cap and shows the expand button; below the cap, it
     * wraps content and hides the button. Example: tags needing 120px against a 74px cap are
     * pinned to 74; the next layout then measures exactly 74, which matches neither branch, so the
     * block stays collapsed.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            when {
                v.measuredHeight > searchRootMaxHeight -> {
                    binding.btnExpand.visibility = View.VISIBLE
                    historyCanExpand = true
                    binding.historyRoot.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = searchRootMaxHeight
                    }
                }
                v.measuredHeight < searchRootMaxHeight -> {
                    binding.btnExpand.visibility = View.GONE
                    historyCanExpand = false
                    binding.historyRoot.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.search_activity

    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * Reads the extras first, because the visibility, styling and background choices below all
     * depend on from and topBg.
     */
    override fun initView() {
        topBg = intent.getStringExtra("topBg")
        siteId = intent.getStringExtra("site_id") ?: ""
        from = intent.getIntExtra("from", FROM_HOME)
        //NBYX 入口下改变viewpager高度
        if (from == FROM_NBYX) {
            binding.viewpagerBoard.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = dp(570f)
                }
            }
        }

        // The hot-search header and list only appear for the home entry.
        binding.rlHot.visibility = if (from == FROM_HOME) View.VISIBLE else View.GONE
        binding.hotSearchRv.visibility = if (from == FROM_HOME) View.VISIBLE else View.GONE

        StatusBarUtil.setPaddingTop(this, binding.linear)
        // Draws a white search box with rounded corners; the accent stroke has a width only when
        // there is no top background image.
        ShapeCreator.create()
            .setCornerRadius(8f)
            .setSolidColor(Color.WHITE)
            .setStrokeColor(color(R.color.colorAccentAlpha80, this))
            .setStrokeWidth(if (topBg.isNullOrEmpty()) 1f else 0f)
            .into(binding.linearSearch)
        // Focuses the box on open so typing can start immediately.
        binding.edSearch.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            //软件盘搜索
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startStarch()
                    // Returning true consumes only the IME search action; any other action returns
                    // false and keeps default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        // Flexbox lets the tag chips wrap across rows instead of scrolling in one line.
        binding.historyRv.layoutManager = FlexboxLayoutManager(this)
        binding.historyRv.adapter = searchHistoryAdapter

        binding.hotSearchRv.layoutManager = FlexboxLayoutManager(this)
        binding.hotSearchRv.adapter = hotSearchAdapter

        binding.ivBack.clickNoRepeat {
            finish()
        }

        binding.btnSearch.clickNoRepeat {
            startStarch()
        }

        // The whole history is cleared only after the confirmation dialog is accepted.
        binding.llDelete.clickNoRepeat {
            showTipDialog(content = "确认删除所有历史搜索?") {
                searchViewModel.clearSearchHistory()
            }
        }

        binding.ivTopBg.setOffset(dp(20f, this))
        // Home shows topBg when one was given; NBYX hides the image and recolors the back icon and
        // search button with the primary text color; other entries clear the image.
        if (from == FROM_HOME) {
            if (!topBg.isNullOrEmpty()) {
                binding.ivTopBg.setBackgroundUrl(topBg!!)
            } else {
                binding.ivTopBg.clearBackgroundDrawable()
            }
        } else if (from == FROM_NBYX) {
            binding.ivTopBg.visibility = View.GONE
            binding.ivBack.imageTintList = ColorStateList.valueOf(color(R.color.textPrimaryColor))
            binding.btnSearch.setTextColor(color(R.color.textPrimaryColor))
        } else {
            binding.ivTopBg.clearBackgroundDrawable()
        }

        // The hint shows the initial key, and startStarch submits that key when the box is left
        // empty.
        binding.edSearch.hint = this.initSearchKey ?: "请输入搜索内容…"

        // The listener is removed first; otherwise the next layout would measure more than the cap
        // and collapse the block again.
        binding.btnExpand.clickNoRepeat {
            binding.historyRoot.removeOnLayoutChangeListener(layoutChangeListener)
            binding.historyRoot.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.btnExpand.visibility = View.GONE
        }

        binding.historyRoot.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun registerObserver() {
        super.registerObserver()

        // Both history containers follow the emptiness of the list, and the adapter receives a
        // mutable copy.
        searchViewModel.historyData.observe(this, Observer {
            binding.searchHistoryRoot.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.historyRoot.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            searchHistoryAdapter.setNewInstance(it.toMutableList())
        })

        searchViewModel.hotSearchData.observe(this, Observer {
            hotSearchAdapter.setNewInstance(it.toMutableList())
        })

        // Rank boards and NBYX goods both set the adapter of viewpagerBoard, and the one that
        // arrives last replaces the other.
        searchViewModel.boardRankListResult.observe(this, Observer {
            setBoardViewPager(it)
        })

        searchViewModel.searchGoodsInfo.observe(this, Observer {
            setGoodsViewPager(it)
        })
    }

    /**
     * Hot keys load only for the home entry, and rank boards only for home on the WSNB, ZLTY or
     * CFNB app types. The NBYX goods list loads only for that entry, and history loads for every
     * entry.
     */
    override fun initData() {
        if (from == FROM_HOME) {
            searchViewModel.loadHotSearchKey()

            if (Constants.APP_TYPE == Constants.AppType.WSNB
                || Constants.APP_TYPE == Constants.AppType.ZLTY
                || Constants.APP_TYPE == Constants.AppType.CFNB
            ) {
                searchViewModel.getBoardRankData()
            }
        }
        if (from == FROM_NBYX) {
            searchViewModel.getNBYXSearchList()
        }
        searchViewModel.loadSearchHistory()
    }

    /**
     * 开始搜索
     */
    private fun startStarch() {
        // The trim predicate strips every character up to and including space, control characters
        // included.
        val content = binding.edSearch.text.toString().trim { it <= ' ' }
        // Example: the box is empty and searchName was "shoes", so "shoes" is searched; with no
        // searchName either, a toast appears and the keyboard is forced open.
        if (content.isEmpty()) {
            //搜索框文字是空，则搜索提示
            if (this.initSearchKey.isNullOrEmpty()) {
                //如果初始数据也是空，则提示
                showToast("请输入搜索内容")
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                //初始数据不是空，则使用初始数据
                toIntent(this.initSearchKey!!)
            }
        } else {
            toIntent(content)
        }
    }

    /**
     * 搜索结果页
     */
    private fun toIntent(key: String) {
        // The key is saved to history before the coupon check, whether or not it matches.
        searchViewModel.addSearchHistory(key)

        intent(key)
    }


    /**
     * 精确匹配
     */
    private fun intent(name: String) {
        // Clears the box and shows loading until the coupon-command callback dismisses it.
        binding.edSearch.setText("")
        showLoading()
        searchViewModel.searchCouponCommand(name) { isMatch ->
            dismissLoading()
            // A match opens only the coupon dialog. Otherwise the order entry opens the order
            // result screen with request 100, and every other entry opens the general results
            // screen with request 101, passing topBg, siteId and from.
            if (isMatch) {
                CommandCouponDialog()
                    .show(supportFragmentManager, "CommandCouponDialog")
            } else {
                if (from == FROM_ORDER) {
                    RouteHelper.toOrderSearchResultActivity(name, this, 100)
                } else {
                    RouteHelper.toSearchResultsActivity(
                        name,
                        topBg,
                        null,
                        siteId,
                        this,
                        101,
                        from
                    )
                }
            }
        }
    }

    /**
     * History reloads for any request or result code, including a null data intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        searchViewModel.loadSearchHistory()
    }

    /**
     * 设置ViewPager
     */
    private fun setBoardViewPager(boardRank: BoardRankData) {
        // Creates one SearchBoardFragment per entry of searchRankList, and the page count comes
        // from that same list.
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager,
            object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                override fun createFragment(position: Int): Fragment {
                    return SearchBoardFragment.newInstance(
                        position,
                        boardRank.searchRankList[position],
                        true,
                        false,
                        0,
                        R.color.text_price_red,
                        null,
                        true,
                        topBg,
                        null
                    )
                }

                override fun size(): Int {
                    return boardRank.searchRankList.size
                }
            })
        adapter.setPageWidth(0.8f)

        binding.viewpagerBoard.adapter = adapter
        binding.viewpagerBoard.pageMargin = dp(12f)
    }

    /**
     * NBYX 页面搜索默认商品
     */
    private fun setGoodsViewPager(data: List<List<SearchStoresInfo.GoodsInfo>>) {
        // Titles are matched to the data lists by position: the first list gets 热销好货 and the
        // second gets 新品来袭.
        val titles = listOf("热销好货", "新品来袭")
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager,
            object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                override fun createFragment(position: Int): Fragment {
                    return NBYXSearchGoodsFragment.newInstance(
                        titles[position],
                        data[position] as ArrayList<SearchStoresInfo.GoodsInfo>
                    )
                }

                override fun size(): Int {
                    return data.size
                }
            })
        adapter.setPageWidth(0.7f)

        binding.viewpagerBoard.adapter = adapter
        binding.viewpagerBoard.pageMargin = dp(12f)
        // With offscreenPageLimit at 3, up to three pages on each side stay alive instead of being
        // recreated while swiping.
        binding.viewpagerBoard.offscreenPageLimit = 3
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen pauses, including when a result screen or
        // dialog activity opens over it.
        SoftKeyUtils.hideSoftKeyboard(this)
    }
}
