// Stand-in for TUIKit's SynthesizedImageView (Tencent chat UI kit, not served): a plain ImageView; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

public class SynthesizedImageView extends android.widget.ImageView {
    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
