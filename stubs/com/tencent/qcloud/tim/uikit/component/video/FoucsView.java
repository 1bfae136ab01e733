// Stand-in for TUIKit's FoucsView (Tencent chat UI kit, not served): a plain View; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;

public class FoucsView extends android.view.View {
    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
