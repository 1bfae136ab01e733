/*
 * Pairs an order ID with its replacement receiving address.
 */
package com.midevan.modcommon.entry.order

import com.midevan.modcommon.entry.mine.MineAddressBean

data class ModifyDeliveryBean(
    val newReceiveInfo: MineAddressBean,
    val orderId: String,
)
