/*
 * Lists goods that can be bought as trade-in add-ons for the exchange ids passed in the starting
 * intent, with keyword search and a running count of items added. The paged list reads exchangeIds
 * and keyword from fields on every load, so a search only has to update keyword and reload.
 * Tapping a row's cart icon first asks the view model whether that exchange is still valid, then
 * opens the spec dialog, which shares the same view model. A successful add comes back through
 * addCartLiveData, which bumps that row's count and refreshes the total.
 */
package com.midevan.modcart.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcart.R
import com.midevan.modcart.adapter.AddTradeGoodsAdapter
import com.midevan.modcart.databinding.ActivityAddTradeGoodsListBinding
import com.midevan.modcart.mvvm.AddTradeViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.cart.AddTradeGoodsBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SoftKeyUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat

class AddTradeGoodsListActivity : BaseActivity() {

    private val bind by lazy {
        ActivityAddTradeGoodsListBinding.bind(contentView)
    }

    internal val vm by viewModels<AddTradeViewModel>()

    private val adapter by lazy {
        AddTradeGoodsAdapter().apply {
            // The tapped row is recorded before branching so that the addCartLiveData observer
            // knows which row to update once the dialog reports a result.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AddTradeGoodsBean
                goodsItem = item
                goodsItemPosition = position
                when (view.id) {
                    R.id.iv_cart -> {
                        showLoading()
                        // Loading stays visible until the callback runs. The dialog opens only
                        // when the callback reports true; otherwise a short toast is shown and
                        // nothing is added.
                        vm.checkSpecValid(item.exchangeId) {
                            dismissLoading()
                            if (it) {
                                //加入购物车
                                GoodsSpecChooseDialog.show(
                                    this.context,
                                    SpecChooseEnum.ADD_CART,
                                    item.goodsId,
                                    item.storeId,
                                    lifecycleOwner = context as LifecycleOwner,
                                    viewModel = vm,
                                    isTrade = true,
                                    exchangeId = item.exchangeId,
                                    promType = item.promType,
                                    promId = item.promId
                                )
                            } else {
                                ToastUtils.showShort("已停止换购")
                            }
                        }

                    }
                    // Tapping the row's root view opens goods detail, passing the row's exchange
                    // and promotion ids.
                    R.id.root -> {
                        //商品详情
                        goodsInfoRoute(
                            this@AddTradeGoodsListActivity,
                            item.goodsId,
                            3,
                            item.exchangeId,
                            proId = item.promId,
                            proType = item.promType
                        )
                    }
                }

            }
        }
    }

    /**
     * Holds the last tapped row and its adapter position. While it is null, add results are
     * ignored by the observer.
     */
    private var goodsItem: AddTradeGoodsBean? = null
    private var goodsItemPosition = 0

    private var keyword: String? = null
    /**
     * Parsed once in initView. It stays null when the intent carried no "ids" extra.
     */
    private var exchangeIds: List<String>? = null

    companion object {
        /**
         * The ids travel as one comma-separated string under "ids", which initView splits back
         * into a list.
         */
        fun go(context: Context, exchangeIds: String?) {
            val intent = Intent(context, AddTradeGoodsListActivity::class.java)
            intent.putExtra("ids", exchangeIds)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_add_trade_goods_list

    override fun isShowTitleBar() = false

    override fun initView() {
        bind.ivBack.clickNoRepeat {
            finish()
        }
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setStrokeWidth(0.5f)
            .setSolidColor(Color.WHITE)
            .setStrokeColor(
                ContextCompat.getColor(
                    this@AddTradeGoodsListActivity,
                    R.color.colorAccentAlpha80
                )
            )
            .into(bind.linearSearch)

        bind.btnCommit.clickNoRepeat {
            finish()
        }
        bind.ivSearch.clickNoRepeat {
            startSearch()
        }
        val ids = intent.getStringExtra("ids")
        // For example, "a,b,a" becomes [a, b], so the list and count queries each receive every id
        // once.
        exchangeIds = ids?.split(",")?.distinct()?.toMutableList()


        // Each page load calls tradeGoodsList with the current page and page size, reading
        // exchangeIds and keyword at call time.
        bind.recyclerView.setLayoutManager(LinearLayoutManager(this@AddTradeGoodsListActivity))
            .setAdapter(adapter)
            .setShowViewStatus(true)
            .setWhenRefreshListener { }
            .buildSuspend(vm) { current: Int, pageSize: Int ->
                vm.tradeGoodsList(current, pageSize, exchangeIds, keyword)
            }

        // The keyboard search action runs the same search as the icon and consumes the event.
        // Other actions return false, so their default handling continues.
        bind.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initData() {
        // Loads the first page and the total separately. Both read exchangeIds, which initView
        // sets.
        bind.recyclerView.loadData()
        vm.getTotalCount(exchangeIds)
    }

    private fun startSearch() {
        // The keyword is captured from the field only here, so typing without searching leaves the
        // list filter unchanged.
        keyword = bind.etSearch.text.toString()
        bind.recyclerView.loadData()
        SoftKeyUtils.hideSoftKeyboard(this)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.totalAddCart.observe(this) {
            // Shows the added-item count that getTotalCount delivers.
            bind.tvTradeCount.text = "已换购${it}件"
        }

        // Reacts to a successful add from the spec dialog; goodsItem and goodsItemPosition belong to
        // the last tapped row, so a result arriving after another row was tapped updates that
        // newer row.
        vm.addCartLiveData.observe(this) {
            if (it) {
                // The row's count is raised by one locally and only that item is redrawn instead
                // of reloading the list, while the total is queried again through getTotalCount.
                goodsItem?.run {
                    this.orderCarNum = this.orderCarNum + 1
                    adapter.notifyItemChanged(goodsItemPosition)
                    vm.getTotalCount(exchangeIds)
                }
            }
        }
    }

}
