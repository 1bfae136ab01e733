// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp), which can not run here: the players
// accept a url and report their events; nothing is decoded or drawn.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public String cacheFolderPath;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }
}
