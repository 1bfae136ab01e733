/*
 * Service-message record in which anchorAvatar, nickName, roomId, linkid and jumpValue may be
 * null, while all other fields, extra included, are required.
 */
package com.midevan.modcommon.entry.message

data class MessageServiceDetailBean(
    val createTime:Long,
    val anchorAvatar:String?,
    val nickName:String?,
    val title:String,
    val content:String,
    val fansNum:Int,
    val likeNum:Int,
    val messageType:Int,
    val roomId:String?,
    val linkid:String?,
    val jumpValue:String?,
    val extra:String
){
    /**
     * Compile-time Int constants, readable without an instance.
     */
    companion object{
        const val LIVE_NOTICE = 1
        const val CLICK_NOTICE = 2
    }
}
