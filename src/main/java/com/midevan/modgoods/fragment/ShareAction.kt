/*
 * Share click handler. It waits until the fragment is resumed, then shows the share dialog for the
 * current goods and posts a share-goods tracking event on the event bus.
 */
package com.midevan.modgoods.fragment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modgoods.activity.GoodsDetailActivity

import kotlinx.coroutines.launch

internal class ShareAction(private val fragment: GoodsTopBaseInfoFragment) : () -> Unit {
    override fun invoke() {
        // Launching in the fragment's lifecycleScope cancels the pending work if the fragment is
        // destroyed before it resumes.
        fragment.lifecycleScope.launch {
            // withResumed suspends until the lifecycle is at least RESUMED, so the dialog is never
            // shown and requireContext never called on a stopped fragment.
            fragment.lifecycle.withResumed {
                ShareFragmentDialog.newInstance(
                    itemType = 1,
                    itemId = fragment.goodsId,
                    promType = fragment.goodsData?.tradeCommonGoodsDetailDto?.promType,
                    promId = fragment.goodsData?.tradeCommonGoodsDetailDto?.promId,
                    ((fragment.activity) as GoodsDetailActivity).groupingId
                )
                    .show(fragment.parentFragmentManager, "ShareDialog")
                //[埋点]分享商品
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_GOODS_DETAIL.code,
                        SpmModule.SPM_MODULE_SHARE_GOODS.code,
                        null,
                        typeGoods(fragment.requireContext(), fragment.goodsId)
                    )
                )
            }
        }
    }
}
