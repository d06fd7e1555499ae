// The views of layout act_my_seedline, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_my_seedline

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melnodex.live.R

/**
 * The same name exists in several layout packages; the import alone decides which package's getter
 * is used.
 */
val Activity.toolbar_title: Toolbar get() = findViewById(R.id.toolbar_title)
val Activity.tv_title_name: TextView get() = findViewById(R.id.tv_title_name)
/**
 * The pager and the tab bar are found on their own. Nothing here connects the tabs to the pages,
 * so the caller has to link them.
 */
val Activity.view_pager: ViewPager2 get() = findViewById(R.id.view_pager)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
/**
 * btn_confirm is declared as a TextView, so it takes any view that extends TextView, Button
 * included.
 */
val Activity.btn_confirm: TextView get() = findViewById(R.id.btn_confirm)
val Activity.tv_transaction_details: TextView get() = findViewById(R.id.tv_transaction_details)
/**
 * The value fields from here to tv_current_value are all plain TextViews, each found by its own id
 * on each read.
 */
val Activity.tv_total_profit_value: TextView get() = findViewById(R.id.tv_total_profit_value)
val Activity.tv_breed_num: TextView get() = findViewById(R.id.tv_breed_num)
val Activity.tv_bonus_medal: TextView get() = findViewById(R.id.tv_bonus_medal)
val Activity.tv_team_earning: TextView get() = findViewById(R.id.tv_team_earning)
val Activity.tv_other_earning: TextView get() = findViewById(R.id.tv_other_earning)
val Activity.tv_current_value: TextView get() = findViewById(R.id.tv_current_value)
