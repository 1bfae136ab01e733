package com.midevan.modmine.fragment

import com.midevan.modmine.activity.ExchangeCouponActivity

internal class FunctionsExchangeCouponAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(ExchangeCouponActivity::class.java)
    }
}
