/*
 * Chat toolbar action that opens ChatGoodsOrderDialog on click and sends the order picked there as
 * a card carrying its order number through MessageService.
 */
package com.midevan.modcommon.utils.qiyu.action

import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.dialog.ChatGoodsOrderDialog
import com.midevan.modcommon.utils.ext.getOrderStatus
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.customization.action.BaseAction
import com.qiyukf.unicorn.api.msg.MessageService

class OrderAction (iconResId: Int, titleId: String,val identifier: String) :
    BaseAction(iconResId, titleId) {
    override fun onClick() {
        // The first callback is empty; only the second one sends.
        ChatGoodsOrderDialog.show(fragment.requireContext(),identifier,null,1,{  }
            ,{
                // Title and picture use only the first goods entry and are null when the list is
                // empty or null. A null paymet or orderId prints as the text null in the note or
                // URL.
                MessageService.sendProductMessage(ProductDetail.Builder()
                    .setTitle(it.tradeOrderGoodsVoList?.getOrNull(0)?.goodsName ).setDesc(it.tradeOrderVo?.orderStatus.getOrderStatus())
                    .setCardType(1).setNote("¥${it.tradeOrderVo?.paymet}").setOrderId(it.tradeOrderVo?.orderNo)
                    .setPicture(it.tradeOrderGoodsVoList?.getOrNull(0)?.goodsImage)
                    .setUrl("${Constants.initWebUrl()}/order/detail?orderid=${it.tradeOrderVo?.orderId}&android=wsnb&action=1")
                    .setShow(1).build())
            })
    }
}
