/*
 * Chat toolbar action that opens ChatGoodsOrderDialog on click and sends the goods item picked
 * there as a product card through MessageService.
 */
package com.midevan.modcommon.utils.qiyu.action

import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.dialog.ChatGoodsOrderDialog
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.customization.action.BaseAction
import com.qiyukf.unicorn.api.msg.MessageService

class GoodsAction (iconResId: Int, titleId: String,val identifier:String) :
    BaseAction(iconResId, titleId) {
    override fun onClick() {
        // The fragment must be attached, or requireContext throws. Only the first callback sends a
        // card, which links to goodsdetail with the item's id and ancestryCategoryId.
        ChatGoodsOrderDialog.show(fragment.requireContext(),identifier,null,0,{
            MessageService.sendProductMessage(
                ProductDetail.Builder().setTitle(it.name).setDesc("").setCardType(0)
                    .setNote("¥${it.minPrice}").setPicture(it.imageUrl)
                    .setUrl(Constants.initWebUrl()+"/goodsdetail?id=${it.id}&goods_type=${it.ancestryCategoryId}&android=wsnb&action=0")
                    .setShow(1).build()
            )
        },{

         })
    }
}
