/*
 * Collects a payment password with a close button that goes back. When the input field finishes,
 * it opens AddBankActivity with plain startActivity, passing neither the password, a type extra
 * nor a request code, so the personal type applies.
 */
package com.melnodex.live.accountcenteer.activity.withdrawal

import android.content.Intent
import android.os.Bundle

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import kotlinx.android.synthetic.main.act_pws_identification.*

/**
 * 支付密码界面
 */
class PwsIdentificationActivity : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_pws_identification)

        //关闭
        btn_close.setOnClickListener {
            onBackPressed()
        }

        //输入完成，跳转添加银行卡
        password_edit_text.setOnFinishListener { password ->
            startActivity(Intent(this, AddBankActivity::class.java))
        }

    }
}
