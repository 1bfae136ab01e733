// Replacement for AgentWeb (com.just.agentweb), written for this app from its callers.
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * The page client the app subclasses: http(s) pages load in the WebView, other schemes are handed
 * to an app that opens them (if any), and a main-frame error shows AgentWeb's error page.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!view.getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            view.getContext().startActivity(intent);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame() && view.getParent() instanceof AgentWeb.WebParentLayout) {
            ((AgentWeb.WebParentLayout) view.getParent()).showErrorPage();
        }
    }
}
