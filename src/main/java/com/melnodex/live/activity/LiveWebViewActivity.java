package com.melnodex.live.activity;

/**
 * The app's article pages (about us, privacy policy, ...): the web page of "extra_url" under the
 * page's own title, except the about page (extra "TYPE" = "GyWm"), which is titled "关于我们".
 */
public class LiveWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getPageTitle() {
        if ("GyWm".equals(getIntent().getStringExtra("TYPE"))) {
            return "关于我们";
        }
        return super.getPageTitle();
    }
}
