// The views of layout activity_promotion_points, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_promotion_points

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melnodex.live.R

val Activity.common_back: ImageView get() = findViewById(R.id.common_back)
val Activity.common_title: TextView get() = findViewById(R.id.common_title)
/**
 * A SmartRefreshLayout read by id on each access; an activity without this id throws
 * NullPointerException when it reads the getter.
 */
val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
/**
 * tv_all, tv_earn and tv_use are three separate TextViews, each looked up by its own id.
 */
val Activity.tv_all: TextView get() = findViewById(R.id.tv_all)
val Activity.tv_earn: TextView get() = findViewById(R.id.tv_earn)
val Activity.tv_use: TextView get() = findViewById(R.id.tv_use)
