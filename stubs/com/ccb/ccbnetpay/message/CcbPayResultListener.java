// Stand-in for the CCB payment SDK (com.ccb.ccbnetpay), a payment service that can not run here:
// a payment fails as not paid, unless a test has set another answer.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String msg);
}
