/*
 * On click, shows a bottom action dialog listing the fragment's typeList, and sends the picked
 * position through TypeChooseListener to setPostTypeChoose.
 */
package com.midevan.modgoods.fragment

import android.view.View
import com.midevan.modcommon.utils.ext.showBottomActionDialog

internal class TypeListClickListener(private val fragment: FarmGoodsBaseAttributeFragment): (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireContext().showBottomActionDialog(
            textList = fragment.typeList,
            onMultiSelectedListener = TypeChooseListener(fragment)
        )
    }
}
