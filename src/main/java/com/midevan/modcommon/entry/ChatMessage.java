/*
 * Groups the payload types for custom chat messages about goods, orders and addresses, plus one
 * factory that fills an order payload. The goods and address types extend ICustomMessage, while
 * the order type only implements Serializable.
 */
package com.midevan.modcommon.entry;

import com.tencent.qcloud.tim.uikit.modules.message.ICustomMessage;

import java.io.Serializable;

/**
 * 消息构建类
 */
public class ChatMessage {
    public static class ChatGoodsMessage extends ICustomMessage {
        public String imageUrl;
        public String goodsName;
        public String categoryId;
        public String goodsId;
        public String goodsPrice;
    }

    /**
     * Does not extend ICustomMessage, unlike its two siblings. All fields start null, orderStatus
     * included because it is boxed, except type, which is 0 until set.
     */
    public static class ChatOrderMessage implements Serializable {
        public int type;
        public String extra;
        public String orderId;//订单ID
        public String imageUrl;
        public String goodsName; // 商品名称
        public String chatType;
        public String sku;
        public String purchase_sn; //订单号
        public String count; // 支付总额
        public Integer orderStatus; // 订单状态 数字
        public String realPay; // 用户实际支付
        public String realIncome; //商户实际收入
        public String suppliers_id; ////供货商ID
        public String categoryId; // cus_302 不定string
        public String refundId; //退货单号
    }

    public static class ChatAddressMessage extends ICustomMessage {
        public String userName;
        public String userPhoneNumber;
        public String address;
    }

    /**
     * Sets type to 3 and extra to the fixed label "[订单消息]", copies the five arguments, and leaves
     * every other field null.
     */
    public static ChatOrderMessage buildOrderMsg(String goodsName, String imageUrl,String purchase_sn ,String orderId, String suppliers_id) {
        ChatOrderMessage msg = new ChatOrderMessage();
        msg.type = 3;
        msg.extra = "[订单消息]";
        msg.goodsName = goodsName;
        msg.imageUrl = imageUrl;
        msg.purchase_sn = purchase_sn;
        msg.suppliers_id = suppliers_id;
        msg.orderId = orderId;
        return msg;
    }
}
