/*
 * Shows a paged list of recommended goods tied to one goods id and recommend type, with inline
 * video playback managed while the list scrolls. The activity is started through the companion
 * go(), which stores the two extras that the lazy goodsId and recommendType read back. initView
 * wires the row list to the adapter, the scroll and load listeners and the suspend loader;
 * initData then triggers the first load. PlayerFactory and PlayerActionCache are global players
 * that this screen pauses, resumes, clears and releases across scrolling, refresh and lifecycle
 * callbacks.
 */
package com.midevan.modhome.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.home.RecommendGoodsModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.BaseRowLoadDataListView
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modcommon.widget.video.PlayerActionCache
import com.midevan.modcommon.widget.video.PlayerFactory
import com.midevan.modhome.R
import com.midevan.modhome.adapter.GuessLikeGoodsAdapter
import com.midevan.modhome.databinding.ActivityGuessLikeGoodsListBinding
import com.midevan.modhome.viewmodel.RecommendViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuessLikeGoodsListActivity : BaseActivity() {
    /**
     * Shared by the paged loader in initView and by the spec dialog in buyGoods.
     */
    private val viewModel: RecommendViewModel by viewModels()

    /**
     * Resolved on first use from contentView, so it must not be read before contentView exists.
     */
    private val bind: ActivityGuessLikeGoodsListBinding by lazy {
        ActivityGuessLikeGoodsListBinding.bind(contentView)
    }
    private val adapter: GuessLikeGoodsAdapter by lazy {
        // The adapter's own callback gets the item and its position, opens the goods detail route
        // and posts a tracking event whose position code is i + 105515001, so position 0 reports
        // 105515001.
        GuessLikeGoodsAdapter { it, i ->
            goodsInfoRoute(
                goodsId = it.goodsId,
                promType = it.promType,
                promId = it.promId
            )
            EventBusUtils.post(
                BuryingPointModel(
                    SpmPage.SPM_PAGE_GOODS_LIST.code,
                    SpmModule.SPM_MODULE_GOODS_LIST.code,
                    (i + 105515001).toString(),
                    typeGoods(goodsId = it.goodsId)
                )
            )
        }.apply {
            // A tap on a whole row does the same as the adapter callback: route to details, then
            // post a tracking event with the same offset position code.
            this.setOnItemClickListener { baseQuickAdapter, view, i ->
                val data: RecommendGoodsModel =
                    baseQuickAdapter.data[i] as RecommendGoodsModel
                goodsInfoRoute(
                    goodsId = data.goodsId,
                    promType = data.promType,
                    promId = data.promId
                )
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_GOODS_LIST.code,
                        SpmModule.SPM_MODULE_GOODS_LIST.code,
                        (i + 105515001).toString(),
                        typeGoods(goodsId = data.goodsId)
                    )
                )
            }

            // Only the enter-store view is handled; child clicks on any other view id do nothing.
            this.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                val item = baseQuickAdapter.data[i] as RecommendGoodsModel
                when (view.id) {
                    // 进入门店
                    R.id.btn_enter_store_layer -> {
                        RouteHelper.toStoreMainActivity(item.storeId)
                        // The tracking content here is a store entry built from item.storeId
                        // rather than a goods entry.
                        EventBusUtils.post(
                            BuryingPointModel(
                                SpmPage.SPM_PAGE_GOODS_LIST.code,
                                SpmModule.SPM_MODULE_GOODS_LIST.code,
                                (i + 105515001).toString(),
                                parseToContent(
                                    BuryingPointModel.TypeAndValue(
                                        ParamContentType.TYPE_STORE.type,
                                        null,
                                        item.storeId
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }
    /**
     * Read from the extras written by go(); if the extra is missing or not a String, the cast
     * throws on first access.
     */
    private val goodsId: String by lazy { intent?.extras?.get("goodsId") as String }
    /**
     * Same rule as goodsId: a missing extra makes the non-null Int cast throw.
     */
    private val recommendType: Int by lazy { intent?.extras?.get("recommendType") as Int }
    private val loadDataListView: BaseRowLoadDataListView<RecommendGoodsModel> by lazy {
        // Unchecked cast of the bound view to the typed list view so the loader can produce
        // RecommendGoodsModel pages.
        bind.goodsListRv as BaseRowLoadDataListView<RecommendGoodsModel>
    }

    override fun initView() {
        val manager = LinearLayoutManager(this)
        loadDataListView.setLayoutManager(manager)
            .setAdapter(adapter)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any scroll-state change pauses the current video, including the change back
                    // to idle.
                    PlayerFactory.pause()
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // When scrolling stops, the cached action for the first fully visible
                            // row runs; RecyclerView returns -1 when no row is fully visible.
                            PlayerActionCache.invokeAction(manager.findFirstCompletelyVisibleItemPosition())
                        }
                    }
                }
            })
            .setWhenRefreshListener {
                // A refresh drops cached player actions and stops playback before the new page
                // replaces the rows.
                PlayerActionCache.clearAction()
                PlayerFactory.stopPlay()
            }
            .setAfterLoadListener {
                // Only when the load callback reports true does auto-play start, after 100 ms, at
                // row 0; the coroutine is tied to the activity lifecycle.
                if (it) {
                    lifecycleScope.launch {
                        delay(100)
                        PlayerActionCache.invokeAction(0)
                    }
                }
            }
            .setItemDecoration(LinearItemDecoration(12f.dp()))
            .buildSuspend(viewModel) { offset, count, beginTime, endTime ->
                viewModel.getRecommendGoodsList(goodsId, recommendType, offset, count, beginTime, endTime)
            }
    }

    override fun initData() {
        // Starts the first page load using the loader built in initView, so initView must have run
        // first.
        loadDataListView.loadData()
    }

    /**
     * 购买商品
     */
    private fun buyGoods(isBuyNow: Boolean, goods: RecommendGoodsModel) {
        // Goods with ancestryCategoryId 2 go straight to the detail route; all others open the
        // spec dialog, in buy mode when isBuyNow is true and add-to-cart mode otherwise.
        if (goods.ancestryCategoryId == 2) {
            goodsInfoRoute(goods.goodsId, promId = goods.promId, promType = goods.promType)
        } else {
            GoodsSpecChooseDialog.show(
                context = this,
                type = if (isBuyNow) SpecChooseEnum.BUY else SpecChooseEnum.ADD_CART,
                goodsId = goods.goodsId,
                storeId = goods.storeId,
                lifecycleOwner = this,
                viewModel = viewModel,
                ancestryCategoryId = goods.ancestryCategoryId.toString(),
                promType = goods.promType,
                promId = goods.promId
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback rather than only pausing it.
        PlayerFactory.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        // Replays the cached player action when the screen returns.
        PlayerActionCache.resumeAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerActionCache.clearAction()
        // Clears cached actions before releasing the global player, so nothing from this screen is
        // replayed later.
        PlayerFactory.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guess_like_goods_list
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Writes the goodsId and recommendType extras under the same keys that the lazy properties
         * read.
         */
        fun go(context: Context, goodsId: String, recommendType: Int) {
            val intent =
                Intent(context, GuessLikeGoodsListActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("recommendType", recommendType)
            context.startActivity(intent)
        }
    }
}
