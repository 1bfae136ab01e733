package com.midevan.modmine.fragment

import com.midevan.modmine.activity.MineCouponActivity

internal class MineCouponListAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(MineCouponActivity::class.java)
    }
}
