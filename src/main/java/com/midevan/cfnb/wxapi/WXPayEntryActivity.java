/*
 * Receives WeChat Pay callbacks. onCreate and onNewIntent hand the current intent to
 * IxneLioPay.handleIntent, with this activity as handler. onResp turns the error code into a
 * message, broadcasts the raw code together with that message under the action "WXPAY", and then
 * finishes.
 */
package com.midevan.cfnb.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.midevan.modcommon.pay.IxneLioPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理回调事件
        IxneLioPay.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() below would still return the first intent rather than the
        // new payment callback.
        setIntent(intent);
        // 处理回调事件
        IxneLioPay.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp baseResp) {
        // This default message stays for any errCode not matched below, so an unlisted code is
        // reported as a payment failure.
        String errStr = "支付失败"; //默认支付失败

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                errStr = "用户支付已成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                errStr = "用户取消";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                errStr = "一般错误";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                errStr = "发送失败";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                errStr = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                errStr = "不支持错误";
                break;
        }
        Intent intent = new Intent("WXPAY");
        // Receivers get the raw SDK code alongside the message, so they can check for ERR_OK
        // without reading the text.
        intent.putExtra("errCode", baseResp.errCode);//错误代码
        intent.putExtra("errStr", errStr);//错误描述
        sendBroadcast(intent);
        finish();
    }
}
