package com.melnodex.live.activity;

/**
 * The rules pages: the web page of "extra_url" under the title "extra_title", as
 * BaseWebViewActivity shows it.
 */
public class WebViewActivity extends BaseWebViewActivity {
}
