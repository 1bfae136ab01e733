// Replacement of TUIKit's MessageInfoUtil (Tencent chat UI kit, not served): builds text and custom
// messages around the served IM SDK's elements.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String message) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(message);
        MessageInfo info = new MessageInfo();
        info.setElement(elem);
        info.setExtra(message);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data, String description) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        elem.setDesc(description);
        MessageInfo info = new MessageInfo();
        info.setElement(elem);
        info.setExtra(description);
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        return info;
    }
}
