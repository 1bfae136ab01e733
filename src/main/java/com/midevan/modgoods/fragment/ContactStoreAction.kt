/*
 * Handles a contact-store tap from the goods buy layout. It posts a tracking event for the goods
 * detail page, then opens a contact dialog filled from the view model's storeInfo, or shows a
 * toast asking to retry later when no store info is loaded.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.showContactDialog

internal class ContactStoreAction(private val fragment: GoodsBuyLayoutFragment) : Function0<Unit> {
    override fun invoke() {
        // 打点 联系商家
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_GOODS_DETAIL.code,
                SpmModule.SPM_MODULE_CONTACT_STORE.code,
                null,
                typeGoods(fragment.requireContext(), fragment.goodsId)
            )
        )
        // The tracking event is posted before this check, so taps without store info are still
        // counted.
        fragment.vm.storeInfo?.let {
            fragment.requireContext()
                .showContactDialog(
                    phone = it.mobile,
                    identifier = it.imIdentifier,
                    storeName = it.storeName,
                    storeId = it.storeId
                )
        } ?: let {
            ToastUtils.showShort("暂无店铺信息，请稍后再试")
        }
    }
}
