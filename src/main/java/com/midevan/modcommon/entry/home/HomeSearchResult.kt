/*
 * Wraps the list of goods returned by a home-page search.
 */
package com.midevan.modcommon.entry.home

data class HomeSearchResult(val searchResult: List<GoodsInfoModel>)
