/*
 * Extends TXVodPlayer so that pause and stop report to a StatusListener, and resumePlay can start
 * the stored URL on first use.
 */
package com.midevan.modcommon.widget.video

import android.content.Context
import com.tencent.rtmp.TXVodPlayer

/**
 * 继承于 TXVodPlayer，实现部分生命周期逻辑
 */
class VideoPlayer(context: Context) : TXVodPlayer(context) {

    private var haveSetUrl = false // 是否设过url了
    private var url: String ?= null
    var statusListener: StatusListener ?= null
    var isActive = true

    interface StatusListener {
        fun stop()

        fun pause()
    }

    fun setUrl(url: String?) {
        this.url = url
        haveSetUrl = false
    }

    fun stopPlay() {
        haveSetUrl = false
        stopPlay(true)
        statusListener?.stop()
    }

    override fun pause() {
        super.pause()
        statusListener?.pause()
    }

    /**
     * The first call starts the URL given to setUrl; later calls resume, until setUrl or stopPlay
     * clears the flag.
     */
    fun resumePlay() {
        if (haveSetUrl) {
            resume()
        } else {
            if (url.isNullOrEmpty()) return
            startVodPlay(url)
            haveSetUrl = true
        }
    }
}
