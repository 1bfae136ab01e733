/*
 * Holds a membership card's balance, expiry, discount and type, plus a mutable goods image list.
 */
package com.midevan.modcommon.entry.coupon

data class OrgCardBean(
    val batchName: String?,
    val balance: String?,
    val expirationDate: Long?,
    val unionName: String?,
    val discountAmount: String?,
    val memberType: Int?,
    val userMembershipCardId: String?,
    val goodsImages: MutableList<String>
)
