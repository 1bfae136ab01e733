/*
 * An empty no-argument lambda that the around-goods request passes to checkLogin as its callback.
 */
package com.midevan.modgoods.viewmodel

internal val GoodsViewModelGetAroundGoodsLoginCallback = {

}
