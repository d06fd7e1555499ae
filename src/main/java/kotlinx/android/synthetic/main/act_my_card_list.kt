// The views of layout act_my_card_list, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_my_card_list

import android.app.Activity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melnodex.live.R

val Activity.tv_youth_bean: TextView get() = findViewById(R.id.tv_youth_bean)
val Activity.view_pager: ViewPager2 get() = findViewById(R.id.view_pager)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
