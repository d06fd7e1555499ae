// The views of layout act_mutual_apply_desc, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_mutual_apply_desc

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.melnodex.live.R

val Activity.imgBack: ImageView get() = findViewById(R.id.imgBack)
val Activity.tv_right_menu: TextView get() = findViewById(R.id.tv_right_menu)
val Activity.tv_title_name: TextView get() = findViewById(R.id.tv_title_name)
