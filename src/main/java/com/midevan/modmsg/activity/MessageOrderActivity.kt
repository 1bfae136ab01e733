/*
 * Shows a paged list of order and logistics messages and opens a different screen for each tapped
 * message depending on its type. initView attaches the layout manager, the adapter and a loader
 * that calls vm.getOrderMsgList for each page. initData then starts the first load through that
 * loader. The adapter's click listener reads messageType and, for after-sale messages, orderType
 * to choose between order detail, the logistics web page and after-sale detail.
 */
package com.midevan.modmsg.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.message.MessageOrderDetailBean
import com.midevan.modcommon.route.afterSaleDetail
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmsg.R
import com.midevan.modmsg.adapter.MessageOrderAdapter
import com.midevan.modmsg.databinding.MessageOrderActivityBinding
import com.midevan.modmsg.mvvm.MessageVM

class MessageOrderActivity : BaseActivity() {
    private val vm: MessageVM by viewModels()
    private val binding: MessageOrderActivityBinding by lazy {
        MessageOrderActivityBinding.bind(contentView)
    }

    private val adapter: MessageOrderAdapter by lazy {
        MessageOrderAdapter().apply {
            // The tapped row is read from the adapter by position and cast to
            // MessageOrderDetailBean, so every item this adapter holds must be of that type.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MessageOrderDetailBean
                // Types 1, 2, 7, 8, 9 and 15 open order detail, and 3, 4 and 6 open the logistics
                // page with orderId in the query. Any other value, such as 5, falls through to the
                // after-sale branch.
                when (item.messageType) {
                    1, 2 -> RouteHelper.toOrderDetailActivity(item.orderId)

                    3, 4, 6 -> AgentWebActivity.openPath(
                        this@MessageOrderActivity,
                        "/logistics/state?orderId=${item.orderId}",
                        title = "查看物流"
                    )
                    7, 8, 9 -> RouteHelper.toOrderDetailActivity(item.orderId)
                    15 -> RouteHelper.toOrderDetailActivity(item.orderId)
                    else -> {
                        // 售后的消息
                        if (item.orderType == 2) {
                            // With orderType 2 the after-sale screen gets only the order id. Every
                            // other orderType also passes refundId.
                            afterSaleDetail(this@MessageOrderActivity, item.orderId)
                        } else {
                            afterSaleDetail(
                                this@MessageOrderActivity, item.orderId,
                                item.refundId
                            )
                        }

                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.message_order_activity
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("交易物流")
    }

    override fun initView() {
        (binding.loadDataView as LoadDataListView<MessageOrderDetailBean>).apply {
            setLayoutManager(LinearLayoutManager(this@MessageOrderActivity))
            setAdapter(adapter)
            // The empty-state picture depends on the build's APP_TYPE.
            setEmptyImageView(
                imageResId = if (Constants.APP_TYPE == Constants.AppType.ZLTY) R.drawable.status_message_empty else R.drawable.status_empty
            )
            // Each page request is forwarded to vm.getOrderMsgList with the two arguments the list
            // view supplies, unchanged.
            buildSuspend(vm) { p, s ->
                vm.getOrderMsgList(p, s)
            }
        }
    }

    override fun initData() {
        // This load uses the loader registered in initView, so it only works after initView has
        // run.
        binding.loadDataView.loadData()
    }
}
