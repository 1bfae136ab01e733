// Replacement of TUIKit's ICustomMessage (Tencent chat UI kit, not served): the JSON head of a custom
// message, whose type tells how it is drawn and extra its summary text.
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

public class ICustomMessage implements Serializable {
    public int type;
    public String extra;
}
