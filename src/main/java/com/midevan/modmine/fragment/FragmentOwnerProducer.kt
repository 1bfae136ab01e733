/*
 * Supplies the same fragment instance every time it is called.
 */
package com.midevan.modmine.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
