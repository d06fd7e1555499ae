// The views of layout act_pws_identification, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.act_pws_identification

import android.app.Activity
import android.view.View
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.view.PasswordEditText

val Activity.btn_close: View get() = findViewById(R.id.btn_close)
val Activity.password_edit_text: PasswordEditText get() = findViewById(R.id.password_edit_text)
