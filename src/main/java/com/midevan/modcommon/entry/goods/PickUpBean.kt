/*
 * Describes a self-pickup store and readies a store list for display by marking the chosen store
 * and joining its pickup times.
 */
package com.midevan.modcommon.entry.goods

/**
 * 自提门店
 */
data class PickUpBean(
        val address: String?,
        val id: String?,
        val mobile: String?,
        val name: String?,
        //选择标识
        var isSelected: Boolean = false,
        //提货时间
        var times: String?,
        val pickTimeList: List<String>?,
        val longitude: Double? = null,
        val latitude: Double? = null
) {
    companion object {
        fun changeData(pickId:String?,list: List<PickUpBean>): List<PickUpBean> {
            val result = arrayListOf<PickUpBean>()
            // Items are changed in place and the same objects are returned.
            list.forEach {
                // A null pickId also selects stores whose id is null.
                it.isSelected = it.id == pickId
                val builder = StringBuilder()
                it.pickTimeList?.forEach {pickTime->
                   builder.append(pickTime).append("\n")
                }
                // Trims the final newline, so ["9:00","14:00"] gives "9:00\n14:00"; a null or
                // empty list gives "".
                it.times = if(builder.endsWith("\n")) {
                    builder.substring(0,builder.length-"\n".length)
                } else {
                    builder.toString()
                }
                result.add(it)
            }
            return result
        }
    }

}
