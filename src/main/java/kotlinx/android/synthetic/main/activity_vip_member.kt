// The views of layout activity_vip_member, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_vip_member

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnodex.live.R

/**
 * The two plan containers are ConstraintLayouts, so access casts to that class.
 */
val Activity.constraint_one_year: ConstraintLayout get() = findViewById(R.id.constraint_one_year)
val Activity.constraint_five_year: ConstraintLayout get() = findViewById(R.id.constraint_five_year)
val Activity.tv_go: TextView get() = findViewById(R.id.tv_go)
val Activity.common_title: TextView get() = findViewById(R.id.common_title)
val Activity.common_back: ImageView get() = findViewById(R.id.common_back)
/**
 * The six icon labels, tv_icon1 to tv_icon6, are separate TextViews with no collection over them.
 * Each must be read by name.
 */
val Activity.tv_icon1: TextView get() = findViewById(R.id.tv_icon1)
val Activity.tv_icon2: TextView get() = findViewById(R.id.tv_icon2)
val Activity.tv_icon3: TextView get() = findViewById(R.id.tv_icon3)
val Activity.tv_icon4: TextView get() = findViewById(R.id.tv_icon4)
val Activity.tv_icon5: TextView get() = findViewById(R.id.tv_icon5)
val Activity.tv_icon6: TextView get() = findViewById(R.id.tv_icon6)
