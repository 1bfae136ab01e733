// Replacement of TUIKit's ChatLayout (Tencent chat UI kit, not served): title bar, message list and
// input of one chat (chat_layout). Messages go to and come from C2CChatManagerKit, the stand-in of
// the IM service.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.ChatLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayout extends LinearLayout {
    private final ChatLayoutBinding binding;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initDefault() {
        getTitleBar().setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        getInputLayout().setMessageHandler(msg -> sendMessage(msg, false));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        getTitleBar().setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        getMessageLayout().setMessages(C2CChatManagerKit.getInstance().getMessages(chatInfo.getId()));
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    /**
     * retry is ignored in this stub, so a call with true stores the message again as a new one; in
     * TUIKit, true marks a resend of a message whose send failed.
     */
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (mChatInfo == null || msg == null) {
            return;
        }
        C2CChatManagerKit.getInstance().sendMessage(mChatInfo, msg);
        getMessageLayout().refresh();
    }

    public TitleBarLayout getTitleBar() {
        return binding.chatTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return binding.chatMessageLayout;
    }

    public InputLayout getInputLayout() {
        return binding.chatInputLayout;
    }

    public NoticeLayout getNoticeLayout() {
        return binding.chatNoticeLayout;
    }
}
