// The views of layout activity_my_reserve_list, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_my_reserve_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.melnodex.live.R

val Activity.common_title: TextView get() = findViewById(R.id.common_title)
val Activity.common_back: ImageView get() = findViewById(R.id.common_back)
/**
 * The same refresh name as in activity_goods_type, but with a different view class; the wrong
 * import causes a ClassCastException on access.
 */
val Activity.refresh: FPullToRefreshView get() = findViewById(R.id.refresh)
val Activity.my_reserve_list_rv: RecyclerView get() = findViewById(R.id.my_reserve_list_rv)
/**
 * A plain View, enough to switch its visibility when the list is empty.
 */
val Activity.layout_empty: View get() = findViewById(R.id.layout_empty)
