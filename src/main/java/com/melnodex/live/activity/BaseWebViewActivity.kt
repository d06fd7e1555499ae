package com.melnodex.live.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melnodex.live.R

/**
 * Shows the web page of the extra "extra_url" under a title bar. The title is the extra
 * "extra_title", or the page's own title when none is given. Links open inside the page; back
 * goes back in the page's history before it closes the screen.
 *
 * Kotlin, with a companion object, because Java callers reach the start method as
 * BaseWebViewActivity.Companion.
 */
open class BaseWebViewActivity : AppCompatActivity() {

    private lateinit var mWebView: WebView
    private lateinit var mTvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_base_web_view)
        findViewById<android.view.View>(R.id.base_title_left).setOnClickListener { onBackPressed() }
        mTvTitle = findViewById(R.id.base_title_text)
        mTvTitle.text = getPageTitle() ?: ""
        mWebView = findViewById(R.id.base_web_view)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.webViewClient = WebViewClient()
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (TextUtils.isEmpty(getPageTitle())) {
                    mTvTitle.text = title
                }
            }
        }
        val url = intent.getStringExtra(EXTRA_URL)
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url!!)
        }
    }

    /**
     * The title shown above the page; null or empty lets the page's own title show.
     */
    protected open fun getPageTitle(): String? {
        return intent.getStringExtra(EXTRA_TITLE)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (::mWebView.isInitialized) {
            mWebView.destroy()
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"

        fun jumpToBaseWebViewActivity(activity: Activity, title: String?, url: String?) {
            val intent = Intent(activity, BaseWebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            activity.startActivity(intent)
        }
    }
}
