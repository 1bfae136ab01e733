/*
 * Shows a paged list of platform activity messages loaded through MessageVM, and sends each tapped
 * message to a destination picked by its jumpType. initView gives the list view its layout
 * manager, adapter, empty image and a suspend loader. That loader passes each requested page and
 * size to vm.getMsgList with the "platform_activity" type, and initData starts loading. The click
 * handler reads the tapped MessageDetailBean and either opens a web path or URL, parses jumpValue
 * as JSON for a live or goods id, or passes it straight on as a store id.
 */
package com.midevan.modmsg.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.message.MessageDetailBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmsg.R
import com.midevan.modmsg.adapter.DiscountMsgAdapter
import com.midevan.modmsg.databinding.ChatPlatformMsgActivityBinding
import com.midevan.modmsg.mvvm.MessageVM
import org.json.JSONObject

class DiscountMsgActivity: BaseActivity() {

    /*---------------------------------------ViewModel-------------------------------------------*/

    private val vm: MessageVM by viewModels()

    /*---------------------------------------Adapter-----------------------------------------*/

    private val adapter by lazy {
        DiscountMsgAdapter().apply {
            // The tapped item is cast to MessageDetailBean, and a jumpType outside the listed
            // values matches no branch, so that tap does nothing.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MessageDetailBean
                when (item.jumpType) {
                    //跳转消息详情页
                    0 -> {
                        // For example, messageId 42 gives the path
                        // "/nb_message/detail?messageId=42&showShareBtn=1".
                        AgentWebActivity.openPath(this@DiscountMsgActivity, "/nb_message/detail?messageId=${item.messageId}&showShareBtn=1")
                    }
                    //跳转H5
                    1, 3, 4,7,8 -> {
                        // For these jump types, jumpValue is opened directly as a URL.
                        AgentWebActivity.openUrl(this@DiscountMsgActivity, item.jumpValue)
                    }
                    //跳转直播详情
                    2 -> {
                        // JSONObject(String) throws JSONException when jumpValue is not valid
                        // JSON; that failure is caught here and the tap is ignored for a
                        // malformed value of this jump type.
                        val json = runCatching { JSONObject(item.jumpValue) }.getOrNull() ?: return@setOnItemClickListener
                        // If the JSON has no activityId key, optString gives an empty string, so
                        // the route gets an empty id.
                        RouteHelper.toLiveDetailListActivity(json.optString("activityId")?:"")
                    }
                    //跳转商品详情
                    5 -> {
                        // A malformed jumpValue is ignored here in the same way as the live case,
                        // and a missing goodsId becomes an empty string.
                        val json = runCatching { JSONObject(item.jumpValue) }.getOrNull() ?: return@setOnItemClickListener
                        this@DiscountMsgActivity.goodsInfoRoute(goodsId = json.optString("goodsId")?:"")
                    }
                    //跳转店铺详情
                    6 -> {
                        // jumpValue is passed unchanged as the store identifier.
                        RouteHelper.toStoreMainActivity(item.jumpValue)
                    }
                }
            }
        }
    }

    /*---------------------------------------View-------------------------------------------*/

    private val bind: ChatPlatformMsgActivityBinding by lazy {
        ChatPlatformMsgActivityBinding.bind(contentView)
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.title = "优惠活动"
    }

    override fun getLayoutId(): Int = R.layout.chat_platform_msg_activity

    override fun initView() {
        (bind.loadDataView as LoadDataListView<MessageDetailBean>).run {
            setLayoutManager(LinearLayoutManager(this@DiscountMsgActivity))
            setAdapter(adapter)
            // The empty-state image depends on Constants.APP_TYPE, and only ZLTY gets the
            // message-specific drawable.
            setEmptyImageView(imageResId = if(Constants.APP_TYPE==Constants.AppType.ZLTY) R.drawable.status_message_empty else R.drawable.status_empty)
            buildSuspend(vm) { page, size ->
                vm.getMsgList("platform_activity", page, size)
            }
        }
    }

    override fun initData() {
        // Calls loadData on the list view, which then uses the loader registered in initView.
        bind.loadDataView.loadData()
    }

}
