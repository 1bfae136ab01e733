/*
 * Shows a live-stream room to a viewer, with overlays for chat, like and watch counters, goods,
 * coupons, a blessing-bag timer and a first-run guide. start() resets the counters and fetches
 * room info through liveHelper. It then logs in to the MLVBLiveRoom if needed, lists rooms and
 * enters the room, rendering into liveCloudViewMain; stop() clears chat, exits and posts a
 * browse-duration burying point. Room messages arrive through the IMLVBLiveRoomListener callbacks,
 * are filtered by room id and window attachment, and are dispatched by cmd number to handlers that
 * update the binding or append chat entities through notifyMsg. Blessing-bag tasks are shared per
 * activity id through BlessingBagBean and advanced by a one-second coroutine loop that restarts
 * itself when a box becomes claimable.
 */
package com.midevan.modlive.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modcommon.entry.live.LiveGoodsInfoModel
import com.midevan.modcommon.entry.live.LiveMapsImageBean
import com.midevan.modcommon.entry.live.LiveRoomCountInfoBean
import com.midevan.modcommon.entry.live.LiveRoomInfoBean
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.GsonUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SharedUtil
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modlive.R
import com.midevan.modlive.databinding.LayoutLiveOnlineBinding
import com.midevan.modlive.dialog.SendCouponDialog
import com.midevan.modlive.sdk.IMLVBLiveRoomListener
import com.midevan.modlive.sdk.MLVBLiveRoom
import com.midevan.modlive.sdk.roomutil.commondef.AnchorInfo
import com.midevan.modlive.sdk.roomutil.commondef.AudienceInfo
import com.midevan.modlive.sdk.roomutil.commondef.LoginInfo
import com.midevan.modlive.sdk.roomutil.commondef.RoomInfo
import com.midevan.modlive.sdk.ui.like.GiveLikeView
import com.midevan.modlive.sdk.ui.msg.TCChatEntity
import com.midevan.modlive.sdk.ui.msg.TCSimpleUserInfo
import com.midevan.modlive.sdk.ui.msg.adapter.LiveMsgAdapter
import com.lxj.xpopup.animator.PopupAnimator
import com.tencent.imsdk.TIMManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the room listener so that enterRoom can register this view for room callbacks;
 * exitRoom clears the registration again.
 */
class LiveOnlineView : BaseLiveDetailView,IMLVBLiveRoomListener {
    private val tag = "LiveDetailView"

    /**
     * These values are shared by every instance, so a clean-screen choice made in one room is
     * reapplied by start() in the next one.
     */
    companion object{
        //直播页 - 干净屏幕模式，退出不重置
        public var cleanScreenMode  = false

        //腾讯云 IM SDKAppID
        private const val SDK_APP_ID = 0
    }

    /**
     * Inflated on first access, which happens in init(), and attached to this view; every later
     * access reuses the same binding.
     */
    internal val bind by lazy {
        LayoutLiveOnlineBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Holds the chat list shown in rvLiveChat; stop() replaces its data with an empty list so that
     * each visit starts with no messages.
     */
    private val msgAdapter:LiveMsgAdapter by lazy {
        LiveMsgAdapter()
    }


    /**直播信息**/
    var liveRoomInfo:LiveRoomInfoBean?=null


    /**是否已经发送了进入房间消息 **/
    private var isSendSysMsg = false

    /**
     * 是否因为滑动列表，而没有显示的最新消息数量
     */
    private var noScrollEndNewMsg = 0

    /**
     * Kept in step with the displayed numbers by setLikeNum and setWatchNum; handleThumbNumMsg
     * compares incoming counts against them.
     */
    private var mHeartCount = 0//点赞数
    private var mWatchCount = 0//观看数

    /**
     * Set in start() and read in stop() to compute the posted duration; for example, a start at
     * 10000 ms and a stop at 70000 ms report 60000.
     */
    private var startBrowseTime: Long = 0
    private var endBrowseTime: Long = 0

    /**
     * Both constructors run init(), so the binding and click listeners are set up once per
     * instance, not once per start().
     */
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * 页面数据重置
     */
    private fun resetData(){
        // Re-initialises the bag view and zeroes the counters, so the header shows zero until room
        // info or count updates arrive.
        bind.blessingBagView.init(mActivityId)
        isSendSysMsg = false
        mHeartCount = 0
        mWatchCount = 0
        bind.tvWatchCount.text = "${mWatchCount}人次观看"
        setLikeNum(mHeartCount)
    }

    /**
     * The room is entered only inside the room-info callback, after setRoomInfo has stored the
     * bean and requested the pull URL.
     */
    override fun start(){
        resetData()
        liveHelper.getRoomInfo(mRoomId,mActivityId){
            setRoomInfo(it)
            enterRoom(roomManager)
        }

        liveHelper.getLiveGoodsCount(mActivityId,1){ setLiveGoodsCount(it)}

        initBlessingBagInfo()
        startInfoRefreshJob()
        startBrowseTime = System.currentTimeMillis()

        initGuide()
        //干净屏幕模式
        changeCleanScreenMode(cleanScreenMode)
        // Flips the shared flag, so the new mode also carries over to rooms opened later.
        bind.btnCleanScreen.clickNoRepeat {
            changeCleanScreenMode(!cleanScreenMode)
        }
    }


    /**
     * Chat is cleared before exiting the room; exitRoom also detaches this listener.
     */
    override fun stop(){
        //重置列表数据
        msgAdapter.setNewInstance(ArrayList())
        //退出房间信息
        exitRoom(roomManager)
        endBrowseTime = System.currentTimeMillis()
        // The duration is in milliseconds, measured from the last start().
        EventBusUtils.post(
            BuryingPointModel(
                spm0 = SpmPage.SPM_PAGE_LIVE.code,
                spmValue = parseToContent(
                    BuryingPointModel.TypeAndValue(
                        SpmPage.SPM_PAGE_LIVE.code,
                        null,
                        mActivityId
                    )
                ),
                duration = endBrowseTime - startBrowseTime
            )
        )
    }

    /**
     * Resets the countdown task for this activity, then clears, hides, detaches and destroys the
     * video view before removing all child views.
     */
    override fun release() {
        BlessingBagBean.resetCountDownTask(mActivityId)
        bind.liveCloudViewMain.apply {
            clearLastFrame(true)
            visibility = GONE
            removeVideoView()
            onDestroy()
        }
        removeAllViews()
    }


    /**
     * Reattaching restarts the bag loop from the shared task state, and detaching cancels it, so
     * timers only tick while the view is on screen; EventBus registration follows the same
     * pairing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initBlessingBagTask()
        EventBusUtils.register(this)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closeBlessingBagTaskJob()//关闭计时任务
        EventBusUtils.unregister(this)
    }


    /**
     * Cancels the running loop before reloading, so the old loop stops advancing tasks while the
     * new list is fetched; the loop restarts in the callback.
     */
    private fun initBlessingBagInfo(){
        closeBlessingBagTaskJob()
        liveHelper.initBlessingBagList(mActivityId){
            bind.blessingBagView.init(mActivityId)

            bind.blessingBagView.clickNoRepeat {
                liveController?.showBlessingBagDialog(mActivityId)
            }

            initBlessingBagTask()
        }
    }

    /**
     * Holds at most one running loop, because every initBlessingBagTask call cancels the previous
     * job first.
     */
    private var blessingBagTaskJob : Job?=null
    internal fun initBlessingBagTask() {
        closeBlessingBagTaskJob()

        //定时任务
        val taskList = BlessingBagBean.getTaskList(mActivityId)
        if (taskList.isEmpty()) return

        // Fixed for the lifetime of this loop: once a box is claimable, the countdown UI is no
        // longer shown and no restart is triggered.
        var haveCompletedTask = false//存在已经可领取的宝箱

        val completedBean = taskList.firstOrNull { it.localHaveCompleted }//存在可领取的宝箱
        if(completedBean != null){
            haveCompletedTask = true
            bind.blessingBagView.showCompletedUI()
        }

        //存在未完成的宝箱才开启计时
        val unCompletedBean = taskList.firstOrNull { !it.localHaveCompleted }

        // With nothing left to complete, no loop is started.
        if(unCompletedBean == null){
            return
        }


        // Each pass sleeps one second, so every counted second adds one to the watched duration.
        blessingBagTaskJob = scope.launch {
            while (isActive) {

                var refreshNotify = false

                //倒计时宝箱
                val countDownList = taskList
                    .filter { it.type == 1 && !it.localHaveCompleted }
                    .sortedBy { it.durationSeconds - it.localWatchedDuration }
                countDownList.forEachIndexed {index,task ->
                    val timeRemaining = task.durationSeconds - task.localWatchedDuration
                    if (timeRemaining > 0){
                        if(!haveCompletedTask && index == 0) {
                            bind.blessingBagView.showCountDownUI(timeRemaining)
                        }
                        // Every unfinished countdown box advances, not only the one displayed.
                        task.localWatchedDuration += 1L//增加本地已观看时长
                    }else {
                        // A box is marked complete on the tick after its remaining time reaches
                        // zero or below.
                        task.localHaveCompleted = true
                        if(!haveCompletedTask) {
                            refreshNotify = true
                        }
                    }
                }

                //抽奖宝箱
                val nowTime = System.currentTimeMillis()
                // Sorting by luckyTime minus now picks the earliest lucky time; only that one
                // type-2 box is checked on each tick.
                val luckyBean = taskList
                    .filter { it.type == 2 && !it.localHaveCompleted }
                    .minByOrNull {
                        it.luckyTime - nowTime
                    }
                if(luckyBean != null) {
                    if(nowTime >= luckyBean.luckyTime) {
                        luckyBean.localHaveCompleted = true
                        if(!haveCompletedTask) {
                            refreshNotify = true
                        }
                    }
                }

                //弹幕宝箱
                taskList.filter { it.type == 3 && !it.localHaveCompleted }
                    .forEach {
                        if (it.localCommentTimes >= it.times) {
                            it.localHaveCompleted = true
                            if(!haveCompletedTask) {
                                refreshNotify = true
                            }
                        }
                    }


                // 没有剩余可领取的宝箱，所有宝箱没有可领取时更新
                if(refreshNotify) {
                    initBlessingBagTask()
                }

                delay(1000)
            }
        }
    }

    /**
     * Cancels only when a job exists and is still active.
     */
    private fun closeBlessingBagTaskJob(){
        if(blessingBagTaskJob?.isActive == true) {
            blessingBagTaskJob?.cancel()
        }
    }



    /**
     * Launches a single getWatchNum request in scope; its callback overwrites both counters
     * without comparing them to the current values.
     */
    private fun startInfoRefreshJob() {

        scope.scopeLaunch {
            liveHelper.getWatchNum(mActivityId){ watchNumInfoBean ->
                setWatchNum(watchNumInfoBean.viewNum)
                setLikeNum(watchNumInfoBean.likeNum)
            }
        }
    }


    /**
     * 设置房间信息
     */
    private fun setRoomInfo(liveRoomInfo:LiveRoomInfoBean) {
        // Stored for the click handlers, which read storeId, isLike and distributionUserId from it
        // later.
        this.liveRoomInfo = liveRoomInfo
        liveController?.getPullUrl(liveRoomInfo.wxPullUrl)
        liveRoomInfo.tradeLiveActivityDto?.let { info ->
            bind.tvRoomId.text = "ID:${info.roomIdDesc}"
            bind.ivRoomBg.loadDefault(info.coverImageId)
        }
        // Normal rooms show the store's picture and name; other rooms show the actor's.
        bind.ivAnchorAvatar.loadHeadPic(if (liveRoomInfo.isNormalLiveRoom)
            liveRoomInfo.storeHeadPic else liveRoomInfo.actorHeadPic)
        bind.tvAnchorName.text = if (liveRoomInfo.isNormalLiveRoom)
            liveRoomInfo.storeName else liveRoomInfo.actorUserName
        // Rooms that are not normal are always treated as followed, which hides the follow button.
        setAttention(liveRoomInfo.isLike==1 || !liveRoomInfo.isNormalLiveRoom)
        setWatchNum(liveRoomInfo.viewNum)
        setLikeNum(liveRoomInfo.likeNum)

        // The paste image is visible only when the switch equals 1; handleMapsImageMsg applies the
        // same rule.
        bind.pushLiveIv.isGone = liveRoomInfo.pasteImageSwitch != 1
        bind.pushLiveIv.load(liveRoomInfo.pasteImageUrl)
    }


    /**
     * Reuses the existing login when the stored user id and signature match and the TIMManager
     * status check passes; otherwise it logs in first.
     */
    private fun enterRoom(mLiveRoom:MLVBLiveRoom){

        mLiveRoom.setListener(this)

        if (mLiveRoom.currentLoginUser()?.userSig == currentUserSig && mLiveRoom.currentLoginUser()?.userID == currentUserIdentify &&
            TIMManager.getInstance().loginStatus == 1) {

            enterRoomDoEnter(mLiveRoom,this)
        } else {

            val loginInfo = LoginInfo(SDK_APP_ID, currentUserIdentify, currentUserName, currentUserHead, currentUserSig)
            mLiveRoom.login(loginInfo, object : IMLVBLiveRoomListener.LoginCallback  {
                override fun onError(errCode: Int, errInfo: String?) {
                    // A login error still continues to enter the room, just as success does.
                    enterRoomDoEnter(mLiveRoom,this@LiveOnlineView)
                }
                override fun onSuccess() {
                    enterRoomDoEnter(mLiveRoom,this@LiveOnlineView)
                }
            })
        }
    }
    private fun enterRoomDoEnter(room: MLVBLiveRoom,view: LiveOnlineView) {

        // The room list is requested for the whole range, but its result is ignored; both outcomes
        // go on to doEnter.
        room.getRoomList(0, Integer.MAX_VALUE, object : IMLVBLiveRoomListener.GetRoomListCallback {
            override fun onError(errCode: Int, errInfo: String?) {
                view.doEnter(room)
            }

            override fun onSuccess(roomInfoList: java.util.ArrayList<RoomInfo>?) {
                view.doEnter(room)
            }
        })
    }

    private fun exitRoom(mLiveRoom:MLVBLiveRoom){
        // A custom message is sent before exiting.
        mLiveRoom.sendRoomCustomMsg("1","",null)
        mLiveRoom.exitRoom(object : IMLVBLiveRoomListener.ExitRoomCallback  {
            override fun onError(errCode: Int, errInfo: String) {
                ALog.w(tag, "exit room error : $errInfo")
            }

            override fun onSuccess() {
                ALog.d(tag, "exit room success ")
            }
        })
        // The listener is cleared right away, without waiting for the exit callbacks, so later
        // room callbacks no longer reach this view.
        mLiveRoom.setListener(null)
    }

    /**
     * On success the view turns the background black, sends the entry messages once and shows the
     * coupon icon if a coupon is available; errors go to the controller.
     */
    internal fun doEnter(mLiveRoom: MLVBLiveRoom) {
        mLiveRoom.enterRoom(
            mRoomId,
            bind.liveCloudViewMain , object : IMLVBLiveRoomListener.EnterRoomCallback {
                override fun onError(errCode: Int, errInfo: String?) {
                    liveController?.onError(errInfo)
                }
                override fun onSuccess() {
                    bind.liveCloudViewMain.setBackgroundColor(Color.parseColor("#000000"))

                    sendSysMsgWhenEnterRoom()

                    liveHelper.checkHaveCoupon(mActivityId){
                        setCouponReceiveView(it)
                    }

                }
            })
    }

    //有商品则展示商品数量
    private fun setLiveGoodsCount(count:Int){
        // Zero or negative counts hide the badge.
        if(count > 0){
            bind.tvGoodsCount.visibility = View.VISIBLE
            bind.tvGoodsCount.text = count.toString()
        }else{
            bind.tvGoodsCount.visibility = View.GONE
        }
    }


    private fun init() {
        //初始化视图
        initView()
    }

    private fun initView() {
        // Caps the chat list height at 250 dp and forwards its refresh-layout toggle to the base
        // view's enableRefreshLayout lambda.
        bind.rvLiveChat.setMaxHeight(250f.dp())
        bind.rvLiveChat.setAdapter(msgAdapter)
        bind.rvLiveChat.enableRefreshLayout = { enableRefreshLayout.invoke(it) }
        setOnViewClick()
    }

    private fun setOnViewClick() {
        bind.ivExit.clickNoRepeat {
            liveController?.closePage()
        }

        bind.tvAttention.clickNoRepeat {
            LoginHelper.checkLogin {
                // Requests the opposite of the stored follow state; with no room info loaded,
                // isLike==1 is false, so it asks to follow. The button is updated only if the view
                // is still attached.
                liveHelper.attentionStore(liveRoomInfo?.storeId,!(liveRoomInfo?.isLike==1)){
                    if (this@LiveOnlineView.isAttachedToWindow)
                        setAttention(it)
                }
            }
        }

        //查看最新消息
        bind.tvNewMsgCount.clickNoRepeat {
            // Clears the unread counter that notifyMsg builds up while the user is scrolled away.
            bind.tvNewMsgCount.visibility = View.GONE
            noScrollEndNewMsg = 0
            bind.rvLiveChat.scrollToEnd()
        }

        bind.tvInput.clickNoRepeat {
            // A sent message is echoed locally, counted by BlessingBagBean.addCompleteTime and
            // reported with burying point 4.
            liveHelper.showInputDialog{
                notifyMsg(it)
                BlessingBagBean.addCompleteTime(mActivityId)
                liveHelper.liveBuryingPoint(4)
            }

        }

        // Each tap raises the local like count and plays the animation before reporting the like.
        bind.ivLike.clickNoRepeat(20) {
            handlePraiseMsg()
            liveHelper.giveTheThumbsUp(mActivityId,true)
        }
        bind.ivShare.clickNoRepeat {
            liveController?.shareLive(mActivityId)
        }

        bind.ivLiveGoods.clickNoRepeat {
            liveHelper.showLiveGoods(mActivityId,liveRoomInfo?.distributionUserId)
        }

        bind.anchorContainer.clickNoRepeat {
            liveHelper.headerClick(liveRoomInfo?.storeId)
        }

        //直播菜单
        bind.ivMenu.clickNoRepeat {
            // The second argument is false until room info has loaded.
            liveHelper.showLiveMenu(liveRoomInfo?.storeId, liveRoomInfo != null && liveRoomInfo!!.isNormalLiveRoom)
        }

    }

    /**设置是否已经关注**/
    internal fun setAttention(haveAttention:Boolean){
        // Following hides the button and shows the placeholder instead.
        if(haveAttention){
            bind.tvAttention.visibility = View.GONE
            bind.attentionPlace.visibility = View.VISIBLE
        }else{
            bind.tvAttention.visibility = View.VISIBLE
            bind.attentionPlace.visibility = View.GONE
            bind.tvAttention.text = "+关注"
        }
    }

    /**设置点赞数**/
    internal fun setLikeNum(num:Int){
        this.mHeartCount = num
        // The like counter is hidden while the count is zero.
        bind.likeCountRoot.visibility = if(mHeartCount > 0) View.VISIBLE else View.GONE
        bind.tvLikeCount.text = "${mHeartCount.formatWithW()}"
    }

    /**设置观看人数**/
    internal fun setWatchNum(num:Int){
        this.mWatchCount = num
        bind.tvWatchCount.text = "${mWatchCount.formatWithW()}人次观看"
    }

    /**
     * 进房后发送一条提示消息
     */
    private fun sendSysMsgWhenEnterRoom() {
        // The flag limits this to one run per start(), because resetData clears it.
        if (isSendSysMsg) return
        isSendSysMsg = true
        liveHelper.sendEnterRoomMessage()


        // Adds a local notice entry of type 4, followed by the viewer's own join line.
        val entity = TCChatEntity()
        entity.setSenderName("")
        entity.setContent("为维护农博绿色直播，请遵守相关法律法规，为保障直播系统稳定，现在全局开放防主播沉迷功能，每次直播积累24小时后自动下播，请大家注意。")
        entity.setType(4)
        notifyMsg(entity)

        //用户入场事件
        val userInfo = TCSimpleUserInfo(currentUserIdentify,currentUserName,currentUserHead)
        handleAudienceJoinOrQuitMsg(userInfo)
        liveHelper.liveBuryingPoint(1)
    }

    /**
     * Remember the time and name of the last join line shown, for the de-duplication below.
     */
    private var enterTime = 0L
    private var senderName = ""
    private fun handleAudienceJoinOrQuitMsg(userInfo: TCSimpleUserInfo) {
        val currentTime = System.currentTimeMillis()
        // Falls back to the user id when the nickname is empty.
        val userName =
            if (TextUtils.isEmpty(userInfo.nickname)) userInfo.userid else userInfo.nickname
        //限制3s以内重复入场同一个人
        if (currentTime - enterTime > 3000 || senderName != userName) {
            val entity = TCChatEntity()
            entity.setSenderName(userName)
            entity.setContent("来了")
            entity.setType(1)
            notifyMsg(entity)
            enterTime = currentTime
            senderName = userName
        }
    }
    private fun handleTextMsg(userInfo: TCSimpleUserInfo?, text: String?) {
        // A message missing either the user or the text is dropped; the sender name gets a colon
        // appended.
        if (userInfo==null || text==null) return
        val entity = TCChatEntity()
        entity.setSenderName(userInfo.nickname+":")
        entity.setContent(text)
        entity.userId = userInfo.userid
        entity.setType(0)
        notifyMsg(entity)
    }


    private fun handleLiveInfo(message: String?) {
        // Only logs the payload.
        ALog.d(tag, "handleLiveInfo$message")
    }


    private fun handleSendCouponMsg(message: String?) {
        ALog.d(tag, "handleSendCouponMsg:$message")

        message?.let {msg ->
            try {
                GsonUtils.fromJson(msg, CouponBean::class.java).let {
                    // The dialog and coupon tip are shown unless couponType is 1 and projectCode
                    // differs from "3300"; a parse failure is caught and printed.
                    if (it.couponType != 1 || it.projectCode == "3300") {
                        SendCouponDialog.show(context,it, CustomPopAnimator())
                        setCouponReceiveView(true,true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    private fun handleThumbNumMsg(message: String?) {
        ALog.d(tag, "handleThumbNumMsg:$message")

        message?.let {msg ->
            try {
                GsonUtils.fromJson(msg, LiveRoomCountInfoBean::class.java).let {
                    // Counts only rise: with 120 likes shown, a message carrying 100 is ignored,
                    // which keeps late or out-of-order updates from lowering the display.
                    if (mHeartCount <= it.likeNum) setLikeNum(it.likeNum)
                    if (mWatchCount <= it.viewNum) setWatchNum(it.viewNum)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 刷新图片
     */
    private fun handleMapsImageMsg(message: String?) {
        message?.let {msg ->
            try {
                // Applies the same visibility rule and image load as setRoomInfo.
                GsonUtils.fromJson(msg, LiveMapsImageBean::class.java).let {
                    bind.pushLiveIv.isGone = it.pasteImageSwitch != 1
                    bind.pushLiveIv.load(it.pasteImageUrl)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 宝箱信息发生变化后更新宝箱数据
     */
    private fun handleBlessingBagMsg(message: String?) {
        // Posts a refresh flag for other listeners, then reloads the bag list, which also restarts
        // the loop.
        EventBusUtils.post(FlagEvent("FLAG_REFRESH_LIVE_BLESSING_BAG",mActivityId))
        initBlessingBagInfo()
    }


    //region 点赞优惠券动画测试
    private fun popTest(){
        val couponBean = GsonUtils.fromJson("{\"couponId\":\"207179157072195584\",\"couponType\":2,\"discountsCondition\":\"1.00\",\"discountsConditionType\":1,\"discountsType\":1,\"discountsValue\":\"1.00\"}", CouponBean::class.java)
        SendCouponDialog.show(context,couponBean, CustomPopAnimator())
    }
    //endregion


    /**
     * 商品推荐消息
     */
    private fun handleRecommendMsg(message: String?) {
        // A payload that cannot be parsed, or parses to nothing, is ignored.
        val goodsInfo  = try {
            GsonUtils.fromJson(message, LiveGoodsInfoModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        ALog.d("handleRecommendMsg", message)
        // The panel slides in; the price is filled in asynchronously and the countdown slides the
        // panel out again.
        bind.llRecommend.visibility = View.VISIBLE
        val showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in)
        bind.llRecommend.startAnimation(showAnimation)
        bind.ivGoodsImage.loadRadius(goodsInfo.imageUrl,radius = 6f)
        bind.tvGoodsName.text = goodsInfo.name

        liveHelper.getGoodsPriceById(goodsInfo.id,goodsInfo.promGoodsId,goodsInfo.promGroupingId){
            bind.tvGoodsPrice.setPriceStyle(it , 18f , R.color.white)
        }

        bind.countDown.startCountDown()
        // The hide animation runs only if the view is still attached when the countdown ends.
        bind.countDown.setAddCountDownListener {
            if(this@LiveOnlineView.isAttachedToWindow)  {
                val hideAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out)
                bind.llRecommend.startAnimation(hideAnimation)
                bind.llRecommend.visibility = View.GONE
            }

        }


        bind.llRecommend.clickNoRepeat {
            // Opens the goods page with the room's distribution user id, then reports burying
            // point 2 with the goods id.
            context?.goodsInfoRoute(
                goodsInfo.id,
                isDistributionGoods = goodsInfo.isDistributionGoods,
                customerId = liveRoomInfo?.distributionUserId,
                promId = goodsInfo.promId,
                promType = goodsInfo.promType,
                promGroupingId = goodsInfo.promGroupingId
            )
            liveHelper.liveBuryingPoint(2,goodsInfo.id)
        }
    }


    internal fun notifyMsg(entity: TCChatEntity?) {

        // Messages are discarded until the base view reports that it has started.
        if(!isStared) return


        // Bottom position is checked before adding, so a viewer at the end keeps following new
        // messages; otherwise the unread counter grows, for example to 2 after two messages.
        val isBottom = bind.rvLiveChat.isScrollToEnd()
        msgAdapter.addData(entity)

        //判断是否在最底部，是则自动滚动到最底部
        if(isBottom){
            bind.rvLiveChat.scrollToEnd()
            noScrollEndNewMsg = 0
            bind.tvNewMsgCount.visibility = View.GONE
        }else{
            ALog.e("新消息:$entity")
            noScrollEndNewMsg++
            bind.tvNewMsgCount.text = "${noScrollEndNewMsg}条新消息"
            bind.tvNewMsgCount.visibility = View.VISIBLE
        }

    }


    private fun handlePraiseMsg() {

        // Optimistic local increment; server counts from cmd 7 can only raise it further.
        setLikeNum(++mHeartCount)

        GiveLikeView.startAnimation(bind.ivLike,bind.liveLikeBg)
    }

    /**
     * 设置优惠券领取视图
     */
    internal fun setCouponReceiveView(showView:Boolean,showTip:Boolean = false){
        // The rounded background and the click action are reapplied on every call; showTip is true
        // only for pushed coupons.
        bind.ivCouponReceive.visibility = if(showView) View.VISIBLE else View.GONE
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#4D000000"))
            .setCornerRadius(8f)
            .into(bind.ivCouponReceive)
        bind.ivCouponTip.visibility = if(showTip) View.VISIBLE else View.GONE
        bind.ivCouponReceive.clickNoRepeat {
            liveController?.showReceiveCouponDialog(mActivityId)
        }
    }

    //region 直播回调
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        // SDK errors are forwarded to the controller.
        liveController?.onError(errMsg)
    }

    override fun onAudienceEnter(audienceInfo: AudienceInfo?) {
    }

    override fun onAudienceExit(audienceInfo: AudienceInfo?) {
    }

    override fun onRoomDestroy(roomID: String?) {
        liveController?.onRoomDestroy()
    }

    override fun onAnchorEnter(anchorInfo: AnchorInfo?) {
    }

    override fun onAnchorExit(anchorInfo: AnchorInfo?) {
        liveController?.onAnchorExit()
    }

    override fun onRequestJoinAnchor(anchorInfo: AnchorInfo?, reason: String?) {
    }

    override fun onKickoutJoinAnchor() {
    }

    override fun onRequestRoomPK(anchorInfo: AnchorInfo?) {
    }

    override fun onQuitRoomPK(anchorInfo: AnchorInfo?) {
    }

    override fun onRecvRoomTextMsg(roomID: String?, userID: String?, userName: String?, userAvatar: String?,message: String?
    ) {
        // Messages for another room, or arriving while detached, are ignored.
        if (mRoomId!=roomID || !this.isAttachedToWindow || context == null) return

        handleTextMsg(TCSimpleUserInfo(userID, userName, userAvatar), message)
    }

    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
    }

    override fun onDebugLog(log: String?) {
    }

    override fun onRecvRoomCustomMsg(roomID: String?, userID: String?, userName: String?, userAvatar: String?, cmd: String?, message: String?) {
        val userInfo = TCSimpleUserInfo(userID, userName, userAvatar)
        // A cmd that is not numeric becomes null and matches no branch; filtering by room and
        // attachment happens after the log line.
        val type = cmd?.toIntOrNull()
        ALog.i("onRecvRoomCustomMsg()  type=$type")
        if (mRoomId!=roomID || !this.isAttachedToWindow || context == null) return

        when (type) {
            0 -> handleAudienceJoinOrQuitMsg(userInfo)
            2 -> handlePraiseMsg()
            3 -> handleLiveInfo(message)
            4 -> handleRecommendMsg(message)
            6 -> handleSendCouponMsg(message)
            7 -> handleThumbNumMsg(message)
            8 -> handleMapsImageMsg(message)

            //宝箱信息发生变化
            9 -> handleBlessingBagMsg(message)
        }
    }
    //endregion


    private fun initGuide(){

        // The flag defaults to true; tapping the first guide shows the second, and tapping the
        // second stores false, so later starts skip the guide.
        val isFirst = SharedUtil.getInstance().getBoolean("KEY_FIRST_LIVE_GUIDE" , true)
        bind.guideContainer.isGone = !isFirst

        if(isFirst) {

            fun showGuide2(){
                bind.guideContainer.removeAllViews()
                LayoutInflater.from(context).inflate(
                    R.layout.layout_live_guide2,
                    bind.guideContainer,
                    true
                ).clickNoRepeat {
                    bind.guideContainer.removeAllViews()
                    bind.guideContainer.isGone = true
                    SharedUtil.getInstance().putExtra("KEY_FIRST_LIVE_GUIDE" , false)
                }
            }

            bind.guideContainer.removeAllViews()

            LayoutInflater.from(context).inflate(
                R.layout.layout_live_guide1,
                bind.guideContainer,
                true
            ).clickNoRepeat {
                showGuide2()
            }
        }
    }

    //region 干净屏幕模式
    private fun changeCleanScreenMode(isClean:Boolean){
        cleanScreenMode = isClean
        // Clean mode hides the whole overlay group.
        bind.cleanScreenGroup.isGone = isClean
    }
    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(event: FlagEvent) {
        // Reloads the bag only for this activity and only when a task was received; the flag is
        // reset so that the reload happens once.
        if(event.flag == "FLAG_LIVE_BLESSING_BAG_DIALOG_CLOSED"){
            val activityId = event.extra as? String
            if(activityId == mActivityId && BlessingBagBean.haveReceivedTask){
                BlessingBagBean.haveReceivedTask = false
                initBlessingBagInfo()
            }
        }
    }

    /**
     * On dismissal it flies the coupon popup to the coupon icon while shrinking to scale 0 and
     * fading out; showing has no animation.
     */
    inner class CustomPopAnimator() : PopupAnimator() {
        private var startTranslationX = 0f
        private var startTranslationY = 0f
        private var startScale = 0f
        private val animView:View by lazy { targetView }

        init {
            // The 1000 ms duration applies to the dismiss animation.
            animationDuration = 1000
        }

        override fun initAnimator() {
            animView.scaleX = 1f
            animView.scaleY = 1f
            animView.alpha = 1f
            val receivePos = IntArray(2)
            bind.ivCouponReceive.getLocationOnScreen(receivePos)
            val pos = IntArray(2)
            animView.getLocationOnScreen(pos)
            // Offset from the popup to the icon on screen; an icon at (900,1600) and a popup at
            // (100,400) give (800,1200).
            startTranslationX = (receivePos[0]- pos[0] ).toFloat()
            startTranslationY = (receivePos[1]- pos[1] ).toFloat()
            // The pivot moves to the top-left after layout, so shrinking contracts toward the
            // translated corner.
            animView.post {
                animView.pivotX = 0f
                animView.pivotY = 0f
            }
        }

        override fun animateShow() {}

        override fun animateDismiss() {
            // A second dismiss during the running animation is ignored.
            if (animating) {
                return
            }
            observerAnimator(
               animView
                   .animate()
                   .translationX(startTranslationX)
                   .translationY(startTranslationY)
                   .scaleX(startScale)
                   .scaleY(startScale)
                   .alpha(0f)
                   .setDuration(animationDuration.toLong())
            ).start()
        }
    }

}
