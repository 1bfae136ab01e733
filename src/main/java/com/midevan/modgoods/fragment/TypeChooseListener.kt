/*
 * Forwards the chosen list position to the fragment's setPostTypeChoose.
 */
package com.midevan.modgoods.fragment

internal class TypeChooseListener(private val fragment: FarmGoodsBaseAttributeFragment): (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.setPostTypeChoose(position)
    }
}
