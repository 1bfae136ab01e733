/*
 * An abstract FrameLayout base for a live-room detail screen. create() and destroy() switch the
 * view between started and stopped states, guarded by isStared, and hand the real work to the
 * subclass's start() and stop(). The coroutine scope is rebuilt each time the view is attached to
 * a window and cancelled when it is detached. The inner LiveApi launches its network requests and
 * room messages on that shared scope and returns results through callback lambdas. It also
 * collects rapid likes and sends them as a single delayed request.
 */
package com.midevan.modlive.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modcommon.entry.live.LiveRoomCountInfoBean
import com.midevan.modcommon.entry.live.LiveRoomInfoBean
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.net.RetrofitUtils
import com.midevan.modcommon.net.getExceptionHandlerNoToast
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.net.api.ServiceApi
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.shieldSensitiveWords
import com.midevan.modlive.dialog.LiveGoodsRecommendDialog
import com.midevan.modlive.dialog.LiveMenuDialog
import com.midevan.modlive.sdk.IMLVBLiveRoomListener
import com.midevan.modlive.sdk.MLVBLiveRoom
import com.midevan.modlive.sdk.ui.dialog.InputDialog
import com.midevan.modlive.sdk.ui.msg.TCChatEntity
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseLiveDetailView : FrameLayout {
    val TAG = "BaseLiveDetailView"

    /**
     * Replaced in onAttachedToWindow and cancelled in onDetachedFromWindow, so any work launched
     * on it is cancelled when the view leaves the window.
     */
    open var scope: CoroutineScope = MainScope()

    /**
     * Set by create() and cleared by destroy(), so it is non-null only while the view is started.
     */
    open var liveController: LiveController? = null

    open val liveHelper = LiveApi()

    //流的id
    open var mRoomId: String = ""

    //活动id
    open var mActivityId: String = ""

    //当前登录人的昵称
    open var currentUserName: String = ""

    //当前登录人的唯一id
    open var currentUserIdentify: String = ""

    //当前登录人的头像
    open var currentUserHead: String = ""

    //当前登录人的签名
    open var currentUserSig: String = ""

    //是否启动
    open var isStared = false

    /**
     * Starts as a no-op lambda, and destroy() resets it to one, so the caller's listener is not
     * kept after stopping.
     */
    var enableRefreshLayout: (Boolean) -> Unit = {}

    /**
     * The getter calls sharedInstance on every access instead of storing the result.
     */
    open val roomManager: MLVBLiveRoom
        get() = MLVBLiveRoom.sharedInstance(ApplicationUtils.getApp())

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * A second call while started returns at once, so the controller and user fields keep the
     * values from the first call until destroy() runs.
     */
    fun create(liveController: LiveController, identify: String, userName: String, userHead: String, userSig: String) {
        if (isStared) return
        ALog.d(TAG, "roomId:" + mRoomId + " start!!")
        isStared = true
        this.liveController = liveController
        currentUserName = userName
        currentUserIdentify = identify
        currentUserHead = userHead
        currentUserSig = userSig
        // The controller's getPullUrl is called before the subclass start() hook runs.
        liveController.getPullUrl("")
        start()
    }


    open fun setData(roomID: String, activityId: String) {
        mRoomId = roomID
        mActivityId = activityId
    }


    /**
     * The count-down reset runs before the isStared check, so passing true clears the bag tasks
     * for mActivityId even if the view was never started.
     */
    fun destroy(clearBagTask: Boolean = false) {

        if (clearBagTask) BlessingBagBean.resetCountDownTask(mActivityId)

        if (!isStared) return
        ALog.d(TAG, "roomId:" + mRoomId + " stop!!")
        isStared = false
        liveController = null

        enableRefreshLayout = {}

        stop()
    }


    /**
     * Recreates the coroutine scope.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scope.isActive) {
            scope.cancel()
        }
        // A cancelled scope cannot launch new coroutines, so a fresh MainScope is needed after
        // each re-attach.
        scope = MainScope()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }


    /**
     * A no-op hook that subclasses can override.
     */
    open fun release() {

    }


    protected abstract fun start()


    protected abstract fun stop()


    /**
     * Implemented by the host screen, which receives page-level requests from the view such as
     * errors, sharing, dialogs, loading state and closing.
     */
    interface LiveController {
        fun getPullUrl(url: String?)
        fun onError(errMsg: String?)

        fun onRoomDestroy()

        fun shareLive(activityId: String)

        //退出直播间
        fun closePage()

        //显示领取优惠券弹窗
        fun showReceiveCouponDialog(activityId: String)

        fun onAnchorExit()

        fun showBlessingBagDialog(activityId: String)

        fun showLoading(show: Boolean)
    }


    /**
     * An inner class, so its requests use the outer view's scope, context, roomManager,
     * currentUserName and mActivityId.
     */
    inner class LiveApi {

        private var praiseJob: Job? = null

        /**
         * Created lazily on first use.
         */
        val api: ServiceApi by lazy {
            RetrofitUtils.serviceApi
        }

        fun remindLive(activityId: String, isRemind: Boolean, success: () -> Unit) {
            scopeLaunch(scope, {
                transformHttpResponse(api.remindLive(activityId, if (isRemind) 1 else 0))
                ToastUtils.showShort("设置成功")
                success()
            })
        }

        //获取直播商品列表
        fun getLiveGoodsList(activityId: String, pageNum: Int, pageSize: Int = 50, result: (List<CouponGoodsInfoModel>) -> Unit) {
            scopeLaunch(scope, {
                val map = HashMap<String, Any>()
                map["currentPage"] = pageNum
                map["pageSize"] = pageSize
                map["liveActivityId"] = activityId
                // Builds the paged query inside the coroutine and passes the page's records to
                // result.
                val data = api.getLiveGoodsList(map).data

                result(data.records)
            }, {

            })
        }

        //获取直播商品数量
        fun getLiveGoodsCount(activityId: String, pageNum: Int, result: (Int) -> Unit) {
            // The query map is built before launching, and a fixed page size of 10 is used because
            // only the total is read.
            val map = HashMap<String, Any>()
            map["liveActivityId"] = activityId
            map["currentPage"] = pageNum
            map["pageSize"] = 10
            scopeLaunch(scope, {
                // total is text parsed with toIntOrNull, so "12" gives 12, while null data, a null
                // total or non-numeric text such as "abc" gives 0.
                result(api.getLiveGoodsList(map).data?.total?.toIntOrNull()?:0)
            }, {

            })
        }

        //获取直播房间信息
        fun getRoomInfo(roomID: String, activityId: String, result: (LiveRoomInfoBean) -> Unit) {
            val map = HashMap<String, String>()
            map["activityId"] = activityId
            map["roomId"] = roomID
            scopeLaunch(scope, {
                val data: LiveRoomInfoBean = transformHttpResponseNotNull(api.getLiveRoomInfo(map))
                // Writes the requested roomID onto the activity dto, when one is present, before
                // handing the bean to result.
                data.tradeLiveActivityDto?.roomId = roomID
                result(data)
            })
        }

        //获取直播间计数信息
        fun getWatchNum(activityId: String, result: (LiveRoomCountInfoBean) -> Unit) {
            scope.launch(getExceptionHandlerNoToast()) {
                // result is called only when data is non-null; otherwise the !! throws and the
                // exception goes to the handler passed to launch.
                val data: LiveRoomCountInfoBean? = api.getPraiseLiveCount(activityId).data
                result(data!!)
            }
        }


        //初始化福袋列表
        fun initBlessingBagList(activityId: String, result: () -> Unit) {
            scopeLaunch(scope, {
                val body = HttpRequestBodyBuilder()
                        .params("currentPage", 1)
                        .params("pageSize", 100)
                        .params("liveActivityId", activityId)
                        .params("status", 1)
                        .build()
                val data = transformHttpResponse(api.getBlessingBagInfo(body))
                // A null response or null records is treated as an empty list, so an empty task
                // list is saved.
                val bagList = data?.records ?: emptyList<BlessingBagBean>()
                // Only bags whose isReceived() is not 1 are stored as tasks for this activity.
                BlessingBagBean.saveTaskList(activityId, bagList.filter { it.isReceived() != 1 })
                result()
            })
        }

        //点赞
        private var praiseCount = 0
        /**
         * Counts likes since the last report, and is thread-safe so it can be updated from the tap
         * path and from the delayed job.
         */
        private val praiseCountCache = AtomicInteger(0)
        private fun praise(activityId: String) {

            praiseCountCache.addAndGet(1)
            // Cancelling the pending job restarts the 2-second timer, so only the last tap in a
            // burst sends a request.
            if (praiseJob?.isActive == true) praiseJob?.cancel()
            praiseJob = scope.launch(getExceptionHandlerNoToast()) {
                delay(2 * 1000L)
                // Example: three taps within 2 seconds raise the cache to 1, 2 and then 3. Only
                // the third job survives; it reads 3, resets the cache to 0 and sends likeCount 3.
                // Taps that arrive after the reset start a new count.
                praiseCount = praiseCountCache.get()
                praiseCountCache.set(0)
                val body = HttpRequestBodyBuilder()
                        .params("liveActiveId", activityId)
                        .params("userOperation", 3)
                        .params("likeCount", praiseCount)
                        .build()
                praiseCount = 0
                api.liveBuryingPoint(body)
            }
        }


        /**
         * 关注店铺
         */
        fun attentionStore(storeId: String?, isAttention: Boolean, result: (Boolean) -> Unit) {
            // A null or empty storeId returns without launching a request or calling result.
            if (storeId.isNullOrEmpty()) return
            scopeLaunch(scope, {
                if (!isAttention) {
                    transformHttpResponse(api.cancelAttentionStore(storeId))
                } else {
                    transformHttpResponse(api.attentionStore(storeId))
                }

                // result receives the requested state isAttention, not a value read from the
                // response.
                result(isAttention)
            })
        }


        fun giveTheThumbsUp(activityId: String, sendMessage: Boolean = false) {
            praise(activityId)
            if (sendMessage) {
                // Each call sends a like report through praise(); the room custom message is sent
                // only when sendMessage is true, with no callback.
                roomManager.sendRoomCustomMsg("2", "", null)
            }
        }

        fun  showLiveGoods(activityId: String,distributeUserId: String?){
            LiveGoodsRecommendDialog.show(context,activityId,distributeUserId = distributeUserId)
        }


        fun headerClick(storeId: String?) {
            if (null != storeId) {
                // Opening the store page is wrapped in LoginHelper.checkLogin, and a null storeId
                // does nothing.
                LoginHelper.checkLogin { RouteHelper.toStoreMainActivity(storeId) }
            }
        }

        /**
         * 打开菜单
         */
        fun showLiveMenu(storeId: String?, isNormalRoom: Boolean) {
            if (null != storeId) {
                LiveMenuDialog.show(context, storeId, isNormalRoom)
            }
        }


        fun sendEnterRoomMessage() {
            roomManager.sendRoomCustomMsg("0", "", null)
        }

        /**
         * 显示评论框
         */
        fun showInputDialog(notify: (TCChatEntity) -> Unit) {
            XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .moveUpToKeyboard(true)
                    .asCustom(InputDialog(context) { msg ->
                        ALog.e(TAG, "msg:$msg")
                        scope.launch(getExceptionHandlerNoToast()) {
                            try {
                                val bean = api.checkSensitiveWords(msg)
                                // Only an exact false from the check sends the text through IM. A
                                // true or null result shows a local-only entry with the text
                                // masked by shieldSensitiveWords, and that entry is never sent to
                                // the room.
                                if (false == bean.data) {
                                    sendIMMsg(notify, msg)
                                } else {
                                    val entity = TCChatEntity()
                                    entity.senderName = "$currentUserName:"
                                    entity.content = msg.shieldSensitiveWords()
                                    entity.type = 0
                                    notify.invoke(entity)
                                }
                            } catch (ex: Throwable) {
                                // If the sensitive-word check fails, the original text is sent
                                // unchanged.
                                sendIMMsg(notify, msg)
                            }
                        }
                    })
                    .show()

        }


        fun sendIMMsg(notify: (TCChatEntity) -> Unit, msg: String) {
            roomManager.sendRoomTextMsg(msg, object : IMLVBLiveRoomListener.SendRoomTextMsgCallback {
                override fun onError(errCode: Int, errInfo: String) {
                    ALog.e(TAG, "sendRoomTextMsg error:$errCode  errInfo:$errInfo")
                    // Error code 10017 gets its own toast text; every other failure shows the
                    // generic message, and notify is not called in either case.
                    if (10017 == errCode) {
                        ToastUtils.showShort("你已被禁言，消息发送失败")
                    } else {
                        ToastUtils.showShort("消息发送失败")
                    }
                }

                override fun onSuccess() {
                    ALog.d(TAG, "sendRoomTextMsg success:")
                    // The entity is built only after the send succeeds, with the unmasked text and
                    // the sender name followed by a colon, matching the local-only entry built in
                    // showInputDialog.
                    val entity = TCChatEntity()
                    entity.senderName = "$currentUserName:"
                    entity.content = msg
                    entity.type = 0
                    notify.invoke(entity)
                }
            })
        }


        //检查优惠券
        fun checkHaveCoupon(activityId: String, result: (Boolean) -> Unit) {
            val builder = HttpRequestBodyBuilder()
                    .params("name", activityId)
                    .params("pageSize", 10)
                    .params("currentPage", 1)

            // The user token is added to the request only when a user is logged in.
            if (UserInfoManager.isLogin()) {
                builder.params("userToken", UserInfoManager.getToken())
            }
            val body = builder.build()
            scopeLaunch(scope, {
                // result is true when the response has at least one coupon record. The second
                // block passed to scopeLaunch returns false, so the caller receives false on that
                // path as well.
                result(!transformHttpResponse(api.liveCouponList(body))?.records.isNullOrEmpty())
            }, {
                result(false)
            })
        }


        //埋点接口
        fun liveBuryingPoint(position: Int, goodsId: String? = null, likeCount: Int? = null) {
            // The activity id comes from the mActivityId field, so setData must have been called
            // first; goodsId is passed to params even when it is null.
            val builder = HttpRequestBodyBuilder()
                    .params("liveActiveId", mActivityId)
                    .params("userOperation", position)
                    .params("goodsId", goodsId)
            // likeCount is added only when the caller supplies it.
            if (null != likeCount) {
                builder.params("likeCount", likeCount)
            }
            val body = builder.build()
            scopeLaunch(scope, {
                api.liveBuryingPoint(body)
            })
        }


        fun getGoodsPriceById(goodsId: String, promGoodsId: String?, promGroupingId: String?, result: (BigDecimal) -> Unit) {
            scopeLaunch(scope, {
                val data = HashMap<String, Any>()
                data["goodsId"] = goodsId
                // The promotion ids are sent only as a pair; if either one is null, both are left
                // out and only goodsId is sent.
                if (promGoodsId != null && promGroupingId != null) {
                    data["promGoodsId"] = promGoodsId
                    data["promGroupingId"] = promGroupingId
                }
                result(transformHttpResponseNotNull(api.getGoodsPrice(data)))
            })
        }
    }
}
