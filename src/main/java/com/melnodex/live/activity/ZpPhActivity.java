package com.melnodex.live.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;

/**
 * 猪票排行 as a web page: ZpPhActivity_ViewBinding binds the box that holds the page. Nothing in the
 * app starts it; the page comes from the "extra_url" extra, like the app's other web screens.
 */
public class ZpPhActivity extends MyBaseActivity {
    @BindView(R.id.zpph_web_ll)
    LinearLayout zpphWebLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zpph);
        ButterKnife.bind(this);
        SetTitle("猪票排行");
        String url = getIntent().getStringExtra("extra_url");
        if (url != null) {
            WebView webView = new WebView(this);
            zpphWebLl.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            webView.loadUrl(url);
        }
    }
}
