/*
 * Spec group of one goods item, holding its id, name and mutable value list, all nullable.
 */
package com.midevan.modcommon.entry.spec

data class TradeSpecDtos(
    var goodsId: String? = null,
    var id: String? = null,
    var name: String? = null,
    var tradeSpecValueDtos: MutableList<TradeSpecValueDto>? = null,
)
