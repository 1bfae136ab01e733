// Replacement of TUIKit's ConversationManagerKit (Tencent chat UI kit, not served): the conversation
// list, made from the chats C2CChatManagerKit (the stand-in of the IM service) keeps in the app.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final Set<ConversationListLayout> views = Collections.newSetFromMap(new WeakHashMap<>());
    private List<ConversationInfo> mConversations = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    void attach(ConversationListLayout view) {
        views.add(view);
        view.setDataProvider(mConversations);
    }

    public void loadConversation(IUIKitCallBack callBack) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ChatInfo chat : C2CChatManagerKit.getInstance().getChats()) {
            // This stub never sets the unread count, so it stays 0 and no row shows an unread
            // badge; TUIKit takes the count from the conversation.
            ConversationInfo info = new ConversationInfo();
            info.setId(chat.getId());
            info.setTitle(chat.getChatName());
            info.setGroup(chat.getType() == TIMConversationType.Group);
            info.setType(1);
            List<MessageInfo> messages = C2CChatManagerKit.getInstance().getMessages(chat.getId());
            info.setLastMessage(messages.isEmpty() ? null : messages.get(messages.size() - 1));
            list.add(info);
        }
        mConversations = list;
        for (ConversationListLayout view : views) {
            view.setDataProvider(list);
        }
        if (callBack != null) {
            callBack.onSuccess(list);
        }
    }

    public void deleteConversation(ConversationInfo conversation) {
        C2CChatManagerKit.getInstance().deleteChat(conversation.getId());
        loadConversation(null);
    }
}
