/*
 * Stateless singleton factory; each invoke call builds a new GoodsBannerAdapter.
 */
package com.midevan.modgoods.fragment

import com.midevan.modgoods.adapter.GoodsBannerAdapter

internal object BannerAdapterFactory : () -> GoodsBannerAdapter {  override fun invoke() = GoodsBannerAdapter() }
