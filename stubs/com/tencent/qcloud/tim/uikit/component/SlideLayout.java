// Stand-in for TUIKit's SlideLayout (Tencent chat UI kit, not served): a plain FrameLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

public class SlideLayout extends android.widget.FrameLayout {
    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
