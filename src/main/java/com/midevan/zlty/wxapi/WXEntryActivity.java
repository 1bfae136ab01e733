/*
 * Receives the SDK's callbacks for authorization and share requests and turns each result into an
 * in-app message before closing. Both onCreate and onNewIntent hand the current intent to
 * WXApiManager with this activity as handler, which leads to onReq, only logged, or onResp. onResp
 * sends successful logins out as a WxLoginEvent on the event bus, a successful bind to the
 * withdrawal route, auth failures as an auth_action broadcast and share results as a share_action
 * broadcast, and each of these paths ends with finish.
 */
package com.midevan.zlty.wxapi;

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
        // The launch intent goes to WXApiManager.handleIntent together with this activity as the
        // IWXAPIEventHandler for onReq and onResp.
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that the getIntent call below hands over the new
        // intent rather than the one the activity was first started with.
        setIntent(intent);
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq", "transaction:" + baseReq.transaction + " openId:" + baseReq.openId + " type:" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp", "transaction:" + baseResp.transaction + " openId:" + baseResp.openId + " type:" + baseResp.getType() +
                " errCode:" + baseResp.errCode + " errStr:" + baseResp.errStr);
        // Only auth and send-message responses are acted on; any other type is only logged above.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH://授权
                onAuthLogin(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://分享
                onShareResp(baseResp);
                break;
        }
    }


    /**
     * 微信授权回调
     *
     * @param baseResp 回调结果集
     */
    private void onAuthLogin(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The transaction string on the request picks the route: login and login2 both
                // post a login event, bind goes to the withdrawal route, and any other value does
                // nothing.
                switch (baseResp.transaction) {
                    case "login":
                    case "login2":
                        login(baseResp);
                        break;
                    case "bind":
                        BindWx(baseResp);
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
                // Any code not listed above, such as ERR_COMM, is reported as -6 with generic
                // text.
                sendAuthMsg(-6, "未知错误", null);
                break;
        }
    }


    private void BindWx(BaseResp baseResp) {
        // The cast holds because onAuthLogin is reached only for COMMAND_SENDAUTH responses.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        // Like the other paths, the bind path calls finish once the code is handed on.
        RouteHelper.INSTANCE.toWithdrawalActivity(resp.code);
        finish();
    }

    private void login(BaseResp baseResp) {
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        WxLoginEvent event = new WxLoginEvent();
        event.setCode(resp.code);
        // The target is an enum name string: transaction login gives LoginAction.WX.name(), and
        // login2 gives WX_NO_EASY.name().
        event.setTarget((baseResp.transaction.equals("login") ? LoginAction.WX : LoginAction.WX_NO_EASY).name());
        EventBusUtils.post(event);
        finish();
    }

    public void sendAuthMsg(int errCode, String errStr, String content) {
        Intent intent = new Intent("auth_action");
        // setPackage limits the broadcast to receivers in this app's own package; data is null in
        // every call shown here.
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", errCode);
        intent.putExtra("errStr", errStr);
        intent.putExtra("data", content);
        sendBroadcast(intent);
        finish();
    }


    /**
     * 微信分享回调
     *
     * @param baseResp 回调结果集
     */
    private void onShareResp(BaseResp baseResp) {
        Intent intent = new Intent("share_action");
        intent.setPackage(getPackageName());
        // The transaction lets a receiver match the result to the share it started, and errCode
        // and errStr are forwarded as the SDK gave them.
        intent.putExtra("transaction", baseResp.transaction);
        intent.putExtra("errCode", baseResp.errCode);
        intent.putExtra("errStr", baseResp.errStr);
        sendBroadcast(intent);
        finish();
    }
}
