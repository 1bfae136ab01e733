/*
 * Sets up a chat screen around the IM UI kit's chat layout, using the conversation info and an
 * optional order message passed in the fragment arguments. initView reads those arguments into
 * fields, styles the title bar and hands the layout to ChatLayoutHelper. initData then reads those
 * fields: it syncs the signed-in user's avatar and nickname to the IM profile, attaches the chat
 * info and sends any order as a custom message. Lifecycle callbacks stop audio playback and clear
 * focus.
 */
package com.midevan.modmsg.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.ChatMessage
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.GsonUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modmsg.R
import com.midevan.modmsg.databinding.ConversationChatFragmentBinding
import com.midevan.modmsg.helper.ChatLayoutHelper
import com.leaf.library.StatusBarUtil
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

class ChatFragment : BaseFragment() {

    /**
     * Binds lazily to contentView, so it must not be read before BaseFragment has inflated the
     * layout from getLayoutId.
     */
    private val binding: ConversationChatFragmentBinding by lazy {
        ConversationChatFragmentBinding.bind(contentView)
    }

    override fun getLayoutId() = R.layout.conversation_chat_fragment

    override fun initView() {
        val bundle = arguments
        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.color_main_bg)
        )
        // bundle!! throws if the fragment has no arguments. A missing key yields null, but a value
        // of another type throws ClassCastException.
        mChatInfo = bundle!!.getSerializable("chatInfo") as ChatInfo?
        orderMessage =
            bundle.getSerializable("msg_order") as ChatMessage.ChatOrderMessage?
        if (mChatInfo == null) {
            // Returning here leaves the chat layout without its default setup and leaves helper
            // null.
            return
        }
        // Default setup runs first so the title bar changes below are applied on top of it.
        binding.mChatLayout.initDefault()
        val titleBarLayout = binding.mChatLayout.titleBar
        titleBarLayout.setTitle(mChatInfo!!.chatName, ITitleBarLayout.POSITION.LEFT)
        titleBarLayout.setTitleStyle(
            ContextCompat.getColor(titleBarLayout.context, R.color.textPrimaryColor),
            18,
            ITitleBarLayout.POSITION.LEFT
        )
        titleBarLayout.middleTitle.visibility = View.GONE
        titleBarLayout.setBackgroundColor(
            ContextCompat.getColor(titleBarLayout.context, R.color.color_main_bg)
        )
        titleBarLayout.rightGroup.visibility = View.GONE
        // Draws a rounded outline with a 0.5 stroke and 20 corner radius behind the right title.
        ShapeCreator.create()
            .setStrokeWidth(0.5f)
            .setCornerRadius(20f)
            .setStrokeColor(ContextCompat.getColor(titleBarLayout.context, R.color.textThirdColor))
            .into(titleBarLayout.rightTitle)

        titleBarLayout.setTitle("店铺", ITitleBarLayout.POSITION.RIGHT)
        titleBarLayout.setTitleStyle(
            ContextCompat.getColor(titleBarLayout.context, R.color.textPrimaryColor),
            12,
            ITitleBarLayout.POSITION.RIGHT
        )
        titleBarLayout.setOnLeftClickListener { requireActivity().finish() }
        titleBarLayout.setOnRightClickListener {
            // storeId is the fixed "0" declared below.
            RouteHelper.toStoreMainActivity(storeId)
        }
        binding.mChatLayout.getMessageLayout()
            .setOnItemClickListener(object : MessageLayout.OnItemClickListener {
                override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                }

                override fun onMessageLongClick(
                    view: View,
                    position: Int,
                    messageInfo: MessageInfo
                ) {
                    // The adapter position is shifted down by one: a long press on position 5
                    // opens the menu for 4.
                    binding.mChatLayout.getMessageLayout().showItemPopMenu(
                        position - 1,
                        messageInfo,
                        view
                    )
                }
            })
        helper = ChatLayoutHelper(mContext)
        // Receives the conversation id from the chat info checked above.
        helper!!.customizeChatLayout(binding.mChatLayout, mChatInfo!!.id)
    }

    override fun initData() {
        // Keys are IM profile tag names. Values are null when the nested user info is missing.
        val param = HashMap<String, Any?>()
        val userInfo = UserInfoManager.userInfo
        if (null == userInfo) {
            // With no stored user, opens the main activity with argument 1 and skips the profile
            // sync and chat setup.
            RouteHelper.toMainActivity(1)
        } else {
            param["Tag_Profile_IM_Image"] = userInfo.userInfo?.headPic
            param["Tag_Profile_IM_Nick"] = userInfo.userInfo?.nickname
            TIMFriendshipManager.getInstance()
                .modifySelfProfile(param, object : TIMCallBack {
                    override fun onError(i: Int, s: String) {}
                    override fun onSuccess() {}
                })
            binding.mChatLayout.setChatInfo(mChatInfo)
            if (null != orderMessage) {
                // The order is serialized to JSON as the custom message body, with its extra as
                // the second argument.
                binding.mChatLayout.sendMessage(
                    MessageInfoUtil.buildCustomMessage(
                        GsonUtils.toJson(orderMessage),
                        orderMessage!!.extra
                    ), false
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any voice message playback when the fragment leaves the foreground.
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onStop() {
        super.onStop()
        if (view != null) {
            view?.clearFocus()
        }
    }

    /**
     * Set in initView and read in initData.
     */
    private var mChatInfo: ChatInfo? = null
    private var orderMessage: ChatMessage.ChatOrderMessage? = null
    private var goodsMessage: ChatMessage.ChatGoodsMessage? = null
    private var helper: ChatLayoutHelper? = null
    private val storeId = "0"
}
