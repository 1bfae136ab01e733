/*
 * Shows a paged list of service notifications loaded through MessageVM and drawn by
 * MessageServiceAdapter. getLayoutId supplies the layout that the lazy binding later wraps.
 * initView sets up the LoadDataListView with a layout manager, the adapter, an empty-state image
 * and a suspend loader. initData then calls loadData, which relies on the loader that initView
 * registered.
 */
package com.midevan.modmsg.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.message.MessageServiceDetailBean
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmsg.R
import com.midevan.modmsg.adapter.MessageServiceAdapter
import com.midevan.modmsg.databinding.ChatPlatformMsgActivityBinding
import com.midevan.modmsg.mvvm.MessageVM

class ServiceMsgActivity : BaseActivity() {

    private val vm: MessageVM by viewModels()
    private val adapter: MessageServiceAdapter by lazy { MessageServiceAdapter() }
    /**
     * Binds to contentView on first access, so it must not be read before the layout from
     * getLayoutId has been inflated.
     */
    private val bind: ChatPlatformMsgActivityBinding by lazy { ChatPlatformMsgActivityBinding.bind(contentView) }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("服务通知")
    }

    override fun getLayoutId(): Int = R.layout.chat_platform_msg_activity

    override fun initView() {
        (bind.loadDataView as LoadDataListView<MessageServiceDetailBean>).apply {
            setLayoutManager(LinearLayoutManager(this@ServiceMsgActivity))
            setAdapter(this@ServiceMsgActivity.adapter)
            // ZLTY builds show the message-specific empty image, and every other app type shows
            // the generic one.
            val drawableResId = if (Constants.APP_TYPE == Constants.AppType.ZLTY)
                R.drawable.status_message_empty else R.drawable.status_empty
            setEmptyImageView(null, null, drawableResId)
            // The list view supplies page and size, and the loader passes them straight to
            // getServiceMsgList.
            buildSuspend(this@ServiceMsgActivity.vm) { page, size ->
                this@ServiceMsgActivity.vm.getServiceMsgList(page, size)
            }
        }
    }

    override fun initData() {
        bind.loadDataView.loadData()
    }
}
