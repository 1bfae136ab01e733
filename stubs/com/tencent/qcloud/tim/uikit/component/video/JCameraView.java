// Stand-in for TUIKit's JCameraView (Tencent chat UI kit, not served): a plain FrameLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;

public class JCameraView extends android.widget.FrameLayout {
    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
