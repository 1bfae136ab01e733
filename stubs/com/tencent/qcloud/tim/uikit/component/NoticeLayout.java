// Stand-in for TUIKit's NoticeLayout (Tencent chat UI kit, not served): a plain LinearLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

public class NoticeLayout extends android.widget.LinearLayout {
    public NoticeLayout(Context context) {
        super(context);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
