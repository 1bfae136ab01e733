// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp), which can not run here: the players
// accept a url and report their events; nothing is decoded or drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a player would draw its video: an empty frame here. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
    }

    public void clearLastFrame(boolean clear) {
    }

    public void removeVideoView() {
        removeAllViews();
    }
}
