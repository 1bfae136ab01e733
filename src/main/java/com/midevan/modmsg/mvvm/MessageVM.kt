/*
 * Loads the message-centre data: a summary of four fixed message categories posted through
 * LiveData, plus suspend functions that fetch one page of a given message kind. The four category
 * entries in msgList are shared state that mainMsgList updates in place from the server summary
 * and then posts. Paged requests send currentPage and pageSize, and some also send a msgType key,
 * either as a HashMap or through HttpRequestBodyBuilder. allMsgRead uses the same response
 * handling as the summary load but updates no LiveData.
 */
package com.midevan.modmsg.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.message.AccountMessageBean
import com.midevan.modcommon.entry.message.MessageDetailBean
import com.midevan.modcommon.entry.message.MessageOrderDetailBean
import com.midevan.modcommon.entry.message.MessageServiceDetailBean
import com.midevan.modcommon.entry.message.MessageType
import com.midevan.modcommon.entry.message.MessageTypeBean
import com.midevan.modcommon.entry.message.OrderMessageBean
import com.midevan.modcommon.entry.message.PlatformNoticeBean
import com.midevan.modcommon.entry.message.PromMessageBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modmsg.R
import kotlinx.coroutines.launch

/**
 * Holds no per-page state, so callers pass the page number and size on every paged request.
 */
class MessageVM(application: Application) : BaseViewModel(application) {


    /**
     * Sends {"currentPage": pageNum, "pageSize": pageSize} and returns only the records of the
     * unwrapped response. For example, pageNum 2 and pageSize 20 ask for the second page of
     * twenty.
     */
    suspend fun orderMsgList(pageNum: Int, pageSize: Int): List<OrderMessageBean> = run {
        val map = HashMap<String, Any>()
        map["currentPage"] = pageNum
        map["pageSize"] = pageSize
        api.getOrderMsgList(map).transformHttpResponseNotNull().records
    }


    /**
     * Same paging map as orderMsgList, aimed at the platform notice endpoint.
     */
    suspend fun platformMsgList(pageNum: Int, pageSize: Int): List<PlatformNoticeBean> = run {
        val map = HashMap<String, Any>()
        map["currentPage"] = pageNum
        map["pageSize"] = pageSize
        api.getPlatformMsgList(map).transformHttpResponseNotNull().records
    }

    /**
     * Same paging map, aimed at the account message endpoint.
     */
    suspend fun accountMsgList(pageNum: Int, pageSize: Int): List<AccountMessageBean> = run {
        val map = HashMap<String, Any>()
        map["currentPage"] = pageNum
        map["pageSize"] = pageSize
        api.getAccountMsgList(map).transformHttpResponseNotNull().records
    }

    /**
     * Same paging map, aimed at the promotion message endpoint.
     */
    suspend fun promMsgList(pageNum: Int, pageSize: Int): List<PromMessageBean> = run {
        val map = HashMap<String, Any>()
        map["currentPage"] = pageNum
        map["pageSize"] = pageSize
        api.getPromMsgList(map).transformHttpResponseNotNull().records
    }


    /**
     * One entry per MessageType, so each firstOrNull lookup in mainMsgList finds exactly one
     * entry. Its time, content and hasUnread values persist between loads, because entries are
     * mutated rather than replaced.
     */
    val msgList = arrayListOf(
            MessageTypeBean(type = MessageType.MSG_ACTIVITY, text = "优惠活动", iconId = R.drawable.icon_msg_activity),
            MessageTypeBean(type = MessageType.MSG_LOGISTICS, text = "交易物流", iconId = R.drawable.icon_msg_logisitics),
            MessageTypeBean(type = MessageType.MSG_SERVICE, text = "服务通知", iconId = R.drawable.icon_conversation_order),
            MessageTypeBean(type = MessageType.MSG_PLATFORM, text = "平台通知", iconId = R.drawable.icon_msg_platform)
    )

    //消息列表
    private val mainMsgListResult = MutableLiveData<List<MessageTypeBean>>()

    /**
     * Returns the MutableLiveData itself, not a read-only view.
     */
    fun getMainMsgListResult() = mainMsgListResult

    /**
     * Runs the request inside runCatching, so request failures reach onFailure. Code thrown inside
     * the onSuccess block is outside that catch and falls to exceptionHandler.
     */
    fun mainMsgList() {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getMainMsgList()
            }.onSuccess {
                it?.let { bean ->
                    if (bean.code != 0) {
                        ToastUtils.showShort(bean.msg)
                    }
                    // Codes 403 and 703 also hand off to LoginHelper.checkLogin(false).
                    if (bean.code == 403 || bean.code == 703) LoginHelper.checkLogin(false) {
                    }
                    bean.code

                    // Maps server messageType strings onto the fixed entries. Items with a null or
                    // unrecognised messageType are skipped, and a null data list leaves every
                    // entry unchanged.
                    bean.data?.forEach { data ->
                        data.messageType?.let {
                            when (it) {
                                "trade_logistics" -> {
                                    msgList.firstOrNull { def -> def.type == MessageType.MSG_LOGISTICS }?.let {
                                        it.time = data.createTime
                                        it.content = data.messageTitle
                                        // If two items share a messageType, the later one in the
                                        // list overwrites the earlier one's time, content and
                                        // hasUnread.
                                        it.hasUnread = data.isShowRedHot
                                    }
                                }

                                "platform_activity" -> {
                                    msgList.firstOrNull { def -> def.type == MessageType.MSG_ACTIVITY }?.let {
                                        it.time = data.createTime
                                        it.content = data.messageTitle
                                        it.hasUnread = data.isShowRedHot
                                    }
                                }

                                "platform_notice" -> {
                                    msgList.firstOrNull { def -> def.type == MessageType.MSG_PLATFORM }?.let {
                                        it.time = data.createTime
                                        it.content = data.messageTitle
                                        it.hasUnread = data.isShowRedHot
                                    }
                                }

                                "system_notice" -> {
                                    msgList.firstOrNull { def -> def.type == MessageType.MSG_SERVICE }?.let {
                                        it.time = data.createTime
                                        it.content = data.messageTitle
                                        it.hasUnread = data.isShowRedHot
                                    }
                                }
                            }
                        }
                    }
                    // Posts the same list instance each time, so observers receive an identical
                    // reference with changed contents.
                    mainMsgListResult.value = msgList
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                // On failure, the list is still posted with whatever values it last held, so the
                // four categories remain available to observers.
                mainMsgListResult.value = msgList
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Builds the body with HttpRequestBodyBuilder, passing msgType through as given, including
     * null, and returns the whole unwrapped response rather than just its records.
     */
    suspend fun getMsgList(msgType: String?, pageNum: Int, pageSize: Int) =
            HttpRequestBodyBuilder()
                    .params("currentPage", pageNum)
                    .params("pageSize", pageSize)
                    .params("msgType", msgType)
                    .build().let {
                        api.getMsgList(it).transformHttpResponseNotNull()
                    }

    /**
     * Same builder body with msgType fixed to "trade_logistics", the same string mainMsgList maps
     * to MSG_LOGISTICS.
     */
    suspend fun getOrderMsgList(pageNum: Int, pageSize: Int) =
            HttpRequestBodyBuilder()
                    .params("currentPage", pageNum)
                    .params("pageSize", pageSize)
                    .params("msgType", "trade_logistics")
                    .build().let {
                        api.getOrderMsgList(it).transformHttpResponseNotNull()
                    }

    /**
     * msgType is fixed to "system_notice", the string mainMsgList maps to MSG_SERVICE.
     */
    suspend fun getServiceMsgList(pageNum: Int, pageSize: Int) =
            HttpRequestBodyBuilder()
                    .params("currentPage", pageNum)
                    .params("pageSize", pageSize)
                    .params("msgType", "system_notice")
                    .build().let {
                        api.getServiceMsgList(it).transformHttpResponseNotNull()
                    }

    /**
     * Uses the same code checks as mainMsgList but gives callers no result. The category entries
     * are not cleared or re-fetched here, so hasUnread values stay as they are until mainMsgList
     * runs again.
     */
    fun allMsgRead() {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.allMsgRead()
            }.onSuccess {
                it?.let { bean ->
                    if (bean.code != 0) {
                        ToastUtils.showShort(bean.msg)
                    }
                    if (bean.code == 403 || bean.code == 703) LoginHelper.checkLogin(false) {
                    }
                    bean.code
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }


}
