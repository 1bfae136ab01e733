// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around an image viewer's pager. */
public class PhotoViewContainer extends FrameLayout {
    public PhotoViewContainer(Context context) {
        super(context);
    }

    public PhotoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
