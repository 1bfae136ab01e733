/*
 * Picks the button and marker rules that CouponAdapter applies to each row.
 */
package com.midevan.modcommon.dialog

enum class CouponJumpType {
    GOODS, STORE, LIVE
}
