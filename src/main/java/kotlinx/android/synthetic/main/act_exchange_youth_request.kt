// The views of layout act_exchange_youth_request, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_exchange_youth_request

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R

/**
 * These getters look up their ids afresh on each read; store the result in a local variable when
 * it is used in a loop.
 */
val Activity.toolbar_title: Toolbar get() = findViewById(R.id.toolbar_title)
val Activity.tv_title_name: TextView get() = findViewById(R.id.tv_title_name)
val Activity.tv_youth_num_value: TextView get() = findViewById(R.id.tv_youth_num_value)
val Activity.tv_ratio_value: TextView get() = findViewById(R.id.tv_ratio_value)
val Activity.tv_exchange_notices: TextView get() = findViewById(R.id.tv_exchange_notices)
/**
 * Declared EditText despite its tv_ prefix: access casts to EditText, so the view must be an
 * EditText or a subclass of it.
 */
val Activity.tv_user_ratio_value: EditText get() = findViewById(R.id.tv_user_ratio_value)
/**
 * This is the only field here that is typed as input besides the one above; every other view is
 * read as a TextView.
 */
val Activity.et_input_request_youth_num: EditText get() = findViewById(R.id.et_input_request_youth_num)
val Activity.tv_use_gold_num_value: TextView get() = findViewById(R.id.tv_use_gold_num_value)
