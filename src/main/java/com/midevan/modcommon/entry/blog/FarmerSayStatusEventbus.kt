package com.midevan.modcommon.entry.blog

/**
 * type 3时请求收藏相关 收藏状态变更显示
 * addFavoritesOrCancel
 *前端自己更新 收藏数量 点赞数量
 *收藏 0,1
 * 点赞 0,1
 * 0：取消，1：收藏
 */
data class FarmerSayStatusEventbus ( var talkId: String? = null  ,
                                     /**
                                      * 0：取消，1：收藏或点赞
                                      */
                                     var isLike: Int? = null  ,
                                     var likeNum: Int? = null  ,
                                     var likeStatus: Int? = null  ,
                                     var collectStatus: Int? = null ,
                                     var collectNum: Int? = null,
                                     var commentNum: Int = 0 ,

)
