// The views of layout act_add_bank, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_add_bank

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.melnodex.live.R

/**
 * Each getter calls findViewById on every access and caches nothing, so it reads the activity's
 * current content view.
 */
val Activity.btn_close: View get() = findViewById(R.id.btn_close)
val Activity.btn_confirm: TextView get() = findViewById(R.id.btn_confirm)
val Activity.et_bank_address: EditText get() = findViewById(R.id.et_bank_address)
/**
 * The result is null-checked on access: if the activity has no view with this id, reading it
 * throws NullPointerException instead of returning null.
 */
val Activity.et_bank_card_num: EditText get() = findViewById(R.id.et_bank_card_num)
val Activity.et_bank_id_card: EditText get() = findViewById(R.id.et_bank_id_card)
/**
 * Typed as Spinner, so access casts to Spinner; a view of another class at this id throws
 * ClassCastException.
 */
val Activity.et_bank_of_deposit: Spinner get() = findViewById(R.id.et_bank_of_deposit)
val Activity.et_bank_user: EditText get() = findViewById(R.id.et_bank_user)
val Activity.line2: View get() = findViewById(R.id.line2)
val Activity.tv_bank_1: TextView get() = findViewById(R.id.tv_bank_1)
val Activity.tv_bank_id_card: TextView get() = findViewById(R.id.tv_bank_id_card)
/**
 * tv_notice and tv_notice_title are separate ids, each looked up on its own.
 */
val Activity.tv_notice: TextView get() = findViewById(R.id.tv_notice)
val Activity.tv_notice_title: TextView get() = findViewById(R.id.tv_notice_title)
