/*
 * Shows a cooperative summary view as a BaseAppView: every constructor inflates its layout, tunes
 * the WebView and then starts a network request. When a success callback brings a non-empty body,
 * the body is parsed into CooperativeBeanOut. Only when status is 1 are the two counters written
 * and bean.img loaded into the WebView. Any other status leaves the views as inflated. Because
 * initView runs from the constructor, creating the view already starts network work, whichever
 * constructor is used.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.appview.BaseAppView
import com.melnodex.live.farm.bean.CooperativeBeanOut
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.zmm.live.R

class CooperativeView : BaseAppView {
    private var rootMineView: View? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        // Inflates with no parent and attachToRoot false, then hands the root to setContentView so
        // BaseAppView hosts it.
        rootMineView = getActivity().getLayoutInflater().inflate(R.layout.live_cooperative_view, null, false)
        setContentView(rootMineView)

        val webView: WebView = findViewById(com.melnodex.live.R.id.webView)
        val webSettings: WebSettings = webView.settings
        // Together these settings zoom pages out to fit the view width and reflow text into one
        // column.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        getData()
    }

    private fun getData() {
        MelnoDexApi.requestCooperate(object :LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {
                // An empty body skips all updates. A null response fails at the !! assertion
                // before any check.
                if (!TextUtils.isEmpty(response!!.body())){
                    // Malformed JSON makes fromJson throw, and nothing in this callback catches
                    // it.
                    var out = Gson().fromJson<CooperativeBeanOut>(response.body(),
                        CooperativeBeanOut::class.java)
                    if (out.status == 1){
                        var bean = out.result.data
                        // SpanUtils styling applies to the most recent append, so only the label
                        // line turns grey at 14sp, with true meaning sp units. The number above it
                        // keeps the default style. For example, is_not_vip = 12 shows "12" with
                        // the grey label below.
                        findViewById<TextView>(com.melnodex.live.R.id.tv_fans).text = SpanUtils()
                            .append("${bean.is_not_vip.toString()}\n")
                            .append("已加入粉丝会员总数")
                            .setForegroundColor(resources.getColor(R.color.text_gray))
                            .setFontSize(14, true)
                            .create()

                        findViewById<TextView>(com.melnodex.live.R.id.tv_member).text = SpanUtils()
                            .append("${bean.vip.toString()}\n")
                            .append("VIP社员总数")
                            .setForegroundColor(resources.getColor(R.color.text_gray))
                            .setFontSize(14, true)
                            .create()
                        // img is passed to loadUrl, so it is loaded as the address of the page
                        // shown in the WebView.
                        findViewById<WebView>(com.melnodex.live.R.id.webView).loadUrl(bean.img)
                    }
                }
            }

        })
    }
}
