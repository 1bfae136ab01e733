package com.midevan.modcommon.entry.blog

import com.midevan.modcommon.net.BaseRow

/**
 * 动态搜索 话题 用户
 */
data class FarmerSaySearchBean(
        var tradeFarmerTalkRecommendDtoList: BaseRow<UserRecommendData>?,
        var tradeTopicDtoList: BaseRow<TopicInfoModel>?,
        var tradeFarmerTalkVoList: BaseRow<FarmerSayData>?
)
