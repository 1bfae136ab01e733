/*
 * Opens the spec-choose dialog for the shown goods, filling it from the fragment's current
 * selection and view model, the host detail screen and the goods detail data. The dialog is tied
 * to the fragment's lifecycle and is handed the fragment's change-spec LiveData.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modgoods.activity.GoodsDetailActivity

internal class SpecChooseAction(private val fragment: FarmGoodsBaseAttributeFragment, private val goodsData: GoodsData): () -> Unit {
    override fun invoke() {
        // The host is cast to GoodsDetailActivity four times, so this works only inside that
        // screen; elsewhere the cast throws. Coupon ids stay null when couponDtoList is null.
        GoodsSpecChooseDialog.show(
            context = fragment.requireActivity(),
            type = if (!fragment.isGroupBuy && !fragment.vm.isOnlyBuy) {
                SpecChooseEnum.ADD_CART_AND_BUY
            } else {
                SpecChooseEnum.BUY
            },
            goodsId = goodsData.tradeCommonGoodsDetailDto.id,
            storeId = goodsData.tradeCommonGoodsDetailDto.storeId,
            lifecycleOwner = fragment,
            viewModel = fragment.vm,
            changeGoodsSpecLiveData = fragment.changeSpecLiveData,
            chooseSpecId = fragment.skuId,
            chooseSpecNum = fragment.skuCount,
            ancestryCategoryId = fragment.ancestryCategoryId,
            isTrade = (fragment.activity as GoodsDetailActivity).isAddTrade,
            exchangeId = (fragment.activity as GoodsDetailActivity).exchangeId,
            couponList = goodsData.tradeCommonGoodsDetailDto.couponDtoList?.map { it.couponId },
            groupBuySpecChooseEnum = if (fragment.isGroupBuy) {
                // Group buy also sets the separate group-buy mode; otherwise null is passed.
                SpecChooseEnum.GROUP_BUY
            } else {
                null
            },
            distributeUserId = fragment.distributeUserId,
            isYear = fragment.ancestryCategoryId == "8",
            promType = goodsData.tradeCommonGoodsDetailDto.promType,
            promId = goodsData.tradeCommonGoodsDetailDto.promId,
            isNormalBuy = goodsData.tradeCommonGoodsDetailDto.isNormalBuy(),
            limitTime = fragment.goodsCheckLimit,
            groupingId = (fragment.activity as GoodsDetailActivity).groupingId,
            isExchangeCouponGoods = fragment.isExchangeCouponGoods,
            contentId = (fragment.activity as GoodsDetailActivity).contentId,
            isDistribution = fragment.isDistribution
        )
    }
}
