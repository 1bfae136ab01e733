// Stand-in for the CCB payment SDK (com.ccb.ccbnetpay), a payment service that can not run here:
// a payment fails as not paid, unless a test has set another answer.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.Map;

public class CcbPayPlatform extends Platform {
    /** What the next payment answers: null (the default) fails it as not paid. Set only by tests. */
    public static Map<String, String> answer;

    private final CcbPayResultListener listener;

    private CcbPayPlatform(CcbPayResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void pay() {
        if (listener == null) return;
        if (answer != null) listener.onSuccess(answer);
        else listener.onFailed("CCB payment is not available");
    }

    public static class Builder {
        private CcbPayResultListener listener;

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(listener);
        }
    }
}
