/*
 * Starts payments through the WeChat, Alipay, CCB and UnionPay SDKs and turns their results into
 * OnPayListener calls. One instance, built by init, holds the context, a WeChat API object created
 * on first use, and the listener of the latest WeChat request. WeChat results come back
 * indirectly: WxPaymentActivity receives them and rebroadcasts them under KEY_WXPAY, and the
 * receiver registered in the constructor maps the code to onSuccess, onCancel or onError. Alipay
 * runs its blocking pay call on a background thread and posts the outcome to the UI thread, and
 * CCB reports through its own listener. unionPay only starts the payment and takes no listener.
 */
package com.midevan.modcommon.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.midevan.modcommon.utils.ALog;
import com.midevan.modcommon.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

public class IxneLioPay {

    /**
     * Used to register the result receiver and, on the first reqWxPay, to create the WeChat API
     * object.
     */
    private Context context;
    private IWXAPI wxAPI = null;
    /**
     * Only one WeChat listener is held, and each reqWxPay replaces it, so a result that arrives
     * late goes to the most recent caller.
     */
    private OnPayListener wxPayListener;
    /**
     * Set by init. handleIntent and reqWxPay dereference it directly, so calling either before
     * init throws NullPointerException.
     */
    private static IxneLioPay instance;
    /**
     * Action name shared by the sender in WxPaymentActivity and the receiver below.
     */
    public static final String KEY_WXPAY = "WXPAY";

    private IxneLioPay(Context context){
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(KEY_WXPAY);
        // Turns a rebroadcast WeChat response into a listener call on the thread that delivers
        // broadcasts.
        BroadcastReceiver wxPayReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (KEY_WXPAY.equals(intent.getAction())) {
                    // With no listener set, the result is dropped.
                    if (wxPayListener == null) return;
                    // A missing errCode extra falls back to ERR_USER_CANCEL, so it is reported as
                    // a cancel and not as an error.
                    int errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
                    String errStr = intent.getStringExtra("errStr");
                    if (errCode == BaseResp.ErrCode.ERR_OK) {
                        //支付成功
                        wxPayListener.onSuccess();
                    } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        //用户取消
                        wxPayListener.onCancel();
                    } else {
                        //支付失败
                        wxPayListener.onError(errCode, errStr);
                    }
                }
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from inside this app; before API 33
        // the manifest's signature permission does the same.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(wxPayReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(wxPayReceiver, filter,
                    context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    public static void init(Context context){
        instance = new IxneLioPay(context);
    }

    public static void handleIntent(Intent intent, IWXAPIEventHandler wxEntryActivity){
        // Until reqWxPay has created the API object, WeChat intents are ignored.
        if (null == instance.wxAPI) return;
        instance.wxAPI.handleIntent(intent, wxEntryActivity);
    }

    public static void reqWxPay(String appId, PayReq request, OnPayListener listener){
        // The API object is created and registered only once, so the appId of the first call is
        // used for every later request.
        if (null == instance.wxAPI){
            instance.wxAPI = WXAPIFactory.createWXAPI(instance.context, appId, false);
            instance.wxAPI.registerApp(appId);
        }

        //替换上一次回调监听
        instance.wxPayListener = listener;
        // If WeChat is not installed, the listener gets onError(-1, ...) and nothing is sent.
        if (!instance.wxAPI.isWXAppInstalled()){
            instance.wxPayListener.onError(-1, "微信未安装，请安装微信！");
            return;
        }

        // sendReq only hands the order to WeChat; the outcome arrives later through
        // WxPaymentActivity and the KEY_WXPAY broadcast.
        instance.wxAPI.sendReq(request);
    }

    public static void reqAliPay(Activity activity, String orderStr, OnPayListener listener){
        if (!isAliPaySupport(activity)) {
            listener.onError(-1, "未安装支付宝");
            return;
        }

        // An empty order only shows a toast; the listener is not called.
        if (TextUtils.isEmpty(orderStr)) {
            ToastUtils.showShort("订单信息有误，请重新下单");
            return;
        }
        // payV2 blocks until the user finishes paying, so it runs off the main thread and every
        // listener call is posted back with runOnUiThread.
        AsyncTask.execute(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderStr, true);
            if (null != result) {
                String resultStatus = null;
                resultStatus = result.get("resultStatus");
                // "9000" means success and "6001" means cancel. "6002", "8000" and "4000" become
                // onError with that number as the code, and any other status becomes onError(-1).
                // For example "8000" gives onError(8000, "正在处理中").
                if (resultStatus.equals("9000")) {
                    //支付成功
                    activity.runOnUiThread(() -> listener.onSuccess());
                } else if (resultStatus.equals("6001")) {
                    //支付取消
                    activity.runOnUiThread(() -> listener.onCancel());
                } else {
                    int errorCode;
                    String errorMsg;
                    if (resultStatus.equals("6002")) {
                        errorMsg = "网络连接出错";
                        errorCode = 6002;
                    } else if (resultStatus.equals("8000")) {
                        errorMsg = "正在处理中";
                        errorCode = 8000;
                    } else if (resultStatus.equals("4000")) {
                        errorMsg = "支付失败";
                        errorCode = 4000;
                    }else {
                        errorMsg = "未知错误";
                        errorCode = -1;
                    }
                    activity.runOnUiThread(() -> listener.onError(errorCode, errorMsg));
                }
            }else{
                // A null result map is reported as a generic failure with code -1.
                activity.runOnUiThread(() -> listener.onError(-1, "支付失败"));
            }
        });
    }

    /**
     * 判断设备是否安装支付宝
     */
    public static boolean isAliPaySupport(Activity activity){
        // Alipay counts as installed when some activity resolves a VIEW intent for this alipays
        // URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
        return componentName != null;
    }

    public static void reqCCBPay(Activity activity, String params, OnPayListener listener){
        //新建WebView并恢复其状态与计时器
        WebView webView = new WebView(activity);
        // The new WebView is only resumed here, never attached, and then destroyed.
        webView.onResume();
        webView.resumeTimers();
        webView.destroy();
        // The CCB platform is built with APP_OR_H5_PAY and started at once. Its listener never
        // calls onCancel, so a CCB failure always reaches the caller as onError.
        CcbPayPlatform.Builder builder = new CcbPayPlatform.Builder();
        builder.setActivity(activity)
                .setListener(new CcbPayResultListener() {
                    @Override
                    public void onSuccess(Map<String, String> map) {
                        ALog.d("接口请求成功 --" + map);
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            ALog.d("key --" + entry.getKey() + "  value --" + entry.getValue());
                        }
                        // Success requires the value "Y" under "SUCCESS". Any other value, or a
                        // missing key, gives onError(-1, "支付失败").
                        if ("Y".equals(map.get("SUCCESS"))) {
                            listener.onSuccess();
                        }else{
                            listener.onError(-1, "支付失败");
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        ALog.d("接口请求失败 --" + s);
                        listener.onError(-1, s);
                    }
                })
                .setParams(params)
                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                .build()
                .pay();
    }

    public static void unionPay(Activity activity, String tn, String serverMode){
        // The two null arguments are passed straight to the UnionPay SDK; tn and serverMode come
        // from the caller unchanged.
        UPPayAssistEx.startPay(activity, null, null, tn, serverMode);
    }

}
