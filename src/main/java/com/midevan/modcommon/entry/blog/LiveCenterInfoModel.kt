package com.midevan.modcommon.entry.blog

import com.google.gson.annotations.SerializedName

/**
 * Gson fills avatarImageUrl from the JSON key "avatarImagePath", so renaming the property keeps
 * parsing working but changing the annotation value does not.
 */
data class LiveCenterInfoModel(
    val actorId: String //主播id
    ,var suppliersUserId: String //供应商用户id
    ,@SerializedName(value = "avatarImagePath") val avatarImageUrl: String? //头像链接
    ,val nickname: String? //昵称
    ,val roomId: String //直播房间id
    ,val fansCount: Int //粉丝数量
    ,val storeId: String //门店id
    ,val isLike: Int //是否关注该主播
)
