/*
 * Opened through show(), which wraps the sheet in an XPopup. onCreate binds the views, picks goods
 * or order mode from type, wires the list, search and refresh listeners, and makes the first
 * refresh(). refresh() resets page to 1 and calls load(); load-more increments page first and then
 * calls load(). load() asks ChatViewModel for that page, and the reply goes through showPage(),
 * which stops the indicators, replaces or appends the list, and turns load-more on or off by page
 * size. page is the only state these steps share.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.midevan.modcommon.R
import com.midevan.modcommon.adapter.ChatGoodsAdapter
import com.midevan.modcommon.adapter.ChatOrderAdapter
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogChatGoodsOrderBinding
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.mvvm.ChatViewModel
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat

/**
 * Bottom sheet in a chat that lists the store's goods (type 0, searchable) or the user's orders
 * with the store (type 1), ten a page. Sending a goods or tapping an order hands it to the
 * matching action and closes the sheet.
 */
class ChatGoodsOrderDialog(
    context: Context,
    private val imIdentifier: String,
    private val supplierId: String?,
    private val type: Int,
    private val goodsAction: (GoodsListBean) -> Unit,
    private val orderAction: (OrderDetailBean) -> Unit
) : BaseBottomPopupDialog(context) {

    private lateinit var bind: DialogChatGoodsOrderBinding
    /**
     * The view model comes from the context's ViewModelStore. The context must therefore be a
     * ViewModelStoreOwner, or the cast throws, and the sheet shares that owner's ChatViewModel.
     */
    private val vm: ChatViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[ChatViewModel::class.java]
    }
    private val goodsAdapter by lazy { ChatGoodsAdapter() }
    private val orderAdapter by lazy { ChatOrderAdapter() }
    private var page = 1

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_goods_order

    override fun getMaxHeight(): Int = context.bottomDialogFixHeight()

    override fun onCreate() {
        super.onCreate()
        bind = DialogChatGoodsOrderBinding.bind(getChildAt(childCount - 1))
        bind.ivClose.clickNoRepeat { dismiss() }
        bind.recyclerView.layoutManager = LinearLayoutManager(context)
        if (type == 0) {
            bind.tvTitle.text = "商品"
            bind.recyclerView.adapter = goodsAdapter
            // Only clicks on the tv_send child send the goods; clicks on other children are
            // ignored.
            goodsAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_send) {
                    goodsAction(goodsAdapter.data[position])
                    dismiss()
                }
            }
            // The keyword is not passed here; load() reads etSearch when it runs. Returning true
            // marks the search action as handled.
            bind.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                    true
                } else {
                    false
                }
            }
        } else {
            bind.tvTitle.text = "订单"
            bind.etSearch.visibility = View.GONE
            bind.recyclerView.adapter = orderAdapter
            orderAdapter.setOnItemClickListener { _, _, position ->
                orderAction(orderAdapter.data[position])
                dismiss()
            }
        }
        bind.mSmartRefreshLayout.setOnRefreshListener { refresh() }
        bind.mSmartRefreshLayout.setOnLoadMoreListener {
            page++
            load()
        }
        refresh()
    }

    private fun refresh() {
        page = 1
        load()
    }

    private fun load() {
        // The requested page is captured so the reply is replaced or appended according to that
        // page, even if page changes before the reply arrives.
        val loadPage = page
        if (type == 0) {
            vm.getGoodsList(loadPage, imIdentifier, supplierId, bind.etSearch.text.toString()) {
                // A null goods reply counts as an empty page, which also turns load-more off.
                showPage(it.orEmpty()) { list ->
                    if (loadPage == 1) goodsAdapter.setList(list) else goodsAdapter.addData(list)
                }
            }
        } else {
            vm.getOrderList(loadPage, imIdentifier, supplierId) {
                showPage(it) { list ->
                    if (loadPage == 1) orderAdapter.setList(list) else orderAdapter.addData(list)
                }
            }
        }
    }

    /** Puts one page into the list; a page shorter than ten ends loading more. */
    private fun <T> showPage(list: List<T>, put: (List<T>) -> Unit) {
        bind.mSmartRefreshLayout.finishRefresh()
        bind.mSmartRefreshLayout.finishLoadMore()
        put(list)
        // Example: ten items keep load-more on, and seven turn it off. When the last page holds
        // exactly ten, the next load returns none and only then turns load-more off.
        bind.mSmartRefreshLayout.setEnableLoadMore(list.size >= PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 10

        fun show(
            context: Context,
            imIdentifier: String,
            supplierId: String?,
            type: Int,
            goodsAction: (GoodsListBean) -> Unit,
            orderAction: (OrderDetailBean) -> Unit
        ) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(
                    ChatGoodsOrderDialog(context, imIdentifier, supplierId, type, goodsAction, orderAction)
                )
                .show()
        }
    }
}
