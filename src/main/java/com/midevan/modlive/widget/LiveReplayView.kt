/*
 * Shows a replay of a finished live broadcast: an on-demand video player with a play/pause button
 * and seek bar, plus the room header, follow, like, share, goods and menu controls. start() asks
 * liveHelper for room info, goods count and like count. The room-info callback fills the header
 * and hands the playback URL to the player, so playback begins only once that info arrives. Events
 * from the player drive the play button state, the seek bar and the render mode. mStartSeek and
 * mTrackingTouchTS let user dragging override player progress, and release() stops the player and
 * tears down the video view.
 */
package com.midevan.modlive.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.midevan.modcommon.entry.live.LiveRoomInfoBean
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modlive.R
import com.midevan.modlive.databinding.LayoutLiveReplayBinding
import com.midevan.modlive.sdk.ui.like.GiveLikeView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import java.util.Locale
import kotlin.math.abs

/**
 * Both constructors call init(), which touches bind and so inflates the layout as soon as the view
 * is built.
 */
class LiveReplayView : BaseLiveDetailView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Inflates the replay layout and attaches it to this view on first access.
     */
    private val bind by lazy { LayoutLiveReplayBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Local like count, shown in tvLikeCount; server values from start() and each tap of the like
     * button overwrite it.
     */
    private var mHeartCount = 0
    private var liveRoomInfo: LiveRoomInfoBean? = null

    private var videoUrl: String? = null

    /**
     * True while the user drags the seek bar, so player progress events don't move the thumb under
     * the finger.
     */
    private var mStartSeek = false
    /**
     * Time of the last accepted progress update or seek-bar release, used to drop progress events
     * that come within 500 ms of it.
     */
    private var mTrackingTouchTS = 0L
    /**
     * Total length in whole seconds, truncated from the player's float duration.
     */
    private var totalDuration: Long = 0L

    /**
     * Built on first use, which is usually play() after room info arrives; it caches to a
     * "playback" folder under the app cache dir and renders into liveCloudViewMain.
     */
    private val player: TXVodPlayer by lazy {
        TXVodPlayer(context).apply {
            // 播放配置
            val config = TXVodPlayConfig().apply {
                setCacheFolderPath(context.cacheDir.absolutePath + "/playback")
            }
            setConfig(config)
            // 渲染view
            setPlayerView(bind.liveCloudViewMain)
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)

            setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
                    // The button state names the action it offers, so once playback begins the
                    // button shows the stop icon.
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {//视频开始播放
                        setCurrentStatus(PlayBtnStatus.PAUSE)
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                        if (mStartSeek) {
                            return
                        }
                        val progress = bundle?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) ?: 0
                        val duration = bundle?.getInt(TXLiveConstants.EVT_PLAY_DURATION) ?: 0
                        val curTS = System.currentTimeMillis()
                        // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
                        if (abs(curTS - mTrackingTouchTS) < 500) {
                            return
                        }
                        mTrackingTouchTS = curTS
                        bind.seekbar.progress = progress
                        // Progress is in seconds and is split into minutes and seconds without
                        // hours, for example 125 becomes "02:05" and 3725 becomes "62:05".
                        bind.currentTime.text = String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60)
                        bind.seekbar.max = duration
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                        setCurrentStatus(PlayBtnStatus.LOADING)
                    } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                        val width = bundle?.getInt(TXLiveConstants.EVT_PARAM1, 0) ?: 0
                        val height = bundle?.getInt(TXLiveConstants.EVT_PARAM2, 0) ?: 0
                        if (width > 0 && height > 0) {
                            // Height over width, for example 1080x1920 gives 1.78 and fills the
                            // screen, while 1920x1080 gives 0.56 and keeps its aspect ratio.
                            val ratio = height.toFloat() / width
                            if (ratio > 1.3f) {// 视频长宽比例大于1.3，比如9:16等高屏视频
                                this@apply.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                            } else {// 其他比例比如：4:3，16:9都按原比例适应
                                this@apply.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                            }
                        }
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        setCurrentStatus(PlayBtnStatus.PLAY)
                    } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                        // Uses the same minutes:seconds format as the current-time label.
                        totalDuration = (player?.duration ?: 0f).toLong()
                        bind.totalTime.text = String.format(Locale.CHINA, "%02d:%02d", totalDuration / 60, totalDuration % 60)
                    }
                }

                override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {
                }
            })
        }
    }

    enum class PlayBtnStatus {
        PLAY, LOADING, PAUSE
    }

    /**
     * Starts as PLAY, so the first tap on the button calls resume().
     */
    private var currentPlayBtnStatus: PlayBtnStatus = PlayBtnStatus.PLAY

    private fun setCurrentStatus(status: PlayBtnStatus) {
        currentPlayBtnStatus = status
        when (status) {
            PlayBtnStatus.PLAY -> {
                bind.playStatus.setImageResource(R.drawable.ic_player_start)
                bind.playStatus.isVisible = true
                bind.loadingView.isVisible = false
            }

            PlayBtnStatus.LOADING -> {
                bind.playStatus.isVisible = false
                bind.loadingView.isVisible = true
            }

            PlayBtnStatus.PAUSE -> {
                bind.playStatus.setImageResource(R.drawable.ic_player_stop)
                bind.playStatus.isVisible = true
                bind.loadingView.isVisible = false
            }
        }
    }

    private fun init() {
        setOnViewClick()
    }

    override fun start() {
        // Playback starts from this callback, through setRoomInfo() and setVideoUrl().
        liveHelper.getRoomInfo(mRoomId, mActivityId) { setRoomInfo(it) }
        liveHelper.getLiveGoodsCount(mActivityId, 1) { setLiveGoodsCount(it) }
        liveHelper.getWatchNum(mActivityId) {
            setLikeNum(it.likeNum)
        }
    }

    override fun stop() {
        player.stopPlay(true)
    }

    private fun setVideoUrl(videoUrl: String?) {
        this.videoUrl = videoUrl
        play()
    }

    /**
     * 开始播放服务器返回的视频url
     */
    private fun play() {
        // Any non-zero result shows a toast saying the replay is still being generated; nothing
        // retries.
        val result = player.startVodPlay(videoUrl)
        if (result != 0) {
            ToastUtils.showShort("直播回放生成中，请稍后再来")
        }
    }

    private fun pause() {
        // 先暂停播放服务器返回的视频
        if (player.isPlaying) {
            player.pause()
        }
    }

    private fun resume() {
        player.resume()
    }

    override fun release() {
        // 停止播放服务器返回的视频
        stop()
        with(bind) {
            liveCloudViewMain.clearLastFrame(true)
            liveCloudViewMain.visibility = View.GONE
            liveCloudViewMain.removeVideoView()
            liveCloudViewMain.onDestroy()
        }
        removeAllViews()
    }

    private fun setOnViewClick() {
        bind.playStatus.clickNoRepeat {
            // The icon is switched before calling the player, and taps during LOADING are ignored.
            when (currentPlayBtnStatus) {
                PlayBtnStatus.PLAY -> {//播放状态
                    setCurrentStatus(PlayBtnStatus.PAUSE)
                    resume()
                }

                PlayBtnStatus.PAUSE -> {
                    setCurrentStatus(PlayBtnStatus.PLAY)
                    pause()
                }

                else -> {

                }
            }
        }
        bind.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Also fires while the user drags, so the time label follows the thumb even though
                // player updates are suppressed.
                bind.currentTime.text = String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seek bar progress is in seconds, because max is set from the player's duration
                // in seconds.
                player.seek(seekBar?.progress ?: 0)
                if (!player.isPlaying) {
                    resume()
                }
                // Stamping the release time makes the listener skip the next 500 ms of progress
                // events, which might still carry the position from before the seek.
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }

        })
        // 关闭
        bind.ivExit.clickNoRepeat {
            liveController?.closePage()
        }
        // 关注
        bind.tvAttention.clickNoRepeat {
            LoginHelper.checkLogin {
                // isLike == 1 means the store is already followed; the request flips that, and its
                // result is applied only if the view is still attached.
                val isAttention = liveRoomInfo?.isLike == 1
                liveHelper.attentionStore(liveRoomInfo?.storeId, !isAttention) {
                    if (isAttachedToWindow) {
                        setAttention(it)
                    }
                }
            }

        }
        // 点赞
        bind.ivLike.clickNoRepeat(20) {
            // The counter and animation update at once, before the like is reported to liveHelper.
            handlePraiseMsg()
            liveHelper.giveTheThumbsUp(mActivityId)
        }
        // 分享
        bind.ivShare.clickNoRepeat { liveController?.shareLive(mActivityId) }
        // 商品
        bind.ivLiveGoods.clickNoRepeat {
            liveHelper.showLiveGoods(mActivityId, liveRoomInfo?.likeUserId)
        }
        // 头像
        bind.anchorContainer.clickNoRepeat {
            liveHelper.headerClick(liveRoomInfo?.storeId)
        }
        // 菜单
        bind.ivMenu.clickNoRepeat {
            liveHelper.showLiveMenu(liveRoomInfo?.storeId, liveRoomInfo?.isNormalLiveRoom == true)
        }
    }

    /**
     * 点赞
     */
    private fun handlePraiseMsg() {
        // Increments the shared counter and shows the new value, for example 9 becomes 10.
        setLikeNum(++mHeartCount)
        GiveLikeView.startAnimation(bind.ivLike, bind.liveLikeBg)
    }

    /**
     * 信息刷新
     */
    @SuppressLint("SetTextI18n")
    private fun setRoomInfo(roomInfo: LiveRoomInfoBean) {
        liveRoomInfo = roomInfo
        val info = roomInfo.tradeLiveActivityDto
        if (info != null) {
            bind.tvRoomId.text = "ID:" + info.roomIdDesc
            bind.ivRoomBg.loadDefault(info.coverImageId)
        }
        // Normal rooms show the store's avatar and name, and other rooms show the performer's.
        bind.ivAnchorAvatar.loadHeadPic(if (roomInfo.isNormalLiveRoom) roomInfo.storeHeadPic else roomInfo.actorHeadPic)
        bind.tvAnchorName.text = if (roomInfo.isNormalLiveRoom) roomInfo.storeName else roomInfo.actorUserName
        // Rooms that are not normal always count as followed, so the follow button stays hidden
        // for them.
        setAttention(roomInfo.isLike == 1 || !roomInfo.isNormalLiveRoom)
        bind.tvWatchCount.text = roomInfo.viewNum.formatWithW() + "人次观看"
        // Called even when tradeLiveActivityDto is null, in which case play() gets a null URL.
        setVideoUrl(info?.playbackUrl)
    }

    private fun setAttention(haveAttention: Boolean) {
        // attentionPlace takes the follow button's place once the store is followed.
        if (haveAttention) {
            bind.tvAttention.isVisible = false
            bind.attentionPlace.isVisible = true
        } else {
            bind.tvAttention.isVisible = true
            bind.attentionPlace.isVisible = false
            bind.tvAttention.text = "+关注"
        }
    }

    private fun setLikeNum(likeNum: Int) {
        this.mHeartCount = likeNum
        // The like badge is hidden when the count is zero or less.
        bind.likeCountRoot.isVisible = mHeartCount > 0
        bind.tvLikeCount.text = mHeartCount.formatWithW()
    }

    private fun setLiveGoodsCount(goodsCount: Int) {
        // The goods badge is hidden for zero or negative counts.
        if (goodsCount > 0) {
            bind.tvGoodsCount.isVisible = true
            bind.tvGoodsCount.text = goodsCount.toString()
        } else {
            bind.tvGoodsCount.isVisible = false
        }
    }

}
