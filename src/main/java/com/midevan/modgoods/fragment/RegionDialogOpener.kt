/*
 * Opens the fragment's region dialog, passing null, when invoked.
 */
package com.midevan.modgoods.fragment

internal class RegionDialogOpener(private val fragment: FarmGoodsBaseAttributeFragment): () -> Unit {
    override fun invoke() {
        fragment.showRegionDialog(null)
    }
}
