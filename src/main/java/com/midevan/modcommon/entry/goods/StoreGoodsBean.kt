/*
 * Pairs one store's info with a list of goods models.
 */
package com.midevan.modcommon.entry.goods

import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.entry.store.StoreInfoBean

data class StoreGoodsBean(val storeInfo: StoreInfoBean, val goodsDOList: List<GoodsInfoModel>)
