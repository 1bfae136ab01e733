/*
 * Handles a tap on a brand item by opening an image preview of that brand's authorization pictures
 * through the brand adapter's context.
 */
package com.midevan.modgoods.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.entry.goods.GoodsBrandBean
import com.midevan.modcommon.utils.ext.previewImage
import com.midevan.modgoods.adapter.BrandAuthAdapter

internal class BrandAuthPreviewListener(private val brandAdapter: BrandAuthAdapter): (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val brandBean = adapter.getItem(position) as GoodsBrandBean
        if (brandBean.authorizeAuthDto != null) {
            // Preview runs only when the authorization record exists and holds at least one
            // picture; a missing or empty list does nothing, and a non-GoodsBrandBean item makes
            // the cast above throw.
            if (brandBean.authorizeAuthDto?.authPic != null && brandBean.authorizeAuthDto?.authPic?.size!! > 0) {
                brandAdapter.context.previewImage(onlyUrl = brandBean.authorizeAuthDto?.authPic!!)
            }
        }
    }
}
