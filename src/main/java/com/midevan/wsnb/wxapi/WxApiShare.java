/*
 * Builds WeChat share requests from a ShareInfo and sends them through the IWXAPI given to the
 * constructor. share checks that the app is installed, stores the scene in mTargetScene, and picks
 * one of five builders by ShareInfo.type. Each builder tags its request with an id from
 * buildTransaction and returns that id. The image, webpage and mini-program builders pass imageUrl
 * to LuBanUtils.load and build and send the request inside its callback. The text and bitmap
 * builders send at once.
 */
package com.midevan.wsnb.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.midevan.modcommon.utils.ALog;
import com.midevan.modcommon.utils.LuBanUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

public class WxApiShare {
    private Context context;
    private IWXAPI api;
    /**
     * Scene stored by the last share call. The LuBanUtils callbacks read this field when they run,
     * not when they are created.
     */
    private int mTargetScene;

    public WxApiShare(IWXAPI api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Returns "-1" without sending when the app is not installed, "0" when type matches no
     * ShareInfo constant, and otherwise the builder's transaction id. A null type throws
     * NullPointerException, since a switch on a String calls hashCode on it.
     */
    public String share(int targetScene, ShareInfo shareInfo) {
        if (!api.isWXAppInstalled()) {
            return "-1";
        }
        // Stored before dispatch because the text, image, bitmap and webpage builders read the
        // scene from this field, not from an argument.
        this.mTargetScene = targetScene;
        switch (shareInfo.type) {
            case ShareInfo.TEXT:
                return shareText(shareInfo);
            case ShareInfo.IMG:
                return shareImage(shareInfo);
            case ShareInfo.BITMAP:
                return shareBitmap(shareInfo);
            case ShareInfo.WEBPAGE:
                return shareWebPage(shareInfo);
            case ShareInfo.WXMIMI:
                return shareMimi(shareInfo);
            default:
                break;
        }
        return "0";
    }

    /**
     * 分享文本
     */
    private String shareText(ShareInfo shareInfo) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = shareInfo.text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = shareInfo.text;
        msg.title = shareInfo.title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        String transaction = buildTransaction("text");
        req.transaction = transaction;
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
        return req.transaction;
    }

    /**
     * 分享图片
     */
    public String shareImage(ShareInfo shareInfo) {
        // The id is built before load so the value returned below is the same one the callback
        // later puts on the request.
        final String transaction = buildTransaction("img");
        LuBanUtils.load(context, shareInfo.imageUrl
                , 32
                , (url, thumb) -> {
                    // The callback's first file is decoded at full size as the shared image, and
                    // the second file supplies the thumbnail.
                    WXImageObject imageObject = new WXImageObject(BitmapFactory.decodeFile(url.getAbsolutePath()));
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;
                    Bitmap thumbBitmap = BitmapFactory.decodeFile(thumb.getAbsolutePath());
                    // The thumbnail goes through compressImage only when needCompress reports true
                    // for the same 32 given to load; otherwise the decoded bitmap is used as is.
                    msg.setThumbImage(LuBanUtils.needCompress(32, thumb.getAbsolutePath()) ?
                            LuBanUtils.compressImage(thumbBitmap, 32) : thumbBitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = transaction;
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                });
        return transaction;
    }

    /**
     * 分享图片 bitmap
     */
    public String shareBitmap(ShareInfo shareInfo) {
        String transaction = buildTransaction("bitMap");
        WXImageObject imageObject = new WXImageObject(shareInfo.bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // createScaledBitmap forces exactly 200 by 200 pixels, so a non-square image is stretched,
        // not cropped, to make the thumbnail.
        Bitmap bitmap = Bitmap.createScaledBitmap(shareInfo.bitmap, 200, 200, true);
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // This replaces the time-based value set above, so the request carries the same id this
        // method returns.
        req.transaction = transaction;
        req.scene = mTargetScene;
        api.sendReq(req);
        // Both bitmaps are recycled right after sendReq, so the caller must not draw or reuse
        // shareInfo.bitmap once this returns.
        shareInfo.bitmap.recycle();
        bitmap.recycle();
        return transaction;
    }

    /**
     * 分享网页
     */
    public String shareWebPage(ShareInfo shareInfo) {
        String transaction = buildTransaction("webpage");
        LuBanUtils.load(context, shareInfo.imageUrl
                , 32
                , (url, thumb) -> {
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = shareInfo.url;
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = shareInfo.title;
                    msg.description = shareInfo.text;
                    Bitmap bitmap = BitmapFactory.decodeFile(thumb.getAbsolutePath());
                    msg.setThumbImage(LuBanUtils.needCompress(32, thumb.getAbsolutePath()) ?
                            LuBanUtils.compressImage(bitmap, 32) : bitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = transaction;
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                });
        return transaction;
    }

    public String shareMimi(ShareInfo shareInfo) {
        String transaction = buildTransaction("miniProgram");
        // This load overload takes no size argument and gets null last. Unlike the other builders,
        // the thumbnail comes from the first file, not the second.
        LuBanUtils.load(context, shareInfo.imageUrl, (url, thumb) -> {
                    WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                    miniProgramObject.webpageUrl = shareInfo.url;
                    miniProgramObject.miniprogramType = shareInfo.wxMiniType;
                    miniProgramObject.userName = shareInfo.wxUserName;
                    miniProgramObject.path = shareInfo.wxPath;
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                    msg.title = shareInfo.title;
                    msg.description = shareInfo.text;
                    Bitmap bitmap = BitmapFactory.decodeFile(url.getAbsolutePath());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Written as JPEG at quality 100 straight into thumbData, with no needCompress
                    // check.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    msg.thumbData = baos.toByteArray();
                    // A close failure is only logged; the bytes are already copied out, so the
                    // share still goes ahead.
                    try {
                        baos.close();
                    } catch (Exception e) {
                        ALog.e(e.toString());
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = transaction;
                    req.message = msg;
                    // Scene 0 is used instead of mTargetScene, so the targetScene passed to share
                    // has no effect on mini-program shares.
                    req.scene = 0;
                    api.sendReq(req);
                },
                null);
        return transaction;
    }

    /**
     * Joins the type and the current time in milliseconds, e.g. "img" at 12345 ms gives
     * "img_12345". Two calls of the same type within one millisecond get equal ids.
     */
    private String buildTransaction(String type) {
        return type + "_" + System.currentTimeMillis();
    }

    /**
     * Holder for share data. type selects the builder in share and should be one of the constants
     * below, which match the prefixes the builders pass to buildTransaction.
     */
    public static class ShareInfo {
        public static final String BITMAP = "bitMap";
        public static final String IMG = "img";
        public static final String TEXT = "text";
        public static final String WEBPAGE = "webpage";
        public static final String WXMIMI = "miniProgram";//微信mimi

        public String text;
        public String title;
        public String imageUrl;
        public String type;
        public String url;
        public Bitmap bitmap;
        public String wxUserName;
        public String wxPath;
        public int wxMiniType;

        public static ShareInfo createText(String text) {
            ShareInfo info = new ShareInfo();
            info.text = text;
            info.type = TEXT;
            return info;
        }

        public static ShareInfo createImage(String imageUrl) {
            ShareInfo info = new ShareInfo();
            info.imageUrl = imageUrl;
            info.type = IMG;
            return info;
        }

        /**
         * shareBitmap recycles this bitmap, so it passes to the share call for good.
         */
        public static ShareInfo createBitmap(Bitmap bitmap) {
            ShareInfo info = new ShareInfo();
            info.bitmap = bitmap;
            info.type = BITMAP;
            return info;
        }

        public static ShareInfo createWeb(String title, String text, String imageUrl, String url) {
            ShareInfo info = new ShareInfo();
            info.title = title;
            info.text = text;
            info.imageUrl = imageUrl;
            info.url = url;
            info.type = WEBPAGE;
            return info;
        }

        /**
         * The only factory that sets the wx fields and wxMiniType that shareMimi reads.
         */
        public static ShareInfo createMini(String title, String text, String imageUrl, String url, String userName, String path, int miniType) {
            ShareInfo info = new ShareInfo();
            info.title = title;
            info.text = text;
            info.imageUrl = imageUrl;
            info.url = url;
            info.wxUserName = userName;
            info.wxPath = path;
            info.type = WXMIMI;
            info.wxMiniType = miniType;
            return info;
        }
    }

}
