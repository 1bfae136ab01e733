/*
 * Receives payment results. Both launch paths hand the current intent to IxneLioPay.handleIntent
 * with this activity as handler, and onResp turns the result code into a "WXPAY" broadcast before
 * finishing.
 */
package com.midevan.ymzx.wxapi;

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
        IxneLioPay.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent first so getIntent yields the new intent, not the launching one.
        setIntent(intent);
        IxneLioPay.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String errorTip;
        // Codes 0 to -5 each get their own message. Any other value gets the generic
        // payment-failure text, e.g. -6.
        switch (baseResp.errCode) {
            case 0:
                errorTip = "用户支付已成功";
                break;
            case -1:
                errorTip = "一般错误";
                break;
            case -2:
                errorTip = "用户取消";
                break;
            case -3:
                errorTip = "发送失败";
                break;
            case -4:
                errorTip = "发送被拒绝";
                break;
            case -5:
                errorTip = "不支持错误";
                break;
            default:
                errorTip = "支付失败";
        }
        Intent rectIntent = new Intent("WXPAY");
        // The raw code goes out next to the mapped text, so receivers can branch on the number.
        rectIntent.putExtra("errCode", baseResp.errCode);
        rectIntent.putExtra("errStr", errorTip);
        sendBroadcast(rectIntent);
        finish();
    }
}
