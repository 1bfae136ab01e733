/*
 * Receives WeChat payment responses by passing its launch intents to IxneLioPay.handleIntent. For
 * each response it rebroadcasts the result code and a message under IxneLioPay.KEY_WXPAY, then
 * finishes, so the receiver in IxneLioPay can notify the waiting listener.
 */
package com.midevan.modcommon.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 用于接收微信支付回调
 */
public class WxPaymentActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent calls onResp on this activity. If IxneLioPay has no WeChat API yet, nothing
        // is dispatched and the activity stays open, because only onResp finishes it.
        IxneLioPay.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent rather than the one that first created
        // the activity.
        setIntent(intent);
        IxneLioPay.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        //微信程序向第三方程序请求数据
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //第三方程序发送至微信端的请求反馈
        String errorMsg;
        // errorMsg only travels in the broadcast; IxneLioPay uses it for the error case alone.
        switch(baseResp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                errorMsg = "用户支付已成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                errorMsg = "用户取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                errorMsg = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                errorMsg = "发送失败";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                errorMsg = "不支持错误";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                errorMsg = "一般错误";
                break;
            default:
                errorMsg = "支付失败";
                break;
        }
        // The raw errCode is what decides success, cancel or error on the receiving side; the
        // message is only a label.
        Intent intent = new Intent(IxneLioPay.KEY_WXPAY);
        intent.putExtra("errCode", baseResp.errCode);
        intent.putExtra("errStr", errorMsg);
        sendBroadcast(intent);
        // Finishing after the broadcast keeps this screen from staying visible once WeChat
        // returns.
        finish();
    }
}
