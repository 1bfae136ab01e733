// Replacement for AgentWeb (com.just.agentweb), written for this app from its callers.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A WebView put into the given parent (in a frame with an optional progress indicator and an
 * error page), set up with the given clients and JavaScript interfaces, loading the url given to go().
 */
public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebParentLayout mParent;
    private final WebView mWebView;

    private AgentWeb(WebParentLayout parent, WebView webView) {
        mParent = parent;
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    /** Takes the WebView out of its parent and destroys it. */
    public void destroy() {
        ViewGroup parent = (ViewGroup) mParent.getParent();
        if (parent != null) parent.removeView(mParent);
        mWebView.stopLoading();
        mWebView.destroy();
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mParent;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        public void reload() {
            mWebView.reload();
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            mWebView.resumeTimers();
            mWebView.loadUrl("about:blank");
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return mWebView.getSettings();
        }
    }

    /** The frame around the WebView: the indicator on top, the error page over it on failure. */
    static class WebParentLayout extends FrameLayout {
        private final WebView mWebView;
        private WebIndicator mIndicator;
        private int mErrorLayout = -1;
        private int mClickId = -1;
        private View mErrorView;

        WebParentLayout(Activity activity, WebView webView) {
            super(activity);
            mWebView = webView;
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        void setIndicator(int color, int heightDp) {
            mIndicator = new WebIndicator(getContext());
            mIndicator.setColor(color);
            int height = (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f);
            addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }

        void setProgress(int progress) {
            if (mIndicator == null) return;
            mIndicator.setProgress(progress);
            mIndicator.setVisibility(progress >= 100 ? GONE : VISIBLE);
        }

        void showErrorPage() {
            // With no error layout set, nothing is shown here, whereas AgentWeb falls back to its
            // own built-in error page.
            if (mErrorLayout == -1) return;
            if (mErrorView == null) {
                mErrorView = LayoutInflater.from(getContext()).inflate(mErrorLayout, this, false);
                View clickView = mClickId == -1 ? mErrorView : mErrorView.findViewById(mClickId);
                if (clickView != null) {
                    clickView.setOnClickListener(v -> {
                        mErrorView.setVisibility(GONE);
                        mWebView.reload();
                    });
                }
                addView(mErrorView);
            }
            mErrorView.setVisibility(VISIBLE);
        }
    }

    public static class AgentBuilder {
        final Activity mActivity;
        ViewGroup mParent;
        ViewGroup.LayoutParams mLayoutParams;
        boolean mIndicator;
        int mIndicatorColor;
        int mIndicatorHeight;
        android.webkit.WebViewClient mWebViewClient;
        android.webkit.WebChromeClient mWebChromeClient;
        int mErrorLayout = -1;
        int mClickId = -1;
        WebView mWebView;
        final java.util.LinkedHashMap<String, Object> mJsInterfaces = new java.util.LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mLayoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder mBuilder;

        IndicatorBuilder(AgentBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            mBuilder.mIndicator = true;
            mBuilder.mIndicatorColor = color;
            mBuilder.mIndicatorHeight = heightDp;
            return new CommonBuilder(mBuilder);
        }

        public CommonBuilder closeIndicator() {
            mBuilder.mIndicator = false;
            return new CommonBuilder(mBuilder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder mBuilder;

        CommonBuilder(AgentBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            mBuilder.mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            mBuilder.mWebChromeClient = client;
            return this;
        }

        /**
         * The type is dropped and the JavaScript interfaces are not checked, unlike AgentWeb,
         * which applies the chosen security check.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mBuilder.mErrorLayout = layoutRes;
            mBuilder.mClickId = clickViewId;
            return this;
        }

        /**
         * The choice is ignored: this package's WebViewClient opens a link to another app straight
         * away whenever an app can take it, with no prompt for ASK and no block for DISALLOW as in
         * AgentWeb.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            mBuilder.mWebView = webView;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            mBuilder.mJsInterfaces.put(name, object);
            return this;
        }

        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        public PreAgentWeb createAgentWeb() {
            AgentBuilder b = mBuilder;
            WebView webView = b.mWebView != null ? b.mWebView : new WebView(b.mActivity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(b.mWebViewClient != null ? b.mWebViewClient : new WebViewClient());
            webView.setWebChromeClient(b.mWebChromeClient != null ? b.mWebChromeClient : new WebChromeClient());
            for (java.util.Map.Entry<String, Object> e : b.mJsInterfaces.entrySet()) {
                webView.addJavascriptInterface(e.getValue(), e.getKey());
            }
            WebParentLayout parentLayout = new WebParentLayout(b.mActivity, webView);
            parentLayout.mErrorLayout = b.mErrorLayout;
            parentLayout.mClickId = b.mClickId;
            if (b.mIndicator) parentLayout.setIndicator(b.mIndicatorColor, b.mIndicatorHeight);
            b.mParent.addView(parentLayout, b.mLayoutParams);
            return new PreAgentWeb(new AgentWeb(parentLayout, webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return mAgentWeb;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) mAgentWeb.mWebView.loadUrl(url);
            return mAgentWeb;
        }
    }
}
