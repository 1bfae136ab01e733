/*
 * Shows an XPopup dialog that plays one video through a TXVodPlayer subclass and reflects playback
 * in a play/pause button, a loading view, a seek bar and a remaining-time label. Player events and
 * the subclass's StatusListener callbacks both go through setCurrentStatus, which keeps
 * currentPlayBtnStatus and the icon in step. The player and its render view are built lazily when
 * initPopupContent first touches them. The seek bar and progress events share mStartSeek and
 * mTrackingTouchTS, so a drag is not overwritten by incoming progress.
 */
package com.midevan.modcommon.widget.video

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutVideoPlayBinding
import com.midevan.modcommon.utils.VideoCache
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import java.util.Locale
import kotlin.math.abs

class VideoPlayDialog(context: Context, var videoUrl: String) : BasePopupView(context) {

    companion object {

        /**
         * A null URL becomes an empty string, so the dialog always holds a non-null videoUrl.
         */
        fun show(context: Context, videoUrl: String?) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(VideoPlayDialog(context, videoUrl ?: ""))
                .show()
        }
    }

    /**
     * True while the user drags the seek bar; progress events are skipped until the drag ends.
     */
    private var mStartSeek: Boolean = false
    /**
     * Time of the last applied progress update or of the last seek release, used by the 500 ms
     * throttle.
     */
    private var mTrackingTouchTS: Long = 0
    private var totalDuration: Long = 0
    private val bind: LayoutVideoPlayBinding by lazy {
        LayoutVideoPlayBinding.bind(this)
    }
    private var videoView: TXCloudVideoView? = null
    /**
     * First access creates the render view, adds it to videoRoot and wires both listeners, so the
     * video view exists only once playback is set up.
     */
    private val player by lazy {
        VideoPlayer(context).apply {
            videoView = TXCloudVideoView(context)
            bind.videoRoot.addView(videoView)
            setPlayerView(videoView)
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(
                    player: TXVodPlayer?,
                    event: Int,
                    bundle: Bundle?
                ) {
                    when (event) {
                        // The enum names the icon shown, not the state: a playing video shows the
                        // pause icon.
                        TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                            setCurrentStatus(PlayBtnStatus.PAUSE)
                        }
                        TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                            totalDuration = player?.duration?.toLong() ?: 0
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                            if (mStartSeek) return
                            val progress = bundle?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) ?: 0
                            val duration = bundle?.getInt(TXLiveConstants.EVT_PLAY_DURATION) ?: 0
                            val curTS = System.currentTimeMillis()

                            // 距上次更新不足 500ms 的进度事件不处理
                            if (abs(curTS - mTrackingTouchTS) < 500) {
                                return
                            }
                            // onStopTrackingTouch also stamps this time, so events in the 500 ms
                            // after a seek are dropped and a stale pre-seek position cannot pull
                            // the thumb back.
                            mTrackingTouchTS = curTS
                            bind.seekbar.setProgress(progress)
                            // Remaining time, treating values as seconds: duration 3725 and
                            // progress 0 give 3725/3600 = 1, 125/60 = 2, 3725%60 = 5, so
                            // "01:02:05".
                            val m = String.format(
                                Locale.CHINA,
                                "%02d:%02d:%02d",
                                (duration - progress) / 3600,
                                (duration - progress) % 3600 / 60,
                                (duration - progress) % 60
                            )
                            bind.playTime.text = m
                            bind.seekbar.max = duration
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                            setCurrentStatus(PlayBtnStatus.LOADING)
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_END -> {
                            setCurrentStatus(PlayBtnStatus.PLAY)
                        }

                    }
                }

                override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {

                }

            })
            // VideoPlayer calls these from its own pause and stopPlay, so any pause or stop,
            // including the one in dismiss, resets the button to the play icon.
            statusListener = object : VideoPlayer.StatusListener {
                override fun stop() {
                    setCurrentStatus(PlayBtnStatus.PLAY)
                }

                override fun pause() {
                    setCurrentStatus(PlayBtnStatus.PLAY)
                }

            }
        }
    }
    private var currentPlayBtnStatus = PlayBtnStatus.PLAY

    override fun getInnerLayoutId() = R.layout.layout_video_play

    /**
     * Updates both the stored status and the views; LOADING hides the button so it cannot be
     * tapped.
     */
    private fun setCurrentStatus(playBtnStatus: PlayBtnStatus) {
        currentPlayBtnStatus = playBtnStatus
        when (currentPlayBtnStatus) {
            PlayBtnStatus.PLAY -> {
                bind.playStatus.setImageResource(R.drawable.live_back_play_start)
                bind.playStatus.visibility = View.VISIBLE
                bind.loadingView.visibility = View.GONE
            }
            PlayBtnStatus.LOADING -> {
                bind.playStatus.visibility = View.GONE
                bind.loadingView.visibility = View.VISIBLE
            }
            PlayBtnStatus.PAUSE -> {
                bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                bind.playStatus.visibility = View.VISIBLE
                bind.loadingView.visibility = View.GONE
            }
        }
    }

    private enum class PlayBtnStatus {
        PLAY, LOADING, PAUSE
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Only URLs starting with http go through VideoCache.getUrl; other paths reach the player
        // unchanged.
        if (videoUrl.startsWith("http")) {
            videoUrl = VideoCache.getUrl(videoUrl)
        }
        player.startVodPlay(videoUrl)
        bind.ivBack.clickNoRepeat {
            dismiss()
        }
        bind.playStatus.clickNoRepeat {
            // Clicks during LOADING fall to the empty branch and do nothing.
            when (currentPlayBtnStatus) {
                PlayBtnStatus.PLAY -> {
                    setCurrentStatus(PlayBtnStatus.PAUSE)
                    player.resume()
                }
                PlayBtnStatus.PAUSE -> {
                    setCurrentStatus(PlayBtnStatus.PLAY)
                    player.pause()
                }
                else -> {}
            }
        }
        bind.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for setProgress calls, so the label follows the thumb
                // while dragging.
                val m = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d",
                    (seekBar.max - progress) / 3600,
                    (seekBar.max - progress) % 3600 / 60,
                    (seekBar.max - progress) % 60
                )
                bind.playTime.text = m
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seek(seekBar.progress)
                if (!player.isPlaying) {
                    player.resume()
                }
                // The throttle window restarts and progress events resume only after the seek has
                // been issued.
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }

        })
    }

    override fun dismiss() {
        super.dismiss()
        // VideoPlayer's no-arg stopPlay clears its URL flag and fires the stop callback before the
        // render view is cleared and destroyed.
        player.stopPlay()
        videoView?.clearLastFrame(true)
        videoView?.visibility = View.GONE
        videoView?.removeVideoView()
        videoView?.onDestroy()
    }
}
