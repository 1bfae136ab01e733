/*
 * Shows a cover image and plays a video muted, looping and auto-started in a TXCloudVideoView that
 * is added to the bound layout the first time the player is used. setVideoUrl hands the URL,
 * rewritten through VideoCache for http sources, to the player. setActive only records whether the
 * view should be playing, and stops it when set false. An active view is stopped on detach and
 * resumed by play() on the next attach. showProgressTag adds a time label driven by the player's
 * progress events.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.databinding.LayoutAutoPlayViewBinding
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.VideoCache
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.widget.video.VideoPlayer
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * @Description : 竖划播放视频的控件，无交互，静音自动播，带封面
 */
class AutoPlayVideoView : FrameLayout {

    private var videoUrl: String? = null
    val bind: LayoutAutoPlayViewBinding by lazy {
        LayoutAutoPlayViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
    /**
     * The player and its video view are built on first access, which may be any of setVideoUrl,
     * showProgressTag, play or pause.
     */
    private val player: VideoPlayer by lazy {
        VideoPlayer(context).apply {
            val view = TXCloudVideoView(context)
            bind.videoRoot.addView(view)
            setPlayerView(view)
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            setAudioPlayoutVolume(0)
            setMute(true)
            setAutoPlay(true)
            setLoop(true)
        }
    }
    private var mIsActive = false
    private var mStoppedOnDetach = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置封面url
     */
    fun setCoverUrl(url: String?) {
        bind.coverIv.loadOriginal(url)
    }

    /**
     * 设置播放url
     */
    fun setVideoUrl(url: String?) {
        // Any URL beginning with "http", including "https", goes through VideoCache.getUrl, while
        // local paths and null pass unchanged, so null still reaches setUrl.
        videoUrl = if (url?.startsWith("http") == true) VideoCache.getUrl(url) else url
        player.setUrl(videoUrl)
    }

    /**
     * 设置是否播放（可见）
     */
    fun setActive(isActive: Boolean) {
        // Setting true does not start playback, because play() must still be called; the flag only
        // decides whether a detach stops and later resumes the video.
        mIsActive = isActive
        if (!isActive) {
            stop()
        }
    }

    fun showProgressTag() {
        // The label stays hidden until the first progress event.
        bind.progressTv.visibility = View.GONE
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#59000000"))
            .setCornerRadius(4f)
            .into(bind.progressTv)
        player.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(p0: TXVodPlayer?, p1: Int, p2: Bundle?) {
                // Only PLAY_EVT_PLAY_PROGRESS updates the label, and the label stays hidden until
                // the first such event arrives.
                if (p1 == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    bind.progressTv.visibility = View.VISIBLE
                    // The value under EVT_PLAY_DURATION is read as whole seconds and formatted as
                    // minutes and seconds with no hour field, so 125 shows "02:05" and 3700 shows
                    // "61:40"; a missing bundle shows "00:00".
                    val current = p2?.getInt("EVT_PLAY_DURATION") ?: 0
                    val minute = current / 60
                    val sec = current % 60
                    bind.progressTv.text = String.format("%02d:%02d", minute, sec)
                }
            }

            override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {
            }
        })
    }

    /**
     * 播放
     */
    fun play() {
        if (!videoUrl.isNullOrEmpty()) {
            player.resumePlay()
            Log.d("AutoPlayVideoView", "play")
        }
    }

    /**
     * 暂停
     */
    fun pause() {
        // Unlike play and stop, this is not guarded by a URL check.
        player.pause()
    }

    /**
     * 停止
     */
    private fun stop() {
        if (!videoUrl.isNullOrEmpty()){
            player.stopPlay()
            Log.d("AutoPlayVideoView", "stop")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before resuming so that only a detach that really stopped playback
        // leads to a replay on reattach.
        if (mStoppedOnDetach) {
            mStoppedOnDetach = false
            play()
        }
    }

    override fun onDetachedFromWindow() {
        // Only an active view with a URL is stopped, so an inactive view is never restarted on
        // reattach.
        if (mIsActive && !videoUrl.isNullOrEmpty()) {
            stop()
            mStoppedOnDetach = true
        }
        super.onDetachedFromWindow()
    }
}
