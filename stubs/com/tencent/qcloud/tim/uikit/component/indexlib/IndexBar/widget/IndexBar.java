// Stand-in for TUIKit's IndexBar (Tencent chat UI kit, not served): a plain View; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.util.AttributeSet;

public class IndexBar extends android.view.View {
    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
