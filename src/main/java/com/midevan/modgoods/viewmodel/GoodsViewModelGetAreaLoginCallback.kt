/*
 * An empty no-argument lambda that the area request passes to checkLogin as its callback.
 */
package com.midevan.modgoods.viewmodel

internal val GoodsViewModelGetAreaLoginCallback = {

}
