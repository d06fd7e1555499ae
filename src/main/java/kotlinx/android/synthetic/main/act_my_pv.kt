// The views of layout act_my_pv, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_my_pv

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.melnodex.live.R

/**
 * Reads the RecyclerView fresh each time. The activity must use this layout, or access throws
 * NullPointerException.
 */
val Activity.list_recyclerview: RecyclerView get() = findViewById(R.id.list_recyclerview)
/**
 * An FPullToRefreshView; ComputedRepliesTest reads this same id as a PullToRefreshView to start a
 * footer refresh.
 */
val Activity.view_pull_to_refresh: FPullToRefreshView get() = findViewById(R.id.view_pull_to_refresh)
val Activity.tv_current_pv_value: TextView get() = findViewById(R.id.tv_current_pv_value)
val Activity.tv_current_level_value: TextView get() = findViewById(R.id.tv_current_level_value)
/**
 * layout_empty is a plain View, so only its visibility and generic View calls are available
 * without a cast.
 */
val Activity.layout_empty: View get() = findViewById(R.id.layout_empty)
