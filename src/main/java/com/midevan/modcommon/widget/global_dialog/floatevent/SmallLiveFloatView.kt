/*
 * Shows a muted, draggable floating mini-player for a live stream on top of the current activity,
 * as a BaseFloatEvent. initViewBinding must run first, since every other method reads bind.
 * initView then loads the cover, starts a TXLivePlayer on pullUrl, wires the close and tap
 * handlers, records the container's starting margins and installs the drag listener. Dragging
 * moves the container by rewriting the bottom and right margins of one shared MarginLayoutParams,
 * clamped to the root view; on release it snaps to the nearer side edge. registerObserver,
 * unRegisterObserver and releaseEvent each stop and drop the player.
 */
package com.midevan.modcommon.widget.global_dialog.floatevent

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutSmallLiveBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.global_dialog.BaseFloatEvent
import com.midevan.modcommon.widget.global_dialog.GlobalPopup
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer

class SmallLiveFloatView(
    private val pullUrl: String,
    private val liveId: String,
    private val coverImage: String?
) : BaseFloatEvent(){

    private lateinit var bind: LayoutSmallLiveBinding
    private var player: TXLivePlayer? = null

    private fun getPlayType(playUrl:String): Int {
        return if (playUrl.startsWith("rtmp://")) {
            TXLivePlayer.PLAY_TYPE_LIVE_RTMP
        } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv")) {
            TXLivePlayer.PLAY_TYPE_LIVE_FLV
        } else {
            TXLivePlayer.PLAY_TYPE_LIVE_RTMP
        }
    }

    override fun setLayout(): Int {
        return R.layout.layout_small_live
    }

    override fun initViewBinding(root: View) {
        bind = LayoutSmallLiveBinding.bind(root)
    }

    /**
     * Stops and drops any existing player but leaves the view visible; no new player is created
     * here.
     */
    override fun registerObserver(activity: AppCompatActivity) {
        bind.liveView.visibility = View.VISIBLE
        player?.stopPlay(true)
        player = null
    }

    override fun unRegisterObserver(activity: AppCompatActivity) {
        player?.stopPlay(true)
        bind.liveView.visibility = View.GONE
        player = null
    }

    override fun initEvent() {
    }

    override fun initView(activity: AppCompatActivity) {
        bind.ivCover.loadRadius(coverImage,12f)
        bind.liveView.setRadius(12f.dp().toFloat())
        // Setting the min and max auto-adjust cache time to the same 2f pins the auto-adjusted
        // cache at that one value.
        player = TXLivePlayer(activity).apply {
            setPlayerView(bind.liveView)
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            enableHardwareDecode(true)
            val playConfig = TXLivePlayConfig()
            playConfig.setAutoAdjustCacheTime(true)
            playConfig.setMaxAutoAdjustCacheTime(2f)
            playConfig.setMinAutoAdjustCacheTime(2f)
            setConfig(playConfig)
            setPlayListener(object : ITXLivePlayListener {
                override fun onPlayEvent(event: Int, param: Bundle) {

                }
                override fun onNetStatus(status: Bundle?) {

                }

            })
            startLivePlay(pullUrl,getPlayType(pullUrl))
            // Mute is applied right after playback starts, so the floating preview plays without
            // sound.
            setMute(true)
        }
        // Closing finishes the live detail list activity through the app manager provider, then
        // removes this popup from GlobalPopup.
        bind.ivClose.clickNoRepeat {
            (ARouter.getInstance().build("/modApp/appManager").navigation() as AppManagerProvider).finishLiveDetailListActivity()
            GlobalPopup.unRegisterEvent(this)
        }
        bind.liveView.clickNoRepeat {
            (ARouter.getInstance().build("/modApp/appManager").navigation() as AppManagerProvider).finishLiveRoomTopActivity()
            GlobalPopup.unRegisterEvent(this)
            // Only the two named activity classes map to a page code. Any other activity yields
            // "", which makes the check below skip the tracking event.
            val page = when(activity.javaClass.simpleName){
                "GoodsDetailActivity" -> SpmPage.SPM_PAGE_GOODS_DETAIL.code
                "StoreMainActivity" -> SpmPage.SPM_PAGE_STORE.code
                else -> ""
            }
            if(page.isNotEmpty()){
                EventBusUtils.post(
                    BuryingPointModel(
                    page,
                    SpmModule.SPM_MODULE_FLOAT.code,
                    null,
                    BuryingPointModel.TypeAndValue(
                        code = SpmPage.SPM_PAGE_LIVE.code, liveId = liveId
                    ).parseToContent())
                )
            }
        }

        // The container's layout params must be MarginLayoutParams or this cast throws. The
        // margins copied here are the base the first drag offsets from.
        mLayoutParams = bind.container.layoutParams as ViewGroup.MarginLayoutParams
        bottomMargin = mLayoutParams.bottomMargin
        rightMargin = mLayoutParams.rightMargin

        setMove(activity)
    }

    //移动坐标
    private lateinit var mLayoutParams: ViewGroup.MarginLayoutParams
    /**
     * Bottom and right margins at the start of the current drag; ACTION_MOVE adds finger deltas to
     * them.
     */
    private var bottomMargin = 0
    private var rightMargin = 0


    override fun releaseEvent() {
        player?.stopPlay(true)
        bind.liveView.visibility = View.GONE
        player = null
    }

    //移动处理
    private fun setMove(activity: AppCompatActivity) {
        val startX = 0f
        val startY = 0f
        var downX = startX
        var downY = startY
        var ifMoveTourch = false

        //上下间距
        val statusHeight = DisplayUtils.getStatusBarHeight(activity)// 获取状态栏高度

        val barHeight = DisplayUtils.getNavigationBarHeight(activity)
        val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop

        bind.liveView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // A drag starts only once vertical travel reaches touchSlop. Until then false
                    // is returned, so a tap still reaches the click handler. Horizontal travel
                    // alone never starts a drag.
                    if (!ifMoveTourch && Math.abs(downY - event.rawY) < touchSlop) return@setOnTouchListener false

                    ifMoveTourch = true
                    // Margins count from the bottom and right, so moving the finger up or left
                    // makes them grow. Example: downY 1000, rawY 900, bottomMargin 200 gives nextY
                    // 300.
                    val nextY = (downY - event.rawY + bottomMargin).toInt()
                    val nextX = (downX - event.rawX + rightMargin).toInt()
                    // The bottom margin is held between barHeight and root height minus container
                    // height minus the status bar height.
                    val bottomY = if (nextY > barHeight) {
                        if (nextY + statusHeight + bind.container.height >= bind.root.height)
                            bind.root.height - bind.container.height - statusHeight
                        else nextY
                    } else {
                        barHeight
                    }
                    // The right margin is kept 12dp from both sides. With root width 1080,
                    // container 300 and 12dp = 36, it stays in 36..744.
                    val rightX: Int = if (nextX <= 12f.dp()) 12f.dp() else
                        if (nextX + bind.container.width + 12f.dp() >= bind.root.width)
                            bind.root.width - bind.container.width - 12f.dp()
                        else nextX
                    updateXY(rightX, bottomY)
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {

                    if(ifMoveTourch){
                        ifMoveTourch = false
                        // Margins are read back only after a drag has ended. The next drag then
                        // offsets from the position where the view was dropped, because downX and
                        // downY are relative to the latest ACTION_DOWN.
                        bottomMargin = mLayoutParams.bottomMargin
                        rightMargin = mLayoutParams.rightMargin
                        // Snaps to the nearer side. If the right margin is past half the free
                        // width, the container goes to the left edge, otherwise to the right. With
                        // free width 780, a margin of 500 exceeds 390 and becomes 744.
                        rightMargin = if (rightMargin > (bind.root.width - bind.container.width) / 2)
                            bind.root.width - bind.container.width - 12f.dp() else 12f.dp()
                        updateXY(rightMargin, bottomMargin)
                        return@setOnTouchListener true
                    }
                    // Reached only when no drag happened, so this returns false and the tap is
                    // left to the click handler.
                    return@setOnTouchListener ifMoveTourch
                }
            }
            false
        }

    }

    /**
     * Mutates the shared mLayoutParams and reassigns it so the container re-lays out. That is why
     * ACTION_UP can read the dropped margins back from mLayoutParams.
     */
    private fun updateXY(
        x: Int,
        y: Int
    ) {
        bind.container.apply {
            layoutParams = mLayoutParams.apply {
                this.bottomMargin = y;this.rightMargin = x
            }
        }
    }
}
