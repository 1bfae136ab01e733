/*
 * Lists message kinds in a RecyclerView fed by a view model. initView shows the view model's
 * msgList at once, and each result of getMainMsgListResult replaces the adapter's list. onResume
 * requests that result again, so the list reloads each time the screen comes to the front.
 * Clicking a kind starts the matching list screen.
 */
package com.midevan.modmsg.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.message.MessageType
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmsg.R
import com.midevan.modmsg.adapter.MessageHeaderAdapter
import com.midevan.modmsg.databinding.MessageActivityBinding
import com.midevan.modmsg.mvvm.MessageVM

/**
 * Message centre: the message kinds with their last message and unread marks; a kind opens its list.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMsg/MsgActivity")
class MsgActivity : BaseActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val vm: MessageVM by viewModels()
    private val adapter: MessageHeaderAdapter by lazy { MessageHeaderAdapter() }
    private val bind: MessageActivityBinding by lazy { MessageActivityBinding.bind(contentView) }

    override fun getLayoutId(): Int = R.layout.message_activity

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("消息")
    }

    override fun initView() {
        bind.rvMessage.layoutManager = LinearLayoutManager(this)
        bind.rvMessage.adapter = adapter
        // The initial contents come from msgList, and later results replace them through the
        // observer.
        adapter.setList(vm.msgList)
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position).type) {
                MessageType.MSG_ACTIVITY -> startActivity(DiscountMsgActivity::class.java)
                MessageType.MSG_LOGISTICS -> startActivity(MessageOrderActivity::class.java)
                MessageType.MSG_SERVICE -> startActivity(ServiceMsgActivity::class.java)
                MessageType.MSG_PLATFORM -> startActivity(PlatformMsgActivity::class.java)
                else -> {}
            }
        }
    }

    override fun registerObserver() {
        vm.getMainMsgListResult().observe(this) { adapter.setList(it) }
    }

    /**
     * Loading happens in onResume instead, which also runs after the screen is first created.
     */
    override fun initData() {
    }

    /** The lists mark their messages read, so the kinds are loaded again on coming back. */
    override fun onResume() {
        super.onResume()
        vm.mainMsgList()
    }
}
