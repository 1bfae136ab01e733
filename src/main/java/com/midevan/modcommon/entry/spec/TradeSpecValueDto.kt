package com.midevan.modcommon.entry.spec

import com.chad.library.adapter.base.entity.MultiItemEntity

class TradeSpecValueDto : MultiItemEntity {
    /**
     * 商品id
     */
    var goodsId: String? = null
    var id: String? = null

    var name: String? = null

    /**
     * 规格id
     */
    var specId: String? = null

    var selected: Boolean = false

    /**
     * Starts true, so a value stays disabled until something sets it otherwise.
     */
    var disable: Boolean = true

    var parentName: String? = null

    var isMainSpec: Boolean = false

    /**
     * 0 marks a group header row and 1 a spec value row in the flattened list.
     */
    override var itemType: Int = 0

    companion object {
        /**
         * Flattens the spec groups into one list: a header entry (itemType 0) per group,
         * followed by its values (itemType 1). Values of the first group are marked as main spec.
         */
        @JvmStatic
        fun changeMultiData(list: List<TradeSpecDtos>?): List<TradeSpecValueDto> {
            val newList = mutableListOf<TradeSpecValueDto>()
            list?.forEachIndexed { index, tradeSpecDtos ->
                val firstData = TradeSpecValueDto().apply {
                    this.goodsId = tradeSpecDtos.goodsId
                    this.id = tradeSpecDtos.id
                    this.name = tradeSpecDtos.name
                    this.itemType = 0
                }
                // A group with null values still yields its header entry, followed by no value
                // rows.
                val tradeSpecValueDtos = tradeSpecDtos.tradeSpecValueDtos ?: ArrayList()
                newList += firstData

                tradeSpecValueDtos.forEach {
                    // Mutates the value objects held by the source groups in place, so the input
                    // list also sees the new itemType, isMainSpec and parentName.
                    it.itemType = 1
                    it.isMainSpec = index == 0
                    it.parentName = tradeSpecDtos.name
                }
                newList += tradeSpecValueDtos
            }

            return newList
        }
    }

}
