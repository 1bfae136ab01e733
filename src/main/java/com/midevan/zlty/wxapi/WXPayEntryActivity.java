/*
 * Receives payment results from the SDK and rebroadcasts them inside the app before closing.
 * onCreate and onNewIntent pass the current intent to IxneLioPay.handleIntent with this activity
 * as handler, and onResp maps the result's errCode to readable text, broadcasts WXPAY restricted
 * to this package and calls finish.
 */
package com.midevan.zlty.wxapi;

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
        // Without setIntent, getIntent below would still return the intent the activity was first
        // started with.
        setIntent(intent);
        IxneLioPay.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;
        // Every response is treated as a payment result whatever its type; this switch only picks
        // the readable text.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "用户支付已成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "用户取消";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                result = "发送失败";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                result = "一般错误";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            default:
                result = "支付失败";
                break;
        }
        Intent intent = new Intent("WXPAY");
        intent.setPackage(getPackageName());
        // The raw errCode goes out with the mapped text in place of the SDK's errStr, so a
        // receiver branches on errCode, for example ERR_USER_CANCEL arriving with the cancel text.
        intent.putExtra("errCode", baseResp.errCode);
        intent.putExtra("errStr", result);
        sendBroadcast(intent);
        finish();
    }

}
