// The views of layout act_commission_withdrawal, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_commission_withdrawal

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R

/**
 * Other layout packages declare the same btn_confirm name for the same id. Which getter a file
 * uses depends on its import, and importing two of them makes the name ambiguous.
 */
val Activity.btn_confirm: TextView get() = findViewById(R.id.btn_confirm)
val Activity.et_withdrawal_num: EditText get() = findViewById(R.id.et_withdrawal_num)
/**
 * Typed as the AndroidX Toolbar, so the layout must hold that class; the platform Toolbar fails
 * the cast.
 */
val Activity.toolbar_title: Toolbar get() = findViewById(R.id.toolbar_title)
val Activity.tv_bind_bank_card: TextView get() = findViewById(R.id.tv_bind_bank_card)
val Activity.tv_title_name: TextView get() = findViewById(R.id.tv_title_name)
val Activity.tv_withdrawal_all: TextView get() = findViewById(R.id.tv_withdrawal_all)
