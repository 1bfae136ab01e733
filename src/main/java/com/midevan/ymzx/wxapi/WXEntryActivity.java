/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the current intent to
 * WXApiManager.handleIntent with this activity as event handler. onResp sends share results out as
 * a "share_action" broadcast. It routes login responses by errCode and transaction: successful
 * logins post a WxLoginEvent, binds open the withdrawal screen, and failures broadcast
 * "auth_action". Each of these paths then finishes the activity.
 */
package com.midevan.ymzx.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.midevan.libroute.RouteHelper;
import com.midevan.modcommon.constants.LoginAction;
import com.midevan.modcommon.entry.event.WxLoginEvent;
import com.midevan.modcommon.utils.EventBusUtils;
import com.midevan.wsnb.wxapi.WXApiManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final String CODE = "code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so getIntent returns the new intent rather than the one that
        // first launched the activity.
        setIntent(intent);
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq", "transaction:" + baseReq.transaction + " openId:" + baseReq.openId + " type:" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp", "transaction:" + baseResp.transaction + " openId:" + baseResp.openId + " type:" + baseResp.getType() + " errCode:" + baseResp.errCode + " errStr:" + baseResp.errStr);
        // Responses of any other type are only logged and leave the activity open.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                //授权登陆
                onAuthLogin(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                //分享
                onShareResp(baseResp);
                break;
        }
    }

    /**
     * 微信登录结果回调
     */
    private void onAuthLogin(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The transaction is whatever the sender of the auth request set: "login" and
                // "login2" both log in, "bind" links the account, and any other value is ignored.
                switch (baseResp.transaction) {
                    case "login":
                    case "login2":
                        login(baseResp);
                        break;
                    case "bind":
                        BindWx(baseResp);
                        break;
                    default:
                        break;
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                sendAuthMsg(BaseResp.ErrCode.ERR_USER_CANCEL, "授权取消", null);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                sendAuthMsg(BaseResp.ErrCode.ERR_AUTH_DENIED, "授权被拒绝了", null);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                sendAuthMsg(BaseResp.ErrCode.ERR_UNSUPPORT, "不支持错误", null);
                break;
            default:
                // Codes outside the three listed failures are reported as -6.
                sendAuthMsg(-6, "未知错误", null);
                break;
        }
    }

    private void BindWx(BaseResp baseResp) {
        // The cast holds because onResp only routes COMMAND_SENDAUTH responses here.
        SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
        //获取微信传回的code
        String code = authResp.code;
        RouteHelper.INSTANCE.toWithdrawalActivity(code);
        finish();
    }

    private void login(BaseResp baseResp) {
        SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
        //获取微信传回的code
        String code = authResp.code;
        WxLoginEvent loginEvent = new WxLoginEvent();
        loginEvent.setCode(code);
        // "login" maps to LoginAction.WX and "login2" to WX_NO_EASY; the event carries the enum's
        // name string.
        loginEvent.setTarget((baseResp.transaction.equals("login") ? LoginAction.WX : LoginAction.WX_NO_EASY).name());
        EventBusUtils.post(loginEvent);
        finish();
    }

    /**
     * 发送到微信请求的响应结果到UI
     */
    public void sendAuthMsg(int code, String msg, String data) {
        // Receivers listen for "auth_action" and read errCode, errStr and data; every call in this
        // class passes null for data.
        Intent intent = new Intent("auth_action");
        intent.putExtra("errCode", code);
        intent.putExtra("errStr", msg);
        intent.putExtra("data", data);
        sendBroadcast(intent);
        finish();
    }

    /**
     * 将分享结果广播到UI
     */
    private void onShareResp(BaseResp baseResp) {
        Intent intent = new Intent("share_action");
        // The transaction lets a receiver match the result to the id returned when the share was
        // sent, e.g. by WxApiShare.share.
        intent.putExtra("transaction", baseResp.transaction);
        intent.putExtra("errCode", baseResp.errCode);
        intent.putExtra("errStr", baseResp.errStr);
        sendBroadcast(intent);
        finish();
    }

}
