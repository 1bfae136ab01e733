/*
 * Like SearchGoodsInfo, but searchResult holds SearchStoresInfo.GoodsInfo items instead.
 */
package com.midevan.modcommon.entry.search

data class SearchResult(val searchResult : List<SearchStoresInfo.GoodsInfo>)
