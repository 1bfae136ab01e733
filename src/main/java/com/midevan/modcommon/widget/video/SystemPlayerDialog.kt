/*
 * A popup that plays one video with the platform MediaPlayer inside a MediaPlayerView.
 * initPopupContent hides the seek bar, status icon and time label, adds a new player view to
 * videoRoot and prepares the source. dismiss removes and releases that view before the popup
 * closes, and show builds the dialog through XPopup.
 */
package com.midevan.modcommon.widget.video

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutVideoPlayBinding
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.widget.MediaPlayerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.IOException

class SystemPlayerDialog(context: Context, var videoUrl: String) : BasePopupView(context) {

    private val bind by lazy {
        // Binds to the popup's own view, which holds the layout from getInnerLayoutId.
        LayoutVideoPlayBinding.bind(this)
    }

    private var mTrackingTouchTS = 0L
    private var mStartSeek = false
    private var totalDuration: Long = 0
    private var currentPlayBtnStatus = PlayBtnStatus.PLAY
    /**
     * Assigned in initPopupContent; dismiss relies on that having run first.
     */
    private lateinit var player: MediaPlayerView
    override fun getInnerLayoutId(): Int = R.layout.layout_video_play

    private enum class PlayBtnStatus {
        PLAY,
        LOADING,
        PAUSE
    }

    private fun setCurrentStatus(playBtnStatus: PlayBtnStatus) {
        currentPlayBtnStatus = playBtnStatus
        when (playBtnStatus) {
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
            else -> {
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        bind.seekbar.visibility = View.GONE
        bind.playStatus.visibility = View.GONE
        bind.playTime.visibility = View.GONE
        player = MediaPlayerView(context)
        player.initMediaPlayer()
        bind.videoRoot.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Prepared asynchronously; playback starts once the source is ready.
        beforeStart(videoUrl, player.mediaPlayer)
        // The surface is put on top only when PictureMimeType.isHasHttp reports an http URL.
        player.surfaceView.setZOrderOnTop(PictureMimeType.isHasHttp(videoUrl))

        bind.ivBack.clickNoRepeat {
            dismiss()
        }
    }

    private fun beforeStart(path: String, mediaPlayer: MediaPlayer) {
        try {
            // content: URIs need the context-aware setDataSource; other strings, such as file
            // paths, use the plain path overload.
            if (PictureMimeType.isContent(path)) {
                mediaPlayer.setDataSource(context, Uri.parse(path))
            } else {
                mediaPlayer.setDataSource(path)
            }
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // The view is detached and released before super.dismiss closes the popup.
        bind.videoRoot.removeView(player)
        player.release()
        super.dismiss()
    }

    companion object {

        /**
         * A null URL becomes an empty string to fit the constructor's non-null parameter.
         */
        fun show(context: Context, videoUrl: String?) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(SystemPlayerDialog(context, videoUrl ?: ""))
                .show()
        }
    }

}
