// The views of layout act_dynamic, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_dynamic

import android.app.Activity
import android.widget.ImageView
import com.melnodex.live.R

val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
