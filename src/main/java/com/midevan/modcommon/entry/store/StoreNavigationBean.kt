/*
 * Holds one store navigation entry; @Parcelize generates its Parcelable code so it can travel in a
 * Bundle.
 */
package com.midevan.modcommon.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only name and navigationType are required; the other fields default to empty text or 0.
 */
@Parcelize
data class StoreNavigationBean(var name: String,//导航名称
                               var navigationType: Int,//导航类型1产地2溯源3品牌介绍4查看保险5海运6陆运7空运8店主文件10实地认证
                               val rankName: String? = "",//排行榜专用
                               val content: String? = "",//富文本
                               val tempUrl: String? = "",//排行令牌
                               val rule: Int? = 0//特殊跳转规则
) : Parcelable
