package com.midevan.modcart.fragment

import androidx.fragment.app.Fragment

/** viewModels 默认的 owner：返回 Fragment 自身 */
class CartViewModelOwnerFragment(private val fragment: Fragment) : () -> Fragment {

    /**
     * By default the fragment itself owns its ViewModels.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
