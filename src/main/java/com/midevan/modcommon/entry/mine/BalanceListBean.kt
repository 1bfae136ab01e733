/*
 * Models one page of balance records, with its sort orders and paging flags carried alongside the
 * records.
 */
package com.midevan.modcommon.entry.mine

data class BalanceListBean(
    val countId : String,
    val current : Int,
    val hitCount : Boolean,
    val optimizeCountSql : Boolean,
    val orders : List<Order>,
    val records : List<Record>
) {
    /**
     * One sort rule: the column name and whether it sorts ascending.
     */
    data class Order(
        val asc : Boolean,
        val column : String
    )

    /**
     * One balance entry with all fields non-null; createTime is a String while updateTime and
     * applyTime are Longs.
     */
    data class Record(
        val amount: String,
        val behavior: String,
        val createTime: String,
        val id: Int,
        val type: Int,
        val updateTime: Long,
        val userId: Int,
        val applyTime: Long,
        val note: String,
        val rankName: String,
        val withdrawWay: String,
        val withdrawStatus: String,
    )
}
