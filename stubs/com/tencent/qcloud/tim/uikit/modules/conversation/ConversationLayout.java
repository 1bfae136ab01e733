// Replacement of TUIKit's ConversationLayout (Tencent chat UI kit, not served): title bar and
// conversation list (conversation_layout).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.ConversationLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {
    private final ConversationLayoutBinding binding;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ConversationLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initDefault() {
        ConversationManagerKit.getInstance().attach(getConversationList());
        ConversationManagerKit.getInstance().loadConversation(null);
    }

    public TitleBarLayout getTitleBar() {
        return binding.conversationTitle;
    }

    public ConversationListLayout getConversationList() {
        return binding.conversationList;
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().deleteConversation(conversation);
    }
}
