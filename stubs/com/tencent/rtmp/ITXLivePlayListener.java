// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp), which can not run here: the players
// accept a url and report their events; nothing is decoded or drawn.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
