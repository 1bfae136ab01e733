// Stand-in for TUIKit's PhotoView (Tencent chat UI kit, not served): a plain ImageView; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends android.widget.ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
