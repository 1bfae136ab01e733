/*
 * Wraps a non-null list of GoodsInfoModel items in searchResult.
 */
package com.midevan.modcommon.entry.search

import com.midevan.modcommon.entry.home.GoodsInfoModel

data class SearchGoodsInfo(val searchResult : List<GoodsInfoModel>)
