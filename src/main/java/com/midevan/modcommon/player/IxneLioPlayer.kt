package com.midevan.modcommon.player

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutPlayerBinding
import com.midevan.modcommon.widget.video.PlayerFactory
import com.midevan.modcommon.widget.video.VideoPlayer
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import java.util.Locale

/**
 * Goods video player view (layout_player): the video with its cover, a play/pause button, a mute
 * button, a seek bar with played and total time, and a thin progress bar for the mini state.
 * The view can be moved between the goods banner and a small floating window.
 */
class IxneLioPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told when a video has played to its end. */
    interface CompletionListener {
        fun completion()
    }

    private val bind = LayoutPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    private var completionListener: CompletionListener? = null
    private var isSmall = false
    private var seeking = false

    val player: VideoPlayer = PlayerFactory.generalPlayer(context).apply {
        setPlayerView(bind.video)
        setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, bundle: Bundle?) {
                when (event) {
                    TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                        bind.imgCover.visibility = View.GONE
                        bind.imgPlayer.setImageResource(R.drawable.ic_player_stop)
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                        val progress = bundle?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) ?: 0
                        val duration = bundle?.getInt(TXLiveConstants.EVT_PLAY_DURATION) ?: 0
                        showProgress(progress, duration)
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_END -> {
                        bind.imgPlayer.setImageResource(R.drawable.ic_player_start)
                        completionListener?.completion()
                    }
                }
            }

            override fun onNetStatus(txVodPlayer: TXVodPlayer?, bundle: Bundle?) {}
        })
    }

    init {
        bind.imgPlayer.setOnClickListener {
            if (player.isPlaying) pause() else start()
        }
        bind.imgSound.setOnClickListener {
            // The selected state is the mute switch.
            it.isSelected = !it.isSelected
            player.setMute(it.isSelected)
        }
        bind.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) bind.tvStartTime.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                player.seek(seekBar.progress)
            }
        })
    }

    fun start() {
        player.resumePlay()
        bind.imgPlayer.setImageResource(R.drawable.ic_player_stop)
    }

    fun pause() {
        player.pause()
        bind.imgPlayer.setImageResource(R.drawable.ic_player_start)
    }

    fun setCompletionListener(listener: CompletionListener?) {
        completionListener = listener
    }

    /** In the small floating window only the video shows; the controls are hidden. */
    fun setSmallVideo(small: Boolean) {
        isSmall = small
        val controls = if (small) View.GONE else View.VISIBLE
        bind.imgPlayer.visibility = controls
        bind.imgSound.visibility = controls
        if (small) bind.layoutSeekbar.visibility = View.GONE
    }

    /**
     * @param bottomProgress shows the seek bar with the times
     * @param playerSmall shows the cover picture over the video
     * @param showMiniProgress shows the thin progress bar along the bottom
     */
    fun setShowBottomProgress(
        bottomProgress: Boolean,
        playerSmall: Boolean = false,
        showMiniProgress: Boolean = false
    ) {
        bind.layoutSeekbar.visibility = if (bottomProgress && !isSmall) View.VISIBLE else View.GONE
        bind.imgCover.visibility = if (playerSmall) View.VISIBLE else View.GONE
        bind.progressBarSmall.visibility = if (showMiniProgress) View.VISIBLE else View.GONE
    }

    private fun showProgress(progress: Int, duration: Int) {
        bind.progressBarSmall.max = duration
        bind.progressBarSmall.progress = progress
        if (seeking) return
        bind.seekbar.max = duration
        bind.seekbar.progress = progress
        bind.tvStartTime.text = formatTime(progress)
        bind.tvEndTime.text = formatTime(duration)
    }

    /** Seconds as mm:ss, for example 125 gives "02:05". */
    private fun formatTime(seconds: Int): String =
        String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
}
