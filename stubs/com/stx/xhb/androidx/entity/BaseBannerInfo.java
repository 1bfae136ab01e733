// Replacement for the XBanner library (com.stx.xhb.androidx), written for this app from its callers.
package com.stx.xhb.androidx.entity;

/** One page of a banner: the picture (url or other model) and its title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
