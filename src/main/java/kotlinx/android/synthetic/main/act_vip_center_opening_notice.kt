// The views of layout act_vip_center_opening_notice, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_vip_center_opening_notice

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R

/**
 * Read as a generic View, for example to size or hide it; no subclass cast is applied.
 */
val Activity.view_status_bar: View get() = findViewById(R.id.view_status_bar)
val Activity.tv_notices_content: TextView get() = findViewById(R.id.tv_notices_content)
val Activity.tv_title_name: TextView get() = findViewById(R.id.tv_title_name)
/**
 * toolbar_title casts to the AndroidX Toolbar on each access, so the layout must hold that class.
 */
val Activity.toolbar_title: Toolbar get() = findViewById(R.id.toolbar_title)
