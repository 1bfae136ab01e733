// Stand-in for the CCB payment SDK (com.ccb.ccbnetpay), a payment service that can not run here:
// a payment fails as not paid, unless a test has set another answer.
package com.ccb.ccbnetpay.platform;

public abstract class Platform {
    public enum PayStyle {
        APP_OR_H5_PAY, APP_PAY, H5_PAY
    }

    public abstract void pay();
}
