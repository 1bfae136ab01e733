/*
 * Embeds the TUIKit conversation layout in a fragment, hides its built-in title bar and rounds
 * item avatars. initView stores the list layout before initConversation attaches the click and
 * delete handlers. Each resume reloads conversations through ConversationManagerKit, and detaching
 * uninitializes TUIKit.
 */
package com.midevan.modmsg.im

import android.view.View
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modmsg.R
import com.midevan.modmsg.activity.ChatActivity
import com.midevan.modmsg.databinding.ConversationFragmentBinding
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

class TenIMConversationFragment : BaseFragment() {
    /**
     * Lazy, so ConversationFragmentBinding.bind runs on first access in initView, against the
     * inflated contentView.
     */
    private val binding by lazy { ConversationFragmentBinding.bind(contentView) }

    private var mConversationListLayout: ConversationListLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.conversation_fragment
    }

    override fun registerObserver() {}

    override fun initView() {
        binding.mConversationLayout.initDefault()
        binding.mConversationLayout.titleBar.visibility = View.GONE
        // Stored here before initConversation runs, so the non-null assertions there hold.
        mConversationListLayout = binding.mConversationLayout.conversationList
        // The avatar radius is 12 dp, converted to pixels for this context.
        mConversationListLayout!!.setItemAvatarRadius(dp(12f, requireContext()))
        initConversation()
    }

    override fun initData() {

    }

    private fun initConversation() {
        // Conversations of type 3 are neither opened nor deleted
        mConversationListLayout!!.setOnItemClickListener { view, position, conversationInfo ->
            if (conversationInfo.type != 3) {
                ChatActivity.startChatActivity(mContext, conversationInfo)
            }
        }
        mConversationListLayout!!.setOnItemDeleteListener { view, position, conversationInfo ->
            if (conversationInfo.type != 3) {
                binding.mConversationLayout.deleteConversation(position, conversationInfo)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        TUIKit.unInit()
    }

    override fun onResume() {
        super.onResume()
        ConversationManagerKit.getInstance().loadConversation(null)
    }
}
