/*
 * Shows the settings screen and sends its entries to other screens. onCreate binds the act_more
 * layout to this activity, fills the title and a version label, reads an optional user-info extra,
 * and wires the back arrow and the trade-password row. The trade-password row first asks the
 * server for the password status, and only then chooses between the login screen and the password
 * setup screen. Most of the other public methods start one destination screen, open a dialog or
 * log out. onActivityResult closes this screen when a REALNAMECODE result reports type true.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.melnodex.base.MyGloble
import com.melnodex.hybrid.app.MelnoDexLiveApp
import com.melnodex.live.R
import com.melnodex.live.activity.NewLoginActivity
import com.melnodex.live.activity.LiveAccountCenterActivity
import com.melnodex.live.activity.LiveFamilyDetailsActivity
import com.melnodex.live.activity.LiveUserProfitActivity
import com.melnodex.live.activity.LiveUserSettingActivity
import com.melnodex.live.activity.LiveWebViewActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.databinding.ActMoreBinding
import com.melnodex.live.dialog.LiveAddNewFamilyDialog
import com.melnodex.live.model.App_userinfoActModel
import com.melnodex.live.model.UserModel
import com.melnodex.live.model.account.App_PswStatus
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MoreActivity : BaseAct() {
    private var user: UserModel? = null
    private var type = 0
    /**
     * Request code checked in onActivityResult; results under any other code are passed to super
     * and otherwise ignored.
     */
    private val REALNAMECODE = 998
    private var appUserInfoActModel: App_userinfoActModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActMoreBinding>(this, R.layout.act_more)
        // Hands this activity to the generated binding, so the layout's binding expressions can
        // reach the public methods of this class.
        binding.setActivity(this)
        findViewById<TextView>(R.id.tv_title_name).text = "设置"
        val sz_bbh = findViewById<TextView>(R.id.sz_bbh)
        // Joins version name and code, e.g. name 2.3 and code 41 give V2.3.41.
        sz_bbh.text =
            "V" + MyGloble.getAppVersionName(this) + "." + MyGloble.getAppVersionCode(this)
        // The nullable cast gives null when the extra is absent, so appUserInfoActModel may stay
        // null.
        appUserInfoActModel =
            intent.getSerializableExtra(TAG_USER_INFO) as App_userinfoActModel?
        val mActivity: Activity = this
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<View>(R.id.act_more_xgjymm).setOnClickListener {
            // A click only sends the status request; nothing opens until the response arrives.
            MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>) {
                    // An empty body is skipped, so a blank response leaves the screen unchanged.
                    if (!TextUtils.isEmpty(response.body())) {
                        val model =
                            Gson().fromJson(response.body(), App_PswStatus::class.java)
                        if (model != null && isNoNeedLogin(model)) {
                            // A null result ends handling, even when the status would report a
                            // login problem.
                            if (model.result != null) {
                                if (model.status == 0) {
                                    // Status 0 leads somewhere only when the error text exactly
                                    // matches the server's not-logged-in message; any other
                                    // status-0 error is dropped.
                                    if ("用户未登陆,请先登陆." == model.error) {
                                        ActivityUtils.startActivity(NewLoginActivity::class.java)
                                    }
                                } else {
                                    // Any nonzero status passes the returned password status on to
                                    // the setup screen.
                                    TransPswSettingActivity.openTransPswSetting(
                                        mActivity as AppCompatActivity?,
                                        model.result
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    fun jumpToSettingPage() {
        val intent = Intent(this, LiveUserSettingActivity::class.java)
        startActivity(intent)
    }

    /**
     * 关于我们
     */
    fun GyWm() {
        val intent = Intent(this, LiveWebViewActivity::class.java)
        intent.putExtra("extra_url", "https://api.example/wap/index.php?ctl=settings&act=article_show&cate_id=10")
        // Only the About page sets TYPE; YhYstk opens its page with extra_url alone.
        intent.putExtra("TYPE", "GyWm")
        startActivity(intent)
    }

    /**
     * 隐私政策
     */
    fun YhYstk() {
        val intent = Intent(this, LiveWebViewActivity::class.java)
        intent.putExtra("extra_url", "https://api.example/wap/index.php?ctl=settings&act=article_show&cate_id=52")
        startActivity(intent)
    }

    fun gotoSecurityPage() {
        val intent = Intent(this@MoreActivity, SecuritySettingActivity::class.java)
        startActivity(intent)
    }

    fun gotoRealName() {
    }

    fun gotoBindPhone() {
        val intent = Intent(this@MoreActivity, LiveAccountCenterActivity::class.java)
        startActivity(intent)
    }

    fun gotoLoginOut() {
        // Logout is left to the application object with flag true; this screen does not finish
        // itself here.
        MelnoDexLiveApp.getApplication().logout(true)
    }

    fun clickRlIncome() {
        val intent = Intent(this@MoreActivity, LiveUserProfitActivity::class.java)
        startActivity(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REALNAMECODE) {
            if (data != null) {
                // Finishes only when the returned intent carries type true; a missing extra counts
                // as false.
                if (data.getBooleanExtra("type", false)) {
                    finish()
                }
            }
        }
    }

    fun clickLlUpgrade() {
    }

    /**
     * Created on the first click that needs it and kept for later clicks, so repeated taps reuse
     * one dialog.
     */
    private var dialogFam: LiveAddNewFamilyDialog? = null
    fun clickFamily() {
        // A family_id of 0 in the stored user record offers the add-family dialog; any other id
        // opens the family details screen.
        val dbFamilyID = UserModelDao.query().family_id
        if (dbFamilyID == 0) {
            if (dialogFam == null) {
                dialogFam = LiveAddNewFamilyDialog(this)
            }
            if (dialogFam != null) {
                dialogFam!!.showCenter()
            }
        } else {
            val intent = Intent(this, LiveFamilyDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Extra key for the serializable user info read in onCreate.
         */
        const val TAG_USER_INFO = "tag_user_info"
    }
}
