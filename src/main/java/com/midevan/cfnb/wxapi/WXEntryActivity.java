/*
 * Receives WeChat SDK callbacks for login, bind and share, passes each result on, and closes
 * itself. onCreate and onNewIntent both hand the current intent to WXApiManager.handleIntent, with
 * this activity as the IWXAPIEventHandler. onResp splits responses by type. A successful login
 * becomes a WxLoginEvent posted on the event bus, and a successful bind opens a route with the
 * auth code. Auth failures and share results go out as broadcasts with the actions "auth_action"
 * and "share_action".
 */
package com.midevan.cfnb.wxapi;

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
        // 处理回调事件
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required so that getIntent() on the next line returns this new callback and
        // not the intent the activity was first started with.
        setIntent(intent);
        // 处理回调事件
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged and never acted on.
        Log.e("onReq","transaction:"+baseReq.transaction+" openId:"+baseReq.openId+" type:"+baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp","transaction:"+baseResp.transaction+" openId:"+baseResp.openId+" type:"+baseResp.getType()+
                " errCode:"+baseResp.errCode+" errStr:"+baseResp.errStr);

        // Response types other than send-auth and send-message match no case, so nothing is done
        // with them.
        switch (baseResp.getType()){
            case ConstantsAPI.COMMAND_SENDAUTH:
                onAuthLogin(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                onShareResp(baseResp);
                break;
        }
    }

    private void onAuthLogin(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The transaction string picks the flow: "login" and "login2" both log in, "bind"
                // binds, and any other value matches no action.
                switch (baseResp.transaction) {
                    //微信绑定登录
                    case "login":
                    case "login2":
                        login(baseResp);
                        break;
                    // 微信绑定
                    case "bind":
                        BindWx(baseResp);
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                sendAuthMsg(BaseResp.ErrCode.ERR_UNSUPPORT, "不支持错误", null);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                sendAuthMsg(BaseResp.ErrCode.ERR_AUTH_DENIED, "授权被拒绝了", null);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                sendAuthMsg(BaseResp.ErrCode.ERR_USER_CANCEL, "授权取消", null);
                break;
            default:
                // -6 stands in as the reported code for every auth error code not listed above.
                sendAuthMsg(-6, "未知错误", null);
                break;
        }
    }

    private void BindWx(BaseResp resp) {
        // The cast relies on this method being reached only from a COMMAND_SENDAUTH response with
        // ERR_OK.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        // Like the other paths, binding calls finish() once the result has been handed on.
        RouteHelper.INSTANCE.toWithdrawalActivity(authResp.code);
        finish();
    }

    private void login(BaseResp resp) {
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        WxLoginEvent wxLoginEvent = new WxLoginEvent();
        wxLoginEvent.setCode(authResp.code);
        //登录途径
        wxLoginEvent.setTarget((resp.transaction.equals("login") ? LoginAction.WX : LoginAction.WX_NO_EASY).name());
        //发送登录事件
        EventBusUtils.post(wxLoginEvent);
        finish();
    }

    /**
     * Broadcasts an auth result and then finishes. Every caller in this class passes null for
     * data.
     */
    public void sendAuthMsg(int errCode, String errStr, String data) {
        Intent intent = new Intent("auth_action");
        intent.putExtra("errCode", errCode);//错误码
        intent.putExtra("errStr", errStr);//错误描述
        intent.putExtra("data",data);//响应数据
        sendBroadcast(intent);
        finish();
    }

    private void onShareResp(BaseResp baseResp) {
        Intent intent = new Intent("share_action");
        // The transaction is echoed back so a receiver can tell which share request this result
        // belongs to.
        intent.putExtra("transaction", baseResp.transaction);//唯一标识，自定义
        intent.putExtra("errCode", baseResp.errCode);//错误代码
        intent.putExtra("errStr", baseResp.errStr);//错误描述
        sendBroadcast(intent);
        finish();
    }
}
