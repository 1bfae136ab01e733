/*
 * Fills a pre-live notice panel with the room's cover, blurred background, title, start countdown,
 * remind toggle, anchor info, follow button and a horizontal goods row. init() sets up the goods
 * list and the click handlers once, when the view is built. start() then asks liveHelper for room
 * info, which setRoomInfo writes into the views, and for goods, which loadGoods binds. The two
 * requests run independently, so either callback may come first. liveRoomInfo is read by the click
 * handlers, which therefore pass nulls until room info has arrived.
 */
package com.midevan.modlive.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modcommon.entry.live.LiveRoomInfoBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.loadBlur
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modlive.R
import com.midevan.modlive.adapter.AgraMELiveNoticeGoodsAdapter
import com.midevan.modlive.databinding.LayoutLiveNoticeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LiveNoticeView : BaseLiveDetailView {

    private var liveRoomInfo: LiveRoomInfoBean? = null

    private var timerJob: Job? = null

    /**
     * Inflates the layout and attaches it to this view on first access, which happens inside
     * init().
     */
    private val bind by lazy {
        LayoutLiveNoticeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : this(context, null)
    /**
     * The one-argument constructor delegates here, so init() runs exactly once whichever
     * constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        bind.liveGoodsRv.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }
        setOnViewClick()
    }

    override fun start() {
        liveHelper.getRoomInfo(mRoomId, mActivityId) {
            setRoomInfo(it)
        }
        loadGoods()
    }

    override fun stop() {

    }

    /**
     * Only page 1 is requested. An empty result hides the row, and a single item uses a separate
     * item layout.
     */
    private fun loadGoods() {
        liveHelper.getLiveGoodsList(mActivityId, 1) {
            if (it.isEmpty()) {
                bind.liveGoodsRv.visibility = View.GONE
            } else {
                bind.liveGoodsRv.visibility = View.VISIBLE
                val adapter = AgraMELiveNoticeGoodsAdapter(if (it.size == 1) R.layout.item_agra_me_live_notice_child_goods_single else R.layout.item_agra_me_live_notice_child_goods)
                    .apply {
                        // The tapped model is read from the adapter's data by position.
                        // distributionUserId is null if room info has not loaded yet.
                        setOnItemClickNoRepeat { adapter, _, i ->
                            val model = (adapter as AgraMELiveNoticeGoodsAdapter).data[i]
                            goodsInfoRoute(
                                this.context,
                                model.id,
                                distributionUserId = liveRoomInfo?.distributionUserId,
                                // 从页面或者某个页面来分享的相应商品，传页面名称
                                sharePageName = null,
                                promotionId = model.promId,
                                distributionGoods = model.isDistributionGoods
                            )
                        }
                    }
                // Each load builds a fresh adapter, so calling start() again replaces the shown
                // goods instead of appending to them.
                bind.liveGoodsRv.removeAllViews()
                bind.liveGoodsRv.adapter = adapter
                adapter.setList(it)
            }
        }
    }

    private fun setRoomInfo(live: LiveRoomInfoBean) {
        liveRoomInfo = live
        live.tradeLiveActivityDto?.run {
            bind.coverIv.loadDefault(coverImageId)
            bind.ivRoomBg.loadBlur(coverImageId)
            bind.liveTitleTv.text = title
            // The countdown runs only when liveStatus is 0 and the start time is still in the
            // future.
            liveStartTime?.let { startTime ->
                if (liveStatus == 0 && System.currentTimeMillis() < startTime) {
                    // Cancels any earlier countdown so that two jobs never write to timerTv at
                    // once.
                    if (timerJob?.isActive == true) {
                        timerJob?.cancel()
                    }
                    timerJob = scope.launch {
                        // Whole seconds left, truncated. For example, 3,725,400 ms gives 3725.
                        val timeDifference = (startTime - System.currentTimeMillis()) / 1000
                        // This can happen when the start time passes between the outer check and
                        // the moment the coroutine runs.
                        if (timeDifference <= 0) {
                            bind.timerTv.text = "00:00:00"
                            return@launch
                        }
                        (timeDifference downTo 0).asFlow().onEach { time ->
                            val hour = time / 3600
                            // For time 3725, hour is 1, minute is (3725-3600)/60 = 2 and second is
                            // 3725-3600-120 = 5, so the text reads "01:02:05". Hours are not
                            // wrapped at 24.
                            val minute = (time - hour * 3600) / 60
                            val second = time - hour * 3600 - minute * 60
                            bind.timerTv.text =
                                String.format("%02d:%02d:%02d", hour, minute, second)
                            // The delay comes after the text is set, so each value stays on screen
                            // for about a second. launchIn(this) makes the flow a child of
                            // timerJob, so cancelling timerJob stops it.
                            delay(1000)
                        }.launchIn(this)
                    }
                }
            }
            // A tempLiveUserStatus of 1 is shown as the remind-on state.
            setRemind(bind.remindTv, live.tempLiveUserStatus == 1)
        }
        // The next state is the inverse of isSelected, which setRemind keeps in sync. The view
        // changes only once the request's callback fires.
        bind.remindTv.clickNoRepeat {
            val isRemind = !bind.remindTv.isSelected
            liveHelper.remindLive(mActivityId, isRemind) {
                setRemind(bind.remindTv, isRemind)
            }
        }
        liveRoomInfo?.run {
            // Normal rooms show the store's picture and name; other rooms show the actor's.
            bind.ivAnchorAvatar.loadHeadPic(if (isNormalLiveRoom) storeHeadPic else actorHeadPic)
            bind.tvAnchorName.text = if (isNormalLiveRoom) storeName else actorUserName
            // The follow button stays hidden in non-normal rooms.
            setAttention(isLike() == 1 || !isNormalLiveRoom)
        }
    }

    private fun setOnViewClick() {
        bind.ivExit.clickNoRepeat {
            liveController?.closePage()
        }
        bind.tvAttention.clickNoRepeat {
            LoginHelper.checkLogin {
                // The toggle direction comes from the last known isLike value. The callback's
                // result is applied only while the view is still attached.
                val attention = liveRoomInfo?.isLike() == 1
                liveHelper.attentionStore(liveRoomInfo?.storeId, !attention) {
                    if (!isAttachedToWindow) return@attentionStore
                    setAttention(it)
                }
            }
        }
        bind.ivShare.clickNoRepeat {
            liveController?.shareLive(mActivityId)
        }
        bind.anchorContainer.clickNoRepeat {
            liveHelper.headerClick(liveRoomInfo?.storeId)
        }


    }

    /**
     * isSelected records the current remind state that the remindTv click handler reads.
     */
    private fun setRemind(remindTv: TextView, isRemind: Boolean) {
        if (isRemind) {
            remindTv.isSelected = true
            remindTv.text = "取消提醒"
            remindTv.setTextColor(R.color.textPrimaryColor.color())
            ShapeCreator.create()
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeColor(Color.parseColor("#12000000"))
                .setStrokeWidth(1)
                .setCornerRadius(24f)
                .into(remindTv)
        } else {
            remindTv.isSelected = false
            remindTv.text = "开播提醒"
            remindTv.setTextColor(R.color.white.color())
            ShapeCreator.create()
                .setSolidColor(R.color.colorAccent.color())
                .setCornerRadius(24f)
                .into(remindTv)
        }
    }

    /**
     * The button is hidden once the user follows, and otherwise shown with the follow label.
     */
    private fun setAttention(haveAttention: Boolean) {
        if (haveAttention) {
            bind.tvAttention.visibility = View.GONE
        } else {
            bind.tvAttention.visibility = View.VISIBLE
            bind.tvAttention.text = "+关注"
        }
    }

}
