/*
 * Shows a paged list of platform notices and routes each tapped notice by its jumpType. initView
 * attaches the layout manager, the adapter and a loader that asks vm.getMsgList for the
 * "platform_notice" category one page at a time. initData then triggers the first load. In the
 * click listener, jumpValue is read differently per type: as JSON for some types, as a raw store
 * argument for one, and as a full URL for others.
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
import com.midevan.modmsg.adapter.PlatformMsgAdapter
import com.midevan.modmsg.databinding.ChatPlatformMsgActivityBinding
import com.midevan.modmsg.mvvm.MessageVM
import org.json.JSONObject

class PlatformMsgActivity : BaseActivity() {
    private val vm: MessageVM by viewModels()

    private val binding: ChatPlatformMsgActivityBinding by lazy {
        ChatPlatformMsgActivityBinding.bind(contentView)
    }
    private val adapter: PlatformMsgAdapter by lazy {
        PlatformMsgAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as MessageDetailBean
                // Type 0 ignores jumpValue and opens the in-app detail page for messageId with the
                // share button hidden. Unlisted types do nothing.
                when (bean.jumpType) {
                    0 -> {
                        AgentWebActivity.openPath(
                            this@PlatformMsgActivity,
                            "/nb_message/detail?messageId=${bean.messageId}&showShareBtn=0"
                        )
                    }
                    // jumpValue is parsed as JSON here; a non-JSON value is caught and the tap is
                    // ignored.
                    2 -> runCatching { JSONObject(bean.jumpValue) }.getOrNull()?.let { RouteHelper.toLiveDetailListActivity(it.optString("activityId") ?: "") }
                    5 -> {
                        // If the JSON has no goodsId key, goodsInfoRoute still runs, receiving the
                        // empty string that optString returns.
                        runCatching { JSONObject(bean.jumpValue) }.getOrNull()?.let { goodsInfoRoute(this@PlatformMsgActivity, it.optString("goodsId") ?: "") }
                    }
                    // Here jumpValue is passed through as is, without the JSON parsing that types
                    // 2 and 5 use.
                    6 -> RouteHelper.toStoreMainActivity(bean.jumpValue)
                    // These four types treat jumpValue as a complete URL, not a path.
                    7, 1, 3, 4 -> AgentWebActivity.openUrl(this@PlatformMsgActivity, bean.jumpValue)
                    else -> {}
                }
            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("平台通知")
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_platform_msg_activity
    }

    override fun initView() {
        (binding.loadDataView as LoadDataListView<MessageDetailBean>).apply {
            setLayoutManager(LinearLayoutManager(this@PlatformMsgActivity))
            setAdapter(adapter)
            // The empty-state picture depends on the build's APP_TYPE.
            setEmptyImageView(
                imageResId = if (Constants.APP_TYPE == Constants.AppType.ZLTY) R.drawable.status_message_empty else R.drawable.status_empty
            )
            // The category string is fixed, and the list view's two paging arguments are passed
            // through to getMsgList unchanged.
            buildSuspend(vm) { p, s ->
                vm.getMsgList("platform_notice", p, s)
            }
        }
    }

    override fun initData() {
        // Relies on the loader set up in initView, so initView has to run first.
        binding.loadDataView.loadData()
    }
}
