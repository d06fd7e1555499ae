// The views of layout activity_goods_type, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_goods_type

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melnodex.live.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

/**
 * A SmartRefreshLayout here, while the refresh getter of activity_my_reserve_list returns an
 * FPullToRefreshView; the import decides which type this name returns.
 */
val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.common_back: ImageView get() = findViewById(R.id.common_back)
val Activity.common_title: TextView get() = findViewById(R.id.common_title)
val Activity.goods_bg: View get() = findViewById(R.id.goods_bg)
/**
 * The type is star-projected, so the getter fixes neither of Banner's two type arguments. Code
 * that needs them must cast the result.
 */
val Activity.goods_banner: Banner<*, *> get() = findViewById(R.id.goods_banner)
val Activity.root_layout: View get() = findViewById(R.id.root_layout)
/**
 * goods_tab also exists for activity_trade_each_other, again as a TabLayout with the same id.
 */
val Activity.goods_tab: TabLayout get() = findViewById(R.id.goods_tab)
/**
 * Each access calls findViewById again; keep a local reference when setting up the adapter.
 */
val Activity.rv_goods: RecyclerView get() = findViewById(R.id.rv_goods)
