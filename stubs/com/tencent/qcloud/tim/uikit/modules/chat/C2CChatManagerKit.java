// Stand-in of the Tencent IM service behind TUIKit (the service cannot be reached here): keeps each
// conversation's messages in the app, in memory. What is sent is stored and shown; nothing leaves
// the app and no reply comes.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class C2CChatManagerKit {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();
    private final Map<String, ChatInfo> chats = new LinkedHashMap<>();
    private final Map<String, List<MessageInfo>> messages = new LinkedHashMap<>();

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    public List<MessageInfo> getMessages(String chatId) {
        List<MessageInfo> list = messages.get(chatId);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(chatId, list);
        }
        return list;
    }

    public void sendMessage(ChatInfo chatInfo, MessageInfo message) {
        message.setSelf(true);
        message.setFromUser(TUIKit.getLoginUser());
        message.setMsgTime(System.currentTimeMillis());
        chats.put(chatInfo.getId(), chatInfo);
        getMessages(chatInfo.getId()).add(message);
    }

    public List<ChatInfo> getChats() {
        return new ArrayList<>(chats.values());
    }

    public void deleteChat(String chatId) {
        chats.remove(chatId);
        messages.remove(chatId);
    }
}
