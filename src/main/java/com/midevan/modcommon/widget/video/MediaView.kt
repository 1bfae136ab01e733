/*
 * Shows a cover image and a video player view for list items, which list code starts through
 * doPlay. The SimpleVideoPlayerView is created and added to the inflated layout only on first
 * access, so setVideoUrl has to run before doPlay for anything to play.
 */
package com.midevan.modcommon.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.midevan.modcommon.databinding.LayoutMeidaViewBinding
import com.midevan.modcommon.utils.VideoCache
import com.midevan.modcommon.utils.load

class MediaView : FrameLayout, ListPlayerListener {

    private var videoUrl: String? = null
    /**
     * Inflating with attachToParent true adds the layout to this view the first time bind is read.
     */
    internal val bind: LayoutMeidaViewBinding by lazy {
        LayoutMeidaViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val videoView: SimpleVideoPlayerView by lazy {
        SimpleVideoPlayerView(context).also {
            bind.rootView.addView(it)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
    }

    fun setVideoUrl(url: String) {
        videoUrl = url
        // Only urls starting with http go through VideoCache.getUrl; other values are passed on as
        // given.
        if (videoUrl?.startsWith("http") == true) {
            videoUrl = VideoCache.getUrl(videoUrl)
        }
        videoView.setVideoUrl(videoUrl)
    }

    fun setCoverUrl(url: String?) {
        bind.coverIv.load(url)
    }

    override fun doPlay() {
        // With no url the shared player is stopped instead, and videoView is never created on this
        // path.
        if (videoUrl.isNullOrEmpty()) {
            PlayerFactory.stopPlay()
        } else {
            videoView.play()
        }
    }

    fun release() {

    }


}
