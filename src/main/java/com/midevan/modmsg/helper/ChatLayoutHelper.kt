/*
 * Customizes a Tencent IM ChatLayout in two ways: it adds goods, order and complain actions to the
 * input panel, and it renders custom JSON messages as card views. The goods and order actions open
 * ChatGoodsOrderDialog. Each turns the chosen item into a ChatMessage subclass whose type field is
 * 1 or 3, serializes it with GsonUtils and sends it as a custom message. CustomMessageDraw
 * reverses that path: it reads the custom element bytes, parses the type first, then parses the
 * full JSON into the matching class and fills a layout. A sender's type value and onDraw's
 * branches must therefore stay in step.
 */
package com.midevan.modmsg.helper

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.dialog.ChatGoodsOrderDialog
import com.midevan.modcommon.entry.ChatMessage
import com.midevan.modcommon.route.afterSaleDetail
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.GsonUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getOrderStatus
import com.midevan.modmsg.R
import com.midevan.modmsg.activity.ComplainActivity
import com.tencent.imsdk.TIMCustomElem
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder
import com.tencent.qcloud.tim.uikit.modules.message.ICustomMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

/**
 * mContext starts ComplainActivity, runs the goods and after-sale routes, and resolves status
 * colors.
 */
class ChatLayoutHelper(private val mContext: Context) {

    /**
     * imIdentifier is not checked here; it is force-unwrapped only when the goods or order action
     * is tapped.
     */
    fun customizeChatLayout(layout: ChatLayout, imIdentifier: String?) {
        // The draw listener keeps the layout so address cards can send their confirmation text
        // through it.
        layout.messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw(layout))
        layout.inputLayout.apply {
            // File sending and video recording are turned off before the three custom actions are
            // added.
            disableSendFileAction(true)
            disableVideoRecordAction(true)

            InputMoreActionUnit().apply {
                setIconResId(com.tencent.qcloud.tim.uikit.R.drawable.ic_more_goods)
                setTitleId(R.string.goods)
                setOnClickListener {
                    // Mode 0 with only the first callback filled in, so this dialog reports a
                    // picked goods item and its order callback does nothing.
                    ChatGoodsOrderDialog.show(
                        layout.context,
                        imIdentifier!!,
                        null,
                        0,
                        { goods ->
                            val chatGood = ChatMessage.ChatGoodsMessage().apply {
                                goodsId = goods.id
                                goodsName = goods.name
                                goodsPrice = goods.minPrice
                                imageUrl = goods.imageUrl
                                categoryId = goods.ancestryCategoryId
                                extra = "[商品信息]"
                                // Type 1 selects the goods-card branch in onDraw.
                                type = 1
                            }
                            // extra goes both inside the JSON and as the second argument of
                            // buildCustomMessage.
                            val info = MessageInfoUtil.buildCustomMessage(
                                GsonUtils.toJson(chatGood),
                                chatGood.extra
                            )
                            layout.sendMessage(info, false)
                        }, {

                        })
                    // The keyboard is hidden right after the dialog is shown, without waiting for
                    // a pick.
                    layout.inputLayout.hideSoftInput()
                }
                layout.inputLayout.addAction(this)
            }

            InputMoreActionUnit().apply {
                setIconResId(com.tencent.qcloud.tim.uikit.R.drawable.ic_more_order)
                setTitleId(R.string.order)
                setOnClickListener {
                    // Mode 1 leaves the goods callback empty, and the order callback builds the
                    // message.
                    ChatGoodsOrderDialog.show(
                        layout.context,
                        imIdentifier!!,
                        null,
                        1, { }, { order ->
                            val chatOrder = ChatMessage.ChatOrderMessage().apply {
                                // The first goods entry supplies the name and image, and getOrNull
                                // leaves both null when the list is empty or absent.
                                goodsName = order.tradeOrderGoodsVoList?.getOrNull(0)?.goodsName
                                imageUrl = order.tradeOrderGoodsVoList?.getOrNull(0)?.goodsImage
                                // toString on a null receiver yields the text "null", so a missing
                                // order or order type gives "null" here; paymet below follows the
                                // same rule.
                                categoryId = order.tradeOrderVo?.orderType.toString()
                                orderId = order.tradeOrderVo?.orderId
                                purchase_sn = order.tradeOrderVo?.orderNo
                                realPay = order.tradeOrderVo?.paymet.toString()
                                realIncome = order.tradeOrderVo?.supplierPayment
                                sku = order.tradeOrderGoodsVoList!![0].skuName
                                // count is the number of goods entries, not a quantity sum: two
                                // entries give "2", which the card shows as "x2".
                                count = order.tradeOrderGoodsVoList!!.size.toString()
                                orderStatus = order.tradeOrderVo?.orderStatus
                                extra = "[订单消息]"
                                // Type 3 selects the order-card branch in onDraw.
                                type = 3
                            }
                            val info = MessageInfoUtil.buildCustomMessage(
                                GsonUtils.toJson(chatOrder),
                                chatOrder.extra
                            )
                            layout.sendMessage(info, false)
                        })
                    layout.inputLayout.hideSoftInput()
                }
                layout.inputLayout.addAction(this)
            }

            // The complain action only starts ComplainActivity, and the Intent carries no extras.
            InputMoreActionUnit().apply {
                setIconResId(R.drawable.ic_more_complain)
                setTitleId(R.string.complain)
                setOnClickListener {
                    val intent = Intent(mContext, ComplainActivity::class.java)
                    mContext.startActivity(intent)
                    layout.inputLayout.hideSoftInput()
                }
                layout.inputLayout.addAction(this)
            }
        }
    }

    /**
     * Being inner lets the listener use mContext and the shared initView helper.
     */
    inner class CustomMessageDraw(val layout: ChatLayout) : IOnCustomMessageDrawListener {
        override fun onDraw(parent: ICustomMessageViewGroup, info: MessageInfo) {
            // Messages whose element is not a TIMCustomElem get no custom drawing here.
            if (info.element is TIMCustomElem) {
                val view = parent as MessageCustomHolder
                // Null data and empty text both return before any view is inflated.
                val data = (info.element as TIMCustomElem).data ?: return
                val msg = String(data)
                if (TextUtils.isEmpty(msg)) return
                ALog.e("msg:$msg")
                // This first parse is read only for its type field, and each branch parses the
                // same text again into its concrete class.
                val customMessage = GsonUtils.fromJson(msg, ICustomMessage::class.java)
                // A type other than 1, 2 or 3 adds no content view.
                when (customMessage.type) {
                    1 -> {
                        val goodsView =
                            initView(R.layout.conversation_chat_goods_item, view.msgContentFrame)
                        val goodsMsg = GsonUtils.fromJson(msg, ChatMessage.ChatGoodsMessage::class.java)
                        val goodsImage = goodsView.findViewById<ImageView>(R.id.imgGoods)
                        val title = goodsView.findViewById<TextView>(R.id.txtTitle)
                        val price = goodsView.findViewById<TextView>(R.id.txtPrice)
                        // A 12 dp corner radius is converted to pixels with the card's own context
                        // before the image loads.
                        GlideEngine.loadCornerImage(goodsImage, goodsMsg.imageUrl, null, DisplayUtils.dip2px(goodsView.context, 12f))
                        title.text = goodsMsg.goodsName
                        price.text = "¥${goodsMsg.goodsPrice}"
                        view.addMessageContentView(goodsView)
                        goodsView.setOnClickListener {
                            // The goods card opens goods info for goodsId with the new-task flag.
                            mContext.goodsInfoRoute(goodsMsg.goodsId, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }

                    // The address card shows name, phone and address, and its confirm button sends
                    // a fixed text message into the same chat.
                    2 -> {
                        val addressView =
                            initView(R.layout.conversation_chat_adress_item, view.msgContentFrame)
                        val addressMsg =
                            GsonUtils.fromJson(msg, ChatMessage.ChatAddressMessage::class.java)
                        addressView.findViewById<TextView>(R.id.txtUser).text =
                            "姓名  ${addressMsg.userName}  ${addressMsg.userPhoneNumber}"
                        addressView.findViewById<TextView>(R.id.txtAddress).text =
                            "地址  ${addressMsg.address}"
                        // Each tap builds a new text message and sends it through the layout kept
                        // by the listener.
                        addressView.findViewById<View>(R.id.tv_ok).clickNoRepeat {
                            val checkedMessage = MessageInfoUtil.buildTextMessage("已核对")
                            layout.sendMessage(checkedMessage, false)
                        }
                        view.addMessageContentView(addressView)
                    }

                    3 -> {
                        val orderView =
                            initView(R.layout.conversation_chat_order_item, view.msgContentFrame)
                        val orderMsg = GsonUtils.fromJson(msg, ChatMessage.ChatOrderMessage::class.java)
                        orderView.findViewById<TextView>(R.id.tv_goods_name).text = orderMsg.goodsName
                        orderView.findViewById<TextView>(R.id.tv_order_sn).text = orderMsg.purchase_sn
                        orderView.findViewById<TextView>(R.id.tv_real_pay).text = "¥${orderMsg.realPay}"
                        orderView.findViewById<TextView>(R.id.tv_sku).text = orderMsg.sku
                        val tvCount = orderView.findViewById<TextView>(R.id.tv_count)
                        // When count is null, tv_count keeps whatever text the layout gives it.
                        if (orderMsg.count != null) tvCount.text = "x" + orderMsg.count
                        val tvStatus = orderView.findViewById<TextView>(R.id.tv_status)
                        // A null status leaves both the status text and its color as inflated.
                        orderMsg.orderStatus?.let {
                            tvStatus.text = it.getOrderStatus()
                            // Status 7 or 8 gets textThirdColor, and any other value gets
                            // text_price_red; status 3, for example, shows red.
                            if (it == 7 || it == 8) {
                                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textThirdColor))
                            } else {
                                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_price_red))
                            }
                        }
                        val ivGoods = orderView.findViewById<ImageView>(R.id.iv_goods)
                        GlideEngine.loadCornerImage(ivGoods, orderMsg.imageUrl, null, DisplayUtils.dip2px(orderView.context, 12f))
                        // The view is added before its click listener is set, and both are in
                        // place by the time onDraw returns.
                        view.addMessageContentView(orderView)
                        orderView.setOnClickListener {
                            // Only a chatType of exactly "2" opens after-sale detail with orderId
                            // and refundId; any other value, null included, opens order detail.
                            if ("2" == orderMsg.chatType)
                                mContext.afterSaleDetail(orderMsg.orderId, orderMsg.refundId)
                            else RouteHelper.toOrderDetailActivity(orderMsg.orderId, Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                }
            }
        }

        /**
         * The view is inflated against parent for its layout params but not attached, because the
         * holder adds it through addMessageContentView.
         */
        private fun initView(layoutId: Int, parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            // Every card gets a white background with a 4-unit corner radius before it is
            // returned.
            ShapeCreator.create().setSolidColor(Color.WHITE).setCornerRadius(4f).into(view)
            return view
        }
    }
}
