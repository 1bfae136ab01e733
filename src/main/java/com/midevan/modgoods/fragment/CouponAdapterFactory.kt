/*
 * Stateless singleton factory; each invoke call builds a new StoreCouponAdapter using the GOODS
 * jump type.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.adapter.StoreCouponAdapter
import com.midevan.modcommon.dialog.CouponJumpType

internal object CouponAdapterFactory : () -> StoreCouponAdapter {  override fun invoke() = StoreCouponAdapter(CouponJumpType.GOODS) }
