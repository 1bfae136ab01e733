package com.midevan.modcommon.entry.blog

/**
 * 发布文字成文
 *
 */
data class AddFarmerTalk(

    var content: String? = null,
    var imageUrls: String? = null,
    /**
     * 类型：1-图文；2-视频；3-纯文字
     */
    var talkType: Int? = null,
    var videoUrl: String? = null,
    var videoImageUrl: String? = null,
    /*
    发布状态（1-已发布；2-草稿）
     */
    val pubStatus: Int = 1,


    /**
     * 帖子标题，
     */
    var title: String? = null,


    /**
     * 所带商品jsonString
     */
    var goodsIds: String? = null,

    /**
     * 所发布到 的话题
     */
    var topicIds: String? = null
)
