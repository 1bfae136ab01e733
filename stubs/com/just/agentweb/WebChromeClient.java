// Replacement for AgentWeb (com.just.agentweb), written for this app from its callers.
package com.just.agentweb;

import android.webkit.WebView;

/** The chrome client the app subclasses: page progress moves AgentWeb's indicator. */
public class WebChromeClient extends android.webkit.WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (view != null && view.getParent() instanceof AgentWeb.WebParentLayout) {
            ((AgentWeb.WebParentLayout) view.getParent()).setProgress(newProgress);
        }
    }
}
