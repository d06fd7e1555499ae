// Stand-in for AgentWeb's DefaultWebClient (io.github.justson:agentweb-core, not served to this
// project), written for this app: the WebViewClient behind AgentWeb. It keeps links in the web
// view, swallows unknown schemes when asked, and reports main-frame load failures.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    /** Whether links to other apps may be opened. DISALLOW: never. */
    public enum OpenOtherPageWays { DISALLOW }

    private final AgentWeb agentWeb;
    private final boolean interceptUnknownUrl;
    private boolean failed;

    DefaultWebClient(AgentWeb agentWeb, boolean interceptUnknownUrl) {
        this.agentWeb = agentWeb;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri != null && uri.getScheme() != null ? uri.getScheme().toLowerCase() : "";
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
                return false;
            default:
                // Other apps are never opened (DISALLOW). Unknown schemes are either swallowed
                // or left to the web view, which then fails to load them.
                return interceptUnknownUrl;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        failed = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        agentWeb.showProgress(100);
        if (!failed) {
            agentWeb.hideMainFrameError();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            failed = true;
            agentWeb.showMainFrameError();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request.isForMainFrame()) {
            failed = true;
            agentWeb.showMainFrameError();
        }
    }
}
