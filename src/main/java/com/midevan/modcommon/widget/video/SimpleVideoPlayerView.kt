/*
 * A FrameLayout showing a VideoPlayer from PlayerFactory, so starting it stops every other factory
 * player. setVideoUrl only stores the source, and play hands it to PlayerFactory.startPlay. Player
 * events and the factory's stop callback feed setCurrentStatus, which toggles the play button and
 * loading view.
 */
package com.midevan.modcommon.widget.video

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.databinding.LayoutVideoPlayerViewBinding
import com.midevan.modcommon.utils.VideoCache
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

class SimpleVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with this view as parent and attached, on first access, which happens in init().
     */
    private val bind by lazy {
        LayoutVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Created on first access in init(); begin, loading and end events map to NONE, LOADING and
     * PLAY, and a stop from PlayerFactory maps to PLAY.
     */
    private val player by lazy {
        PlayerFactory.generalPlayer(context).also {
            it.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, bundle: Bundle?) {
                    when (event) {
                        TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                            setCurrentStatus(PlayBtnStatus.NONE)
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                            setCurrentStatus(PlayBtnStatus.LOADING)
                        }

                        TXLiveConstants.PLAY_EVT_PLAY_END -> {
                            setCurrentStatus(PlayBtnStatus.PLAY)
                        }
                    }
                }

                override fun onNetStatus(txVodPlayer: TXVodPlayer?, bundle: Bundle?) {}

            })

            it.statusListener = object : VideoPlayer.StatusListener {
                override fun stop() {
                    setCurrentStatus(PlayBtnStatus.PLAY)
                }

                override fun pause() {}
            }
        }

    }

    private var videoUrl: String? = null


    /**
     * Runs after the lazy properties are declared, so the first access here builds both the
     * binding and the player.
     */
    init {
        init()
    }

    private fun init() {
        player.setPlayerView(bind.videoView)
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        player.setLoop(true)
    }

    fun setVideoUrl(url: String?) {
        this.videoUrl = url
        // Only strings starting with http are rewritten through VideoCache, e.g. a local file path
        // is kept unchanged.
        if (videoUrl?.startsWith("http") == true) {
            videoUrl = VideoCache.getUrl(videoUrl)
        }
    }

    fun play() {
        // Does nothing for a null or empty URL, and repeated calls while already playing are
        // ignored.
        if (videoUrl.isNullOrEmpty() || player.isPlaying) {
            return
        }
        bind.playerRoot.setBackgroundColor(Color.BLACK)
        PlayerFactory.startPlay(player, videoUrl)
    }

    private enum class PlayBtnStatus {
        PLAY,
        LOADING,
        NONE
    }

    private fun setCurrentStatus(playBtnStatus: PlayBtnStatus) {
        when (playBtnStatus) {
            PlayBtnStatus.LOADING -> {
                bind.btnPlay.visibility = View.GONE
                bind.loadingView.visibility = View.VISIBLE
            }
            else -> {
                bind.btnPlay.visibility = View.GONE
                bind.loadingView.visibility = View.GONE
            }
        }
    }

}
