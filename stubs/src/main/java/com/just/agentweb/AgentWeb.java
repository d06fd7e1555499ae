// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served to this project), written for
// this app: the builder chain puts a real android.webkit.WebView (with a thin progress bar and,
// when a main-frame load fails, the given error layout) into the given parent; go(url) loads it.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class AgentWeb {

    /** How strictly the WebView is locked down. STRICT_CHECK turns off file access from pages. */
    public enum SecurityType { STRICT_CHECK }

    private static final int DEFAULT_INDICATOR_COLOR = 0xFF1E88E5;

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayoutId;
    private final int errorClickId;
    private final SecurityType securityType;
    private View errorView;

    private AgentWeb(AgentBuilder b) {
        this.activity = b.activity;
        this.errorLayoutId = b.errorLayoutId;
        this.errorClickId = b.errorClickId;
        this.securityType = b.securityType;

        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setIndeterminate(false);
            int color = b.indicatorColor == -1 ? DEFAULT_INDICATOR_COLOR : b.indicatorColor;
            indicator.setProgressTintList(ColorStateList.valueOf(color));
            int height = Math.max(1, Math.round(Math.max(1, b.indicatorHeightDp)
                    * activity.getResources().getDisplayMetrics().density));
            frame.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            indicator.setVisibility(View.GONE);
        } else {
            indicator = null;
        }
        webView.setWebViewClient(new DefaultWebClient(this, b.interceptUnknownUrl));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
            }
        });
        if (b.parent != null) {
            if (b.layoutParams != null) {
                b.parent.addView(frame, b.layoutParams);
            } else {
                b.parent.addView(frame, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** The web view's life cycle; onDestroy() tears the web view down. */
    public final class WebLifeCycle {
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            webView.destroy();
        }
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Applies the WebSettings. */
    private void applySettings() {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setDefaultTextEncodingName("utf-8");
        if (securityType == SecurityType.STRICT_CHECK) {
            s.setAllowFileAccess(false);
            s.setAllowContentAccess(false);
            s.setAllowFileAccessFromFileURLs(false);
            s.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    void showProgress(int progress) {
        if (indicator == null) {
            return;
        }
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /** A main-frame load failed: cover the WebView with the error layout. */
    void showMainFrameError() {
        if (errorView == null) {
            errorView = inflateErrorView();
            View clickTarget = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (clickTarget == null) {
                clickTarget = errorView;
            }
            clickTarget.setOnClickListener(v -> {
                hideMainFrameError();
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    void hideMainFrameError() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private View inflateErrorView() {
        if (errorLayoutId != 0 && errorLayoutId != -1) {
            try {
                return LayoutInflater.from(activity).inflate(errorLayoutId, frame, false);
            } catch (Resources.NotFoundException | InflateException e) {
                // Fall through to the plain message below.
            }
        }
        TextView text = new TextView(activity);
        text.setText("页面加载失败，点击重试");
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0xFFFFFFFF);
        return text;
    }

    /** Collects the options of the chain; createAgentWeb() builds the views. */
    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor = -1;
        private int indicatorHeightDp = 2;
        private SecurityType securityType;
        private int errorLayoutId;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.DISALLOW;
        private boolean interceptUnknownUrl;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The view group the web view goes into, with the layout params it is added with. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress bar along the top; color -1 means the default color. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.useIndicator = true;
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        /** Layout shown when the page fails to load; tapping clickViewId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayoutId = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        /** Whether links may open other apps; DISALLOW keeps every link inside the web view. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            if (ways != null) {
                this.openOtherPageWays = ways;
            }
            return this;
        }

        /** Links with schemes the web view can't load are swallowed instead of failing the page. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The built web view, before it loads anything. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the WebSettings. */
        public PreAgentWeb ready() {
            if (!ready) {
                ready = true;
                agentWeb.applySettings();
            }
            return this;
        }

        /** Loads url into the web view. */
        public AgentWeb go(String url) {
            ready();
            agentWeb.hideMainFrameError();
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
