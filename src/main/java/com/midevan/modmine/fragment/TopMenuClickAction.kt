/*
 * Handles a tap on one item of the top menu grid. It reads the item at the stored position and
 * branches on its menuId. Each branch records an analysis tag and starts an activity from the
 * fragment. Ids 1 to 4 then post a tracking event, and any id outside 1 to 5 does nothing.
 */
package com.midevan.modmine.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.SpmPosition
import com.midevan.modcommon.entry.mine.MineNormalMenu
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modmine.activity.MineCollectionActivity
import com.midevan.modmine.activity.MineCouponActivity
import com.midevan.modmine.activity.MineRecentlyViewedActivity
import com.midevan.modmine.activity.MineShopAttentionActivity
import com.midevan.modmine.activity.ShopAttentionMainActivity
import com.midevan.modmine.activity.VipCardActivity
import com.midevan.modmine.adapter.MineNormalMenuAdapter

class TopMenuClickAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        // The adapter must be a MineNormalMenuAdapter, and the position must be inside its data,
        // or this line throws.
        val item: MineNormalMenu = (adapter as MineNormalMenuAdapter).data[position]
        when (item.menuId) {
            // The menuId 1 branch opens the collection screen and posts the collect-goods position
            // code.
            1 -> {
                AnalysisUtil.setLevel4Analysis("1001")
                fragment.startActivity(MineCollectionActivity::class.java)
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_MINE.code,
                        SpmModule.SPM_MODULE_COLLECT_GOODS.code,
                        SpmPosition.SPM_POS_COLLECTION_GOODS.code
                    )
                )
            }

            // The menuId 2 branch picks the shop attention screen by app type, and only WSNB gets
            // ShopAttentionMainActivity.
            2 -> {
                AnalysisUtil.setLevel4Analysis("1002")
                if (Constants.APP_TYPE == Constants.AppType.WSNB) {
                    fragment.startActivity(ShopAttentionMainActivity::class.java)
                } else {
                    fragment.startActivity(MineShopAttentionActivity::class.java)
                }
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_MINE.code,
                        SpmModule.SPM_MODULE_STORE_ATTENTION.code,
                        SpmPosition.SPM_POS_ATTENTION_SHOP.code
                    )
                )
            }

            // The menuId 3 branch shares the collect-goods module code with ids 1 and 4; only the
            // position code differs.
            3 -> {
                AnalysisUtil.setLevel4Analysis("1003")
                fragment.startActivity(MineRecentlyViewedActivity::class.java)
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_MINE.code,
                        SpmModule.SPM_MODULE_COLLECT_GOODS.code,
                        SpmPosition.SPM_POS_VIEW_HISTORY.code
                    )
                )
            }

            // The menuId 4 branch opens the coupon screen and posts the usable-coupon position
            // code.
            4 -> {
                AnalysisUtil.setLevel4Analysis("1004")
                fragment.startActivity(MineCouponActivity::class.java)
                EventBusUtils.post(
                    BuryingPointModel(
                        SpmPage.SPM_PAGE_MINE.code,
                        SpmModule.SPM_MODULE_COLLECT_GOODS.code,
                        SpmPosition.SPM_POS_USABLE_COUPON.code
                    )
                )
            }

            // The menuId 5 branch opens the VIP card screen and posts no tracking event.
            5 -> {
                AnalysisUtil.setLevel4Analysis("1005")
                fragment.startActivity(VipCardActivity::class.java)
            }

        }
    }
}
