/*
 * Shows one recommended video with a play/pause button, a seek bar with remaining-time text, a
 * goods banner and a goods-count button. setData fills the views and records the url, but nothing
 * plays until play() is called. The player and its TXCloudVideoView are created lazily by the
 * first call that reads player. Player events drive currentPlayBtnStatus through setCurrentStatus,
 * and the button click reads that status back to choose between resume and pause. mStartSeek and
 * mTrackingTouchTS are shared by the seek bar listener and the progress event, so a drag and the
 * player's progress ticks do not both move the seek bar at once.
 */
package com.midevan.modcommon.widget.video

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.ItemBannerPlatformGoodsBinding
import com.midevan.modcommon.databinding.LayoutPlatformVideoViewBinding
import com.midevan.modcommon.dialog.PlatformVideoGoodsDialog
import com.midevan.modcommon.entry.home.RecommendVideoModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.VideoCache
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import java.util.Locale

class PlatformVideoView : FrameLayout {

    private var videoUrl: String? = null

    /**
     * Names the action the button currently offers, not the player state: PLAY while stopped or
     * paused, PAUSE while playing. The click handler in init reads it.
     */
    private var currentPlayBtnStatus: PlayBtnStatus = PlayBtnStatus.PLAY

    internal val bind: LayoutPlatformVideoViewBinding by lazy {
        LayoutPlatformVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set only inside the player initializer, so it stays null until player is first read; release
     * uses that to decide whether there is anything to tear down.
     */
    private var videoView: TXCloudVideoView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * True while the user drags the seek bar; progress events then leave the bar and the time text
     * alone.
     */
    private var mStartSeek = false
    /**
     * Time of the last accepted progress update or of the last drag end; progress events within
     * 500 ms of it are dropped.
     */
    private var mTrackingTouchTS: Long = 0

    /**
     * Filled by PLAY_EVT_VOD_PLAY_PREPARED and passed to progressChangeAction with each progress
     * tick.
     */
    private var totalDuration: Long = 0

    /**
     * Receives (total duration, current progress) on every progress event, before the drag and
     * throttle checks.
     */
    var progressChangeAction: (Long, Long) -> Unit = { _, _ ->

    }

    private fun init() {
        //播放按钮点击
        bind.playStatus.clickNoRepeat {
            // LOADING is ignored, and the button is hidden in that state anyway.
            when (currentPlayBtnStatus) {
                PlayBtnStatus.PLAY -> {
                    setCurrentStatus(PlayBtnStatus.PAUSE)
                    resume()
                }
                PlayBtnStatus.PAUSE -> {
                    setCurrentStatus(PlayBtnStatus.PLAY)
                    pause()
                }
                else -> {}
            }
        }

        bind.seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                val playTime: String
                // Shows remaining time, not elapsed, with values treated as seconds: max 3725 and
                // progress 0 give 01:02:05. This also runs when the progress event sets the bar
                // from code.
                val total: Int = seekBar.max - progress
                playTime = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d",
                    total / 3600,
                    total % 3600 / 60,
                    total % 60
                )
                bind.playTime.text = playTime
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Reading player here creates it if play() was never called.
                player.seek(seekBar.progress)
                if (!player.isPlaying) {
                    resume()
                }
                // Stamping the time makes the progress handler ignore ticks for the next 500 ms,
                // so the bar stays where the user left it.
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }
        })
    }

    /**
     * Only prepares the views and the url; call play() afterwards to start playback.
     */
    fun setData(data: RecommendVideoModel) {
        setVideoUrl(data.videoUrl)
        initBanner(data.goodsList)
        initGoodsCar(data.goodsList)
        bind.headIv.loadHeadPic(data.headPic)
        bind.nameTv.text = data.name
    }

    private fun initGoodsCar(goods: java.util.ArrayList<RecommendVideoModel.GoodsInfo>) {
        // The goods group is hidden when the list is empty, but the click handler is still
        // attached.
        bind.groupGoods.visibility = if (goods.isNotEmpty()) View.VISIBLE else View.GONE
        bind.goodsNumTv.text = goods.size.toString()
        bind.btnGoodsNum.clickNoRepeat {
            val context = context
            // The dialog needs a FragmentManager, so the tap does nothing when the context is not
            // an AppCompatActivity; playback is paused before the dialog shows.
            if (context is AppCompatActivity) {
                pause()
                PlatformVideoGoodsDialog.newInstance(goods)
                    .show(context.supportFragmentManager, "PlatformVideoGoodsDialog")
            }
        }
    }

    private fun initBanner(goods: List<RecommendVideoModel.GoodsInfo>) {
        bind.goodsBanner.setBannerData(R.layout.item_banner_platform_goods, goods)
        // Called for each banner page to bind a GoodsInfo into an item_banner_platform_goods view.
        bind.goodsBanner.loadImage { banner, data, view, position ->
            data as RecommendVideoModel.GoodsInfo
            val binding = ItemBannerPlatformGoodsBinding.bind(view)
            binding.goodsNameTv.text = data.goodsName
            binding.priceTv.setAfterCouponPrice(
                data.sellPrice,
                data.afterCouponPrice,
                data.ancestryCategoryId,
                0f,
                R.color.white
            )
            binding.goodsIv.loadDefault(data.getImageUrl())
        }
        // Tapping a banner page opens the goods detail route for that item's ids.
        bind.goodsBanner.setOnItemClickListener { banner, data, view, position ->
            data as RecommendVideoModel.GoodsInfo
            context.goodsInfoRoute(
                goodsId = data.goodsId,
                promType = data.promType,
                promId = data.promId
            )
        }
    }


    private fun setVideoUrl(url: String?) {
        videoUrl = url
        // Only urls starting with http go through VideoCache.getUrl; other values, null included,
        // are kept as given.
        if (videoUrl?.startsWith("http") == true) {
            videoUrl = VideoCache.getUrl(videoUrl)
        }
    }

    /**
     * Created on first read by play, pause, resume, isPlaying or a finished seek bar drag. The
     * initializer also creates the video surface, adds it to videoRoot and wires both listeners
     * back to this view.
     */
    private val player: VideoPlayer by lazy {
        PlayerFactory.generalPlayer(context).apply {
            videoView = TXCloudVideoView(context).also {
                bind.videoRoot.addView(it)
            }
            setPlayerView(videoView)
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(p0: TXVodPlayer?, event: Int, p2: Bundle?) {
                    when (event) {
                        TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                            // Called before the seek and throttle checks so listeners get every
                            // tick. totalDuration stays 0 until PLAY_EVT_VOD_PLAY_PREPARED has
                            // arrived.
                            progressChangeAction(
                                totalDuration,
                                (p2?.getInt("EVT_PLAY_PROGRESS") ?: 0).toLong()
                            )

                            // While the user drags, the seek bar and the time text stay under the
                            // user's control.
                            if (mStartSeek) return
                            val progress = p2?.getInt("EVT_PLAY_PROGRESS") ?: 0
                            val duration = p2?.getInt("EVT_PLAY_DURATION") ?: 0
                            val curTS = System.currentTimeMillis()
                            // Throttle: an event within 500 ms of the last accepted one, or of a
                            // drag end, is dropped, and an accepted one moves the stamp forward.
                            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                                return
                            }
                            mTrackingTouchTS = curTS

                            // Progress is set before max. The text shows remaining time: duration
                            // 300 and progress 125 give 00:02:55.
                            bind.seekbar.progress = progress
                            bind.playTime.text = String.format(
                                Locale.CHINA,
                                "%02d:%02d:%02d",
                                (duration - progress) / 3600,
                                (duration - progress) % 3600 / 60,
                                (duration - progress) % 60
                            )
                            bind.seekbar.max = duration
                        }
                        // Loading hides the button and shows the loading view, begin shows the
                        // pause icon, and end shows the play icon again.
                        TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                            setCurrentStatus(PlayBtnStatus.LOADING)
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                            setCurrentStatus(PlayBtnStatus.PAUSE)
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_END -> {
                            setCurrentStatus(PlayBtnStatus.PLAY)
                        }
                        TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                            // TXVodPlayer reports duration as a float; toLong drops the fraction,
                            // and a null player gives 0.
                            totalDuration = p0?.duration?.toLong() ?: 0L
                        }
                    }
                }

                override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {

                }
            })
            // When the VideoPlayer reports a stop or a pause, the button goes back to offering
            // play.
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

    fun play() {
        // Hands the player and the stored, possibly cache-routed url to PlayerFactory.startPlay; a
        // url set later only takes effect on the next play call.
        PlayerFactory.startPlay(player, videoUrl)
    }


    fun pause() {
        // Pausing a player that is not playing is skipped.
        if (player.isPlaying) {
            player.pause()
        }
    }

    fun resume() {
        // Calls resume whatever the state; the seek bar handler relies on this to restart a player
        // that is not playing after a seek.
        player.resume()
    }


    fun release() {
        // videoView is null if the player was never created, and then only the child views are
        // removed. Otherwise the player is stopped and its listeners, which point at this view,
        // are dropped.
        videoView?.run {
            player.stopPlay()
            player.setVodListener(null)
            player.statusListener = null
            clearLastFrame(true)
            visibility = View.GONE
            removeVideoView()
            onDestroy()
        }
        // This also detaches the layout that bind inflated into this view.
        this.removeAllViews()
    }

    fun isPlaying(): Boolean {
        // Reading player creates it if it does not exist yet.
        return player.isPlaying
    }

    /**
     * PLAY and PAUSE each show their icon; LOADING hides the button and shows the loading view.
     */
    internal enum class PlayBtnStatus {
        PLAY,
        LOADING,
        PAUSE
    }

    internal fun setCurrentStatus(playBtnStatus: PlayBtnStatus) {
        // The stored status is what the click handler reads; the view changes below keep the icon
        // and the loading view in step with it.
        currentPlayBtnStatus = playBtnStatus
        when (playBtnStatus) {
            PlayBtnStatus.PLAY -> {
                this.run {
                    bind.playStatus.setImageResource(R.drawable.live_back_play_start)
                    bind.playStatus.visibility = View.VISIBLE
                    bind.loadingView.visibility = View.GONE
                }
            }
            PlayBtnStatus.PAUSE -> {
                this.run {
                    bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                    bind.playStatus.visibility = View.VISIBLE
                    bind.loadingView.visibility = View.GONE
                }
            }
            PlayBtnStatus.LOADING -> {
                this.run {
                    bind.playStatus.visibility = View.GONE
                    bind.loadingView.visibility = View.VISIBLE
                }
            }
            else -> {

            }
        }
    }
}
