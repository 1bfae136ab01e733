// Stand-in for TUIKit's UserIconView (Tencent chat UI kit, not served): a plain FrameLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

public class UserIconView extends android.widget.FrameLayout {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
