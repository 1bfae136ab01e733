/*
 * Renders a tappable service message row and sends each tap to a destination chosen by
 * messageType. It reuses the platform message layout and also shows the right-hand arrow. ARouter
 * injection in init fills appManager before any convert call, and type 6 taps need it to open main
 * tabs. Each bind attaches a clickNoRepeat listener that captures the item it was bound with.
 */
package com.midevan.modmsg.adapter.provider

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.message.MessageServiceDetailBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getTimeFormatText
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modmsg.R
import org.json.JSONObject

/**
 * 服务消息
 */
class ServiceEnableClickMsgProvider: BaseItemProvider<MessageServiceDetailBean>() {
    /**
     * This is lateinit, so reading it before ARouter fills it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var appManager: AppManagerProvider

    init {
        ARouter.getInstance().inject(this)
    }

    override val itemViewType: Int
        get() = MessageServiceDetailBean.CLICK_NOTICE
    override val layoutId: Int
        get() = R.layout.item_chat_platform_msg

    override fun convert(helper: BaseViewHolder, item: MessageServiceDetailBean) {
        helper.setText(R.id.txt_time, item.createTime.getTimeFormatText())
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setVisible(R.id.iv_right,true)

        helper.getView<View>(R.id.root).clickNoRepeat {
            when(item.messageType) {
                2 -> {
                    RouteHelper.toFarmerSayDetailListActivity()
                }
                // Types 3 and 10 open the item's own jumpValue as a web page.
                3,10 -> {
                    AgentWebActivity.openUrl(context, item.jumpValue)
                }
                // Types 4, 5, 8 and 9 share this route, which is built from a path string rather
                // than through RouteHelper.
                4, 8, 9, 5 -> {
                    ARouter.getInstance().build("/modMine/MineCouponActivity")
                        .navigation()
                }
                6 -> {
                    // Type 6 carries its target inside extra; malformed JSON makes this
                    // constructor throw JSONException.
                    val extra = JSONObject(item.extra)
                    // A missing jumpType matches no branch, and jumpType 8 is empty, so either tap
                    // does nothing. For example, {"jumpType":"6","goodsId":"12"} opens goods
                    // detail for 12.
                    when(extra.optString("jumpType")) {
                        "1" -> { //首页
                            appManager.startMainHomeActivity()
                        }
                        "2" -> { //圈子首页
                            appManager.startMainBlogActivity()
                        }
                        "3" -> { //购物车
                            appManager.startMainCartActivity()
                        }
                        "4" -> { //用户中心
                            appManager.startMainMineActivity()
                        }
                        "5" -> { //打开link地址
                            // The URL here comes from extra's jumpValue, not from the item's
                            // jumpValue field that types 3 and 10 use.
                            AgentWebActivity.openUrl(context, extra.optString("jumpValue"))
                        }
                        "6" -> { //商品详情页
                            context.goodsInfoRoute(extra.optString("goodsId"))
                        }
                        "7" -> { //直播间详情页
                            RouteHelper.toLiveDetailListActivity(extra.optString("activityId"))
                        }
                        "8" -> {
                        }
                    }
                }
                7 -> {
                    // A null linkid is passed on as an empty string, so navigation still runs.
                    RouteHelper.toLiveDetailListActivity(item.linkid ?: "")
                }
                else -> {

                }
            }
        }
    }
}
