/*
 * Shows the user's mutual-aid family members in a grid and links to related description and
 * agreement screens. The caller passes a MutualHomeUserName extra through jumpToMyMutualAct, and
 * its num_type fixes the column count before the grid is built. onResume refetches the members
 * each time the screen becomes visible, so members added elsewhere appear on return. When fewer
 * members than columns come back, a placeholder entry is appended, and tapping any grid item opens
 * AddMutualMembersAct.
 */
package com.melnodex.live.mutual.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.mutual.adapter.MutualMemberListAdapter
import com.melnodex.live.mutual.bean.App_MemberFamily
import com.melnodex.live.mutual.bean.MemberFamily
import com.melnodex.live.mutual.bean.MutualHomeUserName
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MyMutualAct : BaseNoStatusAct(), View.OnClickListener {

    private var mMutualHomeUserName: MutualHomeUserName? = null
    private var mMutualMemberListAdapter: MutualMemberListAdapter? = null
    /**
     * Column count of the grid; it stays 3 when the extra is missing.
     */
    private var mMaxSpanCount = 3
    val url1 = "https://mutual.example/wap/index.php?ctl=settings&act=article_show&cate_id=42"
    val url2 = "https://mutual.example/wap/index.php?ctl=settings&act=article_show&cate_id=43"
    val url3 = "https://mutual.example/wap/index.php?ctl=settings&act=article_show&cate_id=44"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_my_mutual)
        findViewById<TextView>(R.id.tv_title_name).setText("我的帮扶")
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.toolbar_title))
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener {
            onBackPressed()
        }

        // Null when the activity was started without the extra. In that case the name label and
        // the default column count are left as they are.
        mMutualHomeUserName =
            intent.getParcelableExtra(TAG_USER_JOIN)
        if (!TextUtils.isEmpty(mMutualHomeUserName?.name)) {
            findViewById<TextView>(R.id.tv_user_name).setText(mMutualHomeUserName?.name)
        }
        mMutualHomeUserName?.let {
            // num_type 1 gives 3 columns; any other value gives 6.
            mMaxSpanCount = if (it.num_type == 1) {
                3
            } else {
                6
            }
        }

        findViewById<RecyclerView>(R.id.rv_mutual_member_list).layoutManager =
            GridLayoutManager(this, mMaxSpanCount)

        mMutualMemberListAdapter = MutualMemberListAdapter(this, object : OnItemClickListener {
            // The position is ignored, so every item, not only the placeholder, opens the add
            // screen.
            override fun onItemClick(position: Int) {
                AddMutualMembersAct.jumpToAddMutualMembersAct(this@MyMutualAct)
            }
        })
        findViewById<RecyclerView>(R.id.rv_mutual_member_list).adapter =
            mMutualMemberListAdapter

        // The string resource is formatted with the fixed value 100.
        findViewById<TextView>(R.id.tv_mutual_aid_amount_for_2).text =
            resources.getString(
                R.string.mutual_aid_amount_for_2,
                100
            )
        findViewById<TextView>(R.id.tv_apply_mutual).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_apportionment_details).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_plan_terms).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_health_requirements).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_scope_mutual).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mutual_project_details).setOnClickListener(this)
    }

    /**
     * getMyMutual runs here rather than in onCreate, so the list is reloaded after returning from
     * the add screen or any other screen.
     */
    override fun onResume() {
        super.onResume()

        getMyMutual()
    }

    private fun getMyMutual() {
        MelnoDexApi.requestMyMutual(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                response ?: return
                Log.e("MutualMainAct", "getMutualHome response.body = ${response.body()}")
                // Gson returns null for an empty body, which ends the callback silently.
                val data =
                    Gson().fromJson(response.body(), App_MemberFamily::class.java)
                        ?: return
                if (!isNoNeedLogin(data)) {
                    return
                }
                if (data.status == 1 && data.result != null) {
                    // Example: with 3 columns and 2 members, a placeholder with type 5 is added,
                    // giving 3 cells. With 3 or more members, none is added.
                    if (data.result!!.size < mMaxSpanCount) {
                        // Placeholder entry that opens the "add family member" screen
                        val memberFamily = MemberFamily()
                        memberFamily.type = 5
                        memberFamily.name = "添加家人"
                        data.result!!.add(memberFamily)
                    }
                    // Only in the 3-column mode, more entries than columns make the grid use one
                    // column per entry. For example, 4 members give 4 columns, all in one row. The
                    // adapter is then reattached, while mMaxSpanCount itself stays unchanged.
                    if (mMaxSpanCount == 3 && data.result!!.size > mMaxSpanCount) {
                        findViewById<RecyclerView>(R.id.rv_mutual_member_list).layoutManager =
                            GridLayoutManager(this@MyMutualAct, data.result!!.size)
                        findViewById<RecyclerView>(R.id.rv_mutual_member_list).adapter =
                            mMutualMemberListAdapter
                    }
                    // true is passed on every load, since the whole member list is refetched each
                    // time.
                    mMutualMemberListAdapter?.setData(data.result!!, true)
                }
            }
        })
    }

    /**
     * Ids without a branch here trigger no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.zmm.live.R.id.tv_apply_mutual -> {
                startActivity(Intent(this, MutualApplyDescAct::class.java))
            }
            com.zmm.live.R.id.tv_apportionment_details -> {
                startActivity(Intent(this, MutualApportionmentDetailsAct::class.java))
            }
            com.zmm.live.R.id.tv_plan_terms -> {
                // The three agreement entries differ only in their title and in the address passed
                // under the "protocol_url" key.
                MemberAgreementActivity.jumpToMemberAgreementActivity(
                    this, "会员公约", "protocol_url" to url1
                )
            }
            com.zmm.live.R.id.tv_health_requirements -> {
                MemberAgreementActivity.jumpToMemberAgreementActivity(
                    this, "计划章程", "protocol_url" to url2
                )
            }
            com.zmm.live.R.id.tv_scope_mutual -> {
                MemberAgreementActivity.jumpToMemberAgreementActivity(
                    this, "重疾计划", "protocol_url" to url3
                )
            }
        }
    }

    companion object {
        private const val TAG_USER_JOIN = "tag_user_join"
        /**
         * Accepts any Context. The user data travels as a Parcelable extra under TAG_USER_JOIN and
         * is read back in onCreate.
         */
        fun jumpToMyMutualAct(activity: Context, userName: MutualHomeUserName) {
            val intent = Intent(activity, MyMutualAct::class.java)
            intent.putExtra(TAG_USER_JOIN, userName)
            activity.startActivity(intent)
        }
    }
}
