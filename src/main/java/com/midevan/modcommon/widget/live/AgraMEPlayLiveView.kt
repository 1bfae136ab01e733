/*
 * Plays a live stream inside a FrameLayout, with a cover image and a lazily built TXLivePlayer
 * rendering into a video view under videoRoot. play, pause, stop and setMute all go through the
 * same player, so whichever is called first creates it. Player events come back through
 * onPlayEvent, which turns one event code into a message for playListener.
 */
package com.midevan.modcommon.widget.live

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.databinding.LayoutAgraMePlayViewBinding
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.loadDefault
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class AgraMEPlayLiveView : FrameLayout, ITXLivePlayListener {
    private val TAG = "AgraMEPlayLiveView"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated straight into this layout on first access, which also happens when the player is
     * first built.
     */
    internal val bind by lazy {
        LayoutAgraMePlayViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Receives a message only for event -2301; the default does nothing.
     */
    var playListener: (msg :String) -> Unit = {}

    /**
     * Building the player adds a new TXCloudVideoView to videoRoot, so this runs once per view
     * instance.
     */
    private val player by lazy {
        TXLivePlayer(context).apply {
            val videoView = TXCloudVideoView(context)
            bind.videoRoot.addView(videoView)
            setPlayerView(videoView)
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)

            enableHardwareDecode(true)

            val config = TXLivePlayConfig()

            // Minimum and maximum cache times are both 2, so auto adjustment stays at that single
            // value.
            config.setAutoAdjustCacheTime(true)
            config.setMaxAutoAdjustCacheTime(2F)
            config.setMinAutoAdjustCacheTime(2F)

            setConfig(config)

            setPlayListener(this@AgraMEPlayLiveView)
        }
    }

    private fun getPlayType(playUrl: String): Int {
        var playType: Int = 0
        if (playUrl.startsWith("rtmp://")) {//rtmp播放
            playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP
        } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://"))
            && playUrl.contains(".flv")
        ) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV
        }
        return playType
    }

    /**
     * 设置封面
     */

    fun setCoverUrl(url: String?) {
        bind.coverIv.loadDefault(url)
    }

    /**
     * 是否显示封面
     */

    fun showCover(isShowCover: Boolean = true) {
        // true hides videoRoot and false shows it; coverIv's own visibility is never changed here.
        bind.videoRoot.visibility = if (isShowCover) View.GONE else View.VISIBLE
    }

    fun play(videoUrl: String?) {
        // Null or empty URLs are ignored, so the player is not created for them.
        if (!videoUrl.isNullOrEmpty()) {
            val playType = getPlayType(videoUrl)
            player.startLivePlay(videoUrl, playType)
            Log.d("AutoPlayVideoView", "play")
        }
    }

    fun pause() {
        player.pause()
    }

    fun stop() {
        // The true argument is passed to stopPlay on every stop; calling stop before any play
        // still builds the player first.
        player.stopPlay(true)
        Log.d("AutoPlayVideoView", "stop")
    }

    fun setMute(isMute: Boolean = true) {
        player.setMute(isMute)
    }

    /**
     * code	Int	事件 ID
     * param	Bundle	附加信息
     */
    override fun onPlayEvent(code: Int, param: Bundle) {
        Log.e(TAG, "onPlayEvent:${code}   ")
        // Only this code is handled: it is logged through ALog and the fixed message is sent to
        // playListener; all other codes are only logged.
        if (code == -2301) {
            ALog.e(TAG, "主播暂时离开，请稍候再来吧")
            playListener("主播暂时离开，请稍候再来吧")
        }
    }

    override fun onNetStatus(status: Bundle?) {
    }
}
