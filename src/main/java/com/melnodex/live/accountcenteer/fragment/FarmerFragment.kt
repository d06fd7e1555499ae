/*
 * Shows a four-row list of farmer levels with their requirement texts, then asks the server for
 * the user's current level and hands it to the list adapter. onCreateView builds the adapter first
 * and only then starts the request, so the success callback finds an adapter to update. A tap on
 * the adapter's update button is forwarded to the hosting activity when that activity is an
 * UpdateVipActivity.
 */
package com.melnodex.live.accountcenteer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.UpdateBtnClickListener
import com.melnodex.live.accountcenteer.activity.UpdateVipActivity
import com.melnodex.live.accountcenteer.adapter.VipFarmerListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.vipcenter.App_FarmerInfo
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 农场主等级
 */
class FarmerFragment : BaseFrag() {

    private var mVipFarmerListAdapter: VipFarmerListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_vip, container, false)
        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        // Both arrays hold four entries in matching order and go to the adapter together, so keep
        // them the same length when editing either.
        val dateArr = arrayOf("一星农场主", "二星农场主", "三星农场主", "四星农场主")
        val descArr = arrayOf(
            "包养周期内部落达到750枚荣誉勋章",
            "包养周期内部落达到2250枚荣誉勋章，且部落拥有两个一星直收徒弟",
            "包养周期内部落达到3750枚荣誉勋章，且部落拥有两个二星直收徒弟",
            "包养周期内部落达到7500枚荣誉勋章，且部落拥有两个三星直收徒弟"
        )
        mVipFarmerListAdapter = VipFarmerListAdapter(requireActivity(), dateArr, descArr);
        view.findViewById<RecyclerView>(R.id.recycler_view)
            .adapter = mVipFarmerListAdapter

        mVipFarmerListAdapter?.setUpdateBtnClickListener(object : UpdateBtnClickListener{
            override fun onClick() {
                // The host activity is read at click time; under any other activity type the click
                // does nothing.
                val activity = activity
                if (activity is UpdateVipActivity) {
                    activity.jumpToUpdateRulePage()
                }
            }

        })

        getGrowthInfo()

        return view
    }

    private fun getGrowthInfo() {
        MelnoDexApi.requestFarmerInfo(object : LoadingStringCallback() {
            // Each check must pass before the level is applied. A null response or empty body is
            // only logged, and a failed isNoNeedLogin check or a missing result leaves the list
            // without a level.
            override fun onSuccess(response: Response<String>?) {
                if (response != null) {
                    val body: String? = response.body()
                    if (!TextUtils.isEmpty(body)) {
                        val farmerInfo = Gson().fromJson(body, App_FarmerInfo::class.java)
                        if (farmerInfo != null) {
                            if (isNoNeedLogin(farmerInfo)) {
                                if (farmerInfo.result != null) {
                                    val farmerLevel = farmerInfo.result.farmer_level
                                    mVipFarmerListAdapter?.setDate(farmerLevel)
                                }
                            }
                        }
                    } else {
                        Log.e(TAG, "requestGrowthInfo response body is null")
                    }
                } else {
                    Log.e(TAG, "requestGrowthInfo response is null")
                }
            }
        })
    }

    companion object {
        /**
         * Log tag for the two failure messages written by getGrowthInfo.
         */
        const val TAG = "FarmerFragment"
    }
}
