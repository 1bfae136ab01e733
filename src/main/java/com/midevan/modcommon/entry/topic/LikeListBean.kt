/*
 * Wraps a nullable list of LikeBean entries, each holding only an Int ancestryCategoryId.
 */
package com.midevan.modcommon.entry.topic

 data class LikeListBean(val listData:List<LikeBean>?){
    data class LikeBean(
        val ancestryCategoryId:Int
    )
}
