// Replacement for the XBanner library (com.stx.xhb.androidx), written for this app from its callers.
package com.stx.xhb.androidx.entity;

/** A banner page without a title. */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
