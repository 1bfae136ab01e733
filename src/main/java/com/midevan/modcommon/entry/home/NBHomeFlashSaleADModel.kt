/*
 * Holds the two home flash-sale ad banners, killAd and preferAd, as one response.
 */
package com.midevan.modcommon.entry.home

data class NBHomeFlashSaleADModel(val killAd: HomeOperateBannerModel, val preferAd: HomeOperateBannerModel)
