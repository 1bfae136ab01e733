/*
 * Function that opens the SKU chooser for fixed goods data, with the team id passed on each call.
 */
package com.midevan.modgoods.activity

import com.midevan.modcommon.entry.goods.GoodsData

internal class TeamIdSkuChooser(
    private val activity: GoodsDetailActivity,
    private val data: GoodsData
) :
    Function1<String, Unit> {
    override fun invoke(teamId: String) {
        activity.openSkuChoose(data, teamId)
    }
}
