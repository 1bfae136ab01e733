// Stand-in for TUIKit's GridViewInScrollView (Tencent chat UI kit, not served): a plain GridView; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

public class GridViewInScrollView extends android.widget.GridView {
    public GridViewInScrollView(Context context) {
        super(context);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
