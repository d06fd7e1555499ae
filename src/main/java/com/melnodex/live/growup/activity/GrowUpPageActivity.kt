/*
 * Shows the growth value screen. It inflates a data-bound layout, fetches the growth record once
 * from the server and hands the parsed result to a view model that the layout reads. The view
 * model is built before getGrowthInfo starts, so the callback always has it. The public jump
 * methods read figures from the layout's TextViews at the moment of the tap and pass them as
 * extras to the detail screens, so those screens show whatever these views held then.
 */
package com.melnodex.live.growup.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct
import com.melnodex.live.accountcenteer.activity.RankingListActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.databinding.ActGrowUpPageBinding
import com.melnodex.live.model.growup.App_GrowthRecord
import com.melnodex.live.model.growup.ViewModelGrowthInfo
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class GrowUpPageActivity : BaseNoStatusAct() {

    companion object {
        private const val TAG = "GrowUpPageActivity"
    }

    /**
     * lateinit: it is assigned first thing in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actGrowUpPageBinding: ActGrowUpPageBinding
    private lateinit var mViewModelGrowthInfo: ViewModelGrowthInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actGrowUpPageBinding = DataBindingUtil.setContentView(this, R.layout.act_grow_up_page)
        // Gives the layout this activity as its growUp variable, so binding expressions can reach
        // the public methods below, none of which this file calls itself.
        actGrowUpPageBinding.setGrowUp(this)
        StatusBarUtil.setTranslucentForImageView(
            this,
            0,
            findViewById(R.id.toolbar_title)
        )
        // NewInstanceFactory only instantiates the class. It is not kept in a ViewModelStore, so
        // each onCreate, a rotation included, gets a fresh view model and runs the request again.
        mViewModelGrowthInfo = ViewModelProvider.NewInstanceFactory()
            .create(ViewModelGrowthInfo::class.java)
        actGrowUpPageBinding.dataGrowUp = mViewModelGrowthInfo
        // Without a lifecycle owner the binding does not observe LiveData, so any LiveData the
        // layout reads from the view model would not refresh after setData.
        actGrowUpPageBinding.lifecycleOwner = this
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationIcon(R.mipmap.icon_back_white)
        findViewById<TextView>(R.id.tv_title_name).text = "成长值"
        findViewById<TextView>(R.id.tv_title_name).setTextColor(Color.WHITE)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        // Runs last because its callback writes into mViewModelGrowthInfo, which must already be
        // assigned.
        getGrowthInfo()
    }

    private fun getGrowthInfo() {
        MelnoDexApi.requestGrowthInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null) {
                    // Only a non-empty body is parsed. Gson maps it onto App_GrowthRecord, and
                    // only its result part reaches the view model.
                    if (!TextUtils.isEmpty(response.body())) {
                        val growthRecord =
                            Gson().fromJson<App_GrowthRecord>(
                                response.body(),
                                App_GrowthRecord::class.java
                            )
                        mViewModelGrowthInfo.setData(growthRecord.result)
                    } else {
                        Log.e(TAG, "requestGrowthInfo response body is null")
                    }
                } else {
                    Log.e(TAG, "requestGrowthInfo response is null")
                }
            }
        })
    }

    fun gotoTotalGrowUpPage() {
        // toString makes the extra a String, which TotalGrowUpDataActivity reads back with
        // getStringExtra under the same TAG key and shows in its header.
        var intent = Intent(this, TotalGrowUpDataActivity::class.java)
        intent.putExtra(
            TotalGrowUpDataActivity.TAG,
            findViewById<TextView>(R.id.tv_data_total_grow_up).text.toString()
        )
        startActivity(intent)
    }

    fun jumpToIntroduceRecordPage() {
        // Type 1 makes IntroduceOrGroupRecordActivity use the introduce styling and request type.
        // The shown total goes under its TAG key for its header.
        var intent = Intent(this, IntroduceOrGroupRecordActivity::class.java)
        intent.putExtra(IntroduceOrGroupRecordActivity.TYPE_KEY, IntroduceOrGroupRecordActivity.TYPE_VALUE_INTRODUCE)
        intent.putExtra(
            IntroduceOrGroupRecordActivity.TAG,
            findViewById<TextView>(R.id.tv_data_introduce_grow_up).text
        )
        startActivity(intent)
    }

    fun jumpToGroupRecordPage() {
        // Type 2 selects the group styling and request type, which is also what that activity
        // falls back to when no type is passed.
        var intent = Intent(this, IntroduceOrGroupRecordActivity::class.java)
        intent.putExtra(IntroduceOrGroupRecordActivity.TYPE_KEY, IntroduceOrGroupRecordActivity.TYPE_VALUE_GROUP)
        intent.putExtra(
            IntroduceOrGroupRecordActivity.TAG,
            findViewById<TextView>(R.id.tv_data_group_grow_up).text
        )
        startActivity(intent)
    }

    fun jumpToRankingListPage() {
        // Passes no extras.
        startActivity(Intent(this, RankingListActivity::class.java))
    }
}
