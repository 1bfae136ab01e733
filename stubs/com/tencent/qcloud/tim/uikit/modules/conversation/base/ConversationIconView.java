// Stand-in for TUIKit's ConversationIconView (Tencent chat UI kit, not served): a plain FrameLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;

public class ConversationIconView extends android.widget.FrameLayout {
    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
