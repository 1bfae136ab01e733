// Stand-in for TUIKit's FaceGroupIcon (Tencent chat UI kit, not served): a plain RelativeLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.util.AttributeSet;

public class FaceGroupIcon extends android.widget.RelativeLayout {
    public FaceGroupIcon(Context context) {
        super(context);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
