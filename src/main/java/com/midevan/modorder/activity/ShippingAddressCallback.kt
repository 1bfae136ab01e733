/*
 * Handles the address-modification state: hides loading, then passes the captured order info and
 * the state, which may be null, to the activity.
 */
package com.midevan.modorder.activity

import com.midevan.modcommon.entry.order.OrderDetailBean

internal class ShippingAddressCallback(
  private val activity: OrderDetailActivity,
  private val info : OrderDetailBean.OrderMainInfo
  ) : ((Int?) -> Unit) {
  override fun invoke(state: Int?) {
    activity.dismissLoading()
    activity.setModifyAddress(info, state)
  }
}
