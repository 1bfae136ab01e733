/*
 * Callback for a payment outcome: success, cancel, or an error with code and message.
 */
package com.midevan.modcommon.pay;

/**
 * <p>功能描述：支付结果回调接口<br>
 */
public interface OnPayListener {

    void onSuccess();

    void onCancel();

    void onError(int code, String msg);

}
