// The views inside a view of layout activity_shop_detail, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_shop_detail.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R

val View.toolbar_title: Toolbar get() = findViewById(R.id.toolbar_title)
val View.tv_title_name: TextView get() = findViewById(R.id.tv_title_name)
