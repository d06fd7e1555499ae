// The views of layout activity_trade_each_other, as the kotlinx.android.synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_trade_each_other

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.melnodex.live.R

/**
 * Every getter here calls findViewById on each access and null-checks the result, so an activity
 * on another layout throws.
 */
val Activity.common_back: ImageView get() = findViewById(R.id.common_back)
val Activity.common_title: TextView get() = findViewById(R.id.common_title)
/**
 * et_account, et_number and et_password are EditTexts; any view at those ids that is not one
 * throws ClassCastException.
 */
val Activity.et_account: EditText get() = findViewById(R.id.et_account)
val Activity.et_number: EditText get() = findViewById(R.id.et_number)
val Activity.et_password: EditText get() = findViewById(R.id.et_password)
/**
 * A TabLayout under the same name as in activity_goods_type; the import decides which package it
 * comes from.
 */
val Activity.goods_tab: TabLayout get() = findViewById(R.id.goods_tab)
val Activity.tv_money: TextView get() = findViewById(R.id.tv_money)
val Activity.tv_nicheng2: TextView get() = findViewById(R.id.tv_nicheng2)
val Activity.tv_out: TextView get() = findViewById(R.id.tv_out)
val Activity.tv_premium: TextView get() = findViewById(R.id.tv_premium)
