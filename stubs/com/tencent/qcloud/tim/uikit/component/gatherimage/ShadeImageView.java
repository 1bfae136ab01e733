// Stand-in for TUIKit's ShadeImageView (Tencent chat UI kit, not served): a plain ImageView; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

public class ShadeImageView extends android.widget.ImageView {
    public ShadeImageView(Context context) {
        super(context);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
