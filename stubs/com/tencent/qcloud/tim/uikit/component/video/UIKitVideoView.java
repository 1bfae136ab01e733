// Stand-in for TUIKit's UIKitVideoView (Tencent chat UI kit, not served): a plain FrameLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;

public class UIKitVideoView extends android.widget.FrameLayout {
    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
