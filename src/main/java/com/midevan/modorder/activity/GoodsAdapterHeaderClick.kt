/*
 * Click handler that opens the store main page for the captured storeId.
 */
package com.midevan.modorder.activity

import android.view.View

import com.midevan.libroute.RouteHelper

internal class GoodsAdapterHeaderClick(
  private val storeId: String
) : ((View) -> Unit) {
  override fun invoke(it: View) {
    RouteHelper.toStoreMainActivity(storeId)
  }
}
