package com.midevan.modcommon.net

/**
 * 分页数据
 * records 当前页数据，total 总条数，current 当前页，pages 总页数；
 * offset、type 为推荐流分页游标，下一页请求时原样带回
 */
class BaseRow<T>(
    val records: MutableList<T> = mutableListOf(),
    val total: String? = null,
    val current: Int = 0,
    val pages: Int = 0,
    val offset: Int? = null,
    val type: Int? = null,
) {
    /** 是否还有下一页 */
    val hasNext: Boolean get() = current < pages
}
