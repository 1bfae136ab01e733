// Stand-in for TUIKit's UnreadCountTextView (Tencent chat UI kit, not served): a plain TextView; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

public class UnreadCountTextView extends android.widget.TextView {
    public UnreadCountTextView(Context context) {
        super(context);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
