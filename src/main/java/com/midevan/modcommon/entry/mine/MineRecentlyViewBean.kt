/*
 * Models browsing history grouped by visit day and flattens it into one list for a multi-item
 * RecyclerView adapter. mergeDataList walks the records in order and finds or creates a date
 * header row of type 0 for each. It then tags every goods entry as type 1, copies that header's
 * date, position and selection flag onto it, and appends it. Header positions assume the result is
 * appended after loadedList. Goods objects from sourceList are changed in place and reused, not
 * copied.
 */
package com.midevan.modcommon.entry.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import com.midevan.modcommon.entry.mine.MineRecentlyViewBean.Record.GoodsList
import com.midevan.modcommon.utils.ext.long2Date
import java.math.BigDecimal

data class MineRecentlyViewBean(
    var records: MutableList<Record>
) {

    data class Record(
        var visitDate: Long,
        var goodsList: MutableList<GoodsList>
    ) {
        data class GoodsList(
            var imageUrls: String? = null,
            var ancestryCategoryId: String? = null,
            var date: String? = null,
            var id: String? = null,
            var name: String? = null,
            var price: BigDecimal? = BigDecimal.ZERO,
            var afterCouponPrice: BigDecimal? = null,
            var visitId: String? = null,
            var isSelected: Boolean = false,
            var parentHeaderPos: Int = -1,
            var coverImgUrl: String? = null,
        ) : BaseGoodsPromBean(), MultiItemEntity {

            /**
             * Row kind for the adapter; mergeDataList sets 0 on generated date headers and 1 on
             * goods rows.
             */
            override var itemType: Int = 0

            /**
             * 封面图：imageUrls 中逗号分隔的第一张
             */
            val imageUrl: String
                get() {
                    return if (imageUrls.isNullOrEmpty())
                        ""
                    else try {
                        // For "a.jpg,b.jpg" this yields "a.jpg"; a string without commas is
                        // returned whole.
                        imageUrls!!.split(",")[0]
                    } catch (e: Exception) {
                        ""
                    }
                }
        }
    }

    companion object {
        /**
         * 为RecyclerView准备数据：按日期为浏览记录生成标头，
         * header的type是0，商品的type是1，然后封装成一个新的list用于recyclerView的显示
         */
        fun mergeDataList(
            loadedList: MutableList<GoodsList>,
            sourceList: MutableList<Record>
        ): List<GoodsList> {
            /**
             * 新创建一个list用来放置生成的数据
             */
            val newLoadAddList: MutableList<GoodsList> = mutableListOf()
            sourceList.forEach { it ->
                var header: GoodsList? = null

                /**
                 * 将record.visitDate格式化为yyyy-MM-dd后，
                 * 在loadedList中查找同一日期、类型为1的GoodsList
                 */
                val visitDate = long2Date(it.visitDate, "yyyy-MM-dd")
                // A match here is an already-shown goods row of the same day; its date, position
                // and selection flag are reused, so no second header is made for that day.
                loadedList.firstOrNull { item ->
                    item.itemType == 1 && item.date == visitDate
                }?.let {
                    header = it
                }

                /**
                 * 已加载数据中没有该日期时，在新生成的list中查找，仍没有则新生成一个header
                 */
                if (header == null) {
                    header = newLoadAddList.firstOrNull { item ->
                        item.itemType == 1 && item.date == visitDate
                    }

                    if (header == null) {
                        header = GoodsList().apply {
                            this.date = visitDate
                            this.itemType = 0
                            // The header's index once appended after loadedList: with 5 loaded
                            // rows and 4 new ones so far, it gets 9.
                            this.parentHeaderPos = newLoadAddList.size + loadedList.size
                        }
                        newLoadAddList.add(header!!)
                    }
                }

                it.goodsList.forEach { item ->
                    item.itemType = 1
                    item.date = header?.date
                    item.parentHeaderPos = header?.parentHeaderPos ?: -1
                    item.isSelected = header?.isSelected ?: false
                    newLoadAddList.add(item)
                }
            }
            // Only the newly built rows are returned; loadedList itself is left unchanged.
            return newLoadAddList
        }
    }
}
