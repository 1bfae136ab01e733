/*
 * An empty no-argument lambda that the base-guarantee request passes to checkLogin as its
 * callback.
 */
package com.midevan.modgoods.viewmodel

internal val GoodsViewModelGetBaseGuaranteeLoginCallback = {

}
