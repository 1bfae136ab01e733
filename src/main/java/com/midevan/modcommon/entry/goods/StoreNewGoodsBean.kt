/*
 * Describes goods put on sale on one date, and flattens goods into a list for a multi-type adapter
 * with a header wherever the date changes.
 */
package com.midevan.modcommon.entry.goods

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.modcommon.entry.home.GoodsInfoModel

data class StoreNewGoodsBean(val onNewDate:Long,val count:Int,val goodsVOList:List<GoodsInfoModel>) {

    companion object {
        /**
         * last is the previous page's final item or null; if it is not null it must be a
         * GoodsInfoModel. For example, dates A,A,B with last null give H(A),A,A,H(B),B, and with
         * last dated A they give A,A,H(B),B.
         */
        fun getMergeData(list: List<GoodsInfoModel>, last: Any?): MutableList<MultiItemEntity> {
            val result = mutableListOf<MultiItemEntity>()
            list.forEach { item ->
                //用于第一次添加header
                if (result.size == 0) {
                    if (last != null) {
                        if (item.onNewDate != (last as GoodsInfoModel).onNewDate) {
                            result.add(StoreNewGoodsHeader(item.onNewDate))
                        }
                    } else {
                        result.add(StoreNewGoodsHeader(item.onNewDate))
                    }
                } else {
                    // The last entry is always the previous goods item, because any header goes in
                    // before its item.
                    if (item.onNewDate != (result.lastOrNull() as GoodsInfoModel).onNewDate) {
                        result.add(StoreNewGoodsHeader(item.onNewDate))
                    }
                }
                result.add(item)
            }
            return result
        }
    }

}
