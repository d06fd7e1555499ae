// The views of layout activity_shop_detail, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_shop_detail

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R

/**
 * Cast to the AndroidX Toolbar on each read.
 */
val Activity.toolbar_title: Toolbar get() = findViewById(R.id.toolbar_title)
val Activity.iv_logo: ImageView get() = findViewById(R.id.iv_logo)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
val Activity.tv_go: TextView get() = findViewById(R.id.tv_go)
/**
 * A WebView found by id on each read. Calls that must hit the same instance can rely on this,
 * because the id lookup returns the same view.
 */
val Activity.webView: WebView get() = findViewById(R.id.webView)
