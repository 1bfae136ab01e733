/*
 * Chooses which row layout CouponChooseDialog uses: EXCHANGE or NORMAL.
 */
package com.midevan.modorder.dialog

enum class CouponTypeEnum {
    EXCHANGE, NORMAL
}
