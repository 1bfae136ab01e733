package com.midevan.modgoods.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modgoods.viewmodel.GoodsViewModel

/**
 * The spec sheet of the goods detail's attribute block: choose spec and count, then add to cart
 * or buy now, at the goods' promotion.
 */
object ChooseSpecDialog {

    fun show(context: Context, goodsData: GoodsData?) {
        val activity = context as? FragmentActivity ?: return
        val detail = goodsData?.tradeCommonGoodsDetailDto ?: return
        GoodsSpecChooseDialog.show(
            context,
            SpecChooseEnum.ADD_CART_AND_BUY,
            detail.id,
            detail.storeId,
            activity,
            ViewModelProvider(activity)[GoodsViewModel::class.java],
            ancestryCategoryId = detail.ancestryCategoryId,
            promId = detail.promId,
            promType = detail.promType
        )
    }
}
