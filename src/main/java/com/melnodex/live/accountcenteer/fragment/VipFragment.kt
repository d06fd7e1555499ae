/*
 * Shows the six VIP growth tiers in a list and passes the user's current level to its adapter.
 * onCreateView builds VipListAdapter from fixed tier names and condition texts, routes its update
 * button to the hosting UpdateVipActivity, and starts getGrowthInfo. On success, that request maps
 * the returned level name through getCurrentLevel and hands the resulting EnumGrowthLevel to the
 * adapter. Every other outcome only logs or returns, without touching the adapter.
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
import com.melnodex.live.accountcenteer.adapter.VipListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.EnumGrowthLevel
import com.melnodex.live.model.growup.App_GrowthRecord
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class VipFragment : BaseFrag() {

    private var mVipListAdapter: VipListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vip, container, false)
        view.findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(activity)
            // array1[i] is the tier name paired with the condition text array2[i]; both hold six
            // entries in VIP1 to VIP6 order.
            val array1 = arrayOf("VIP1", "VIP2", "VIP3", "VIP4", "VIP5", "VIP6")
            val array2 = arrayOf(
                "VIP1 条件   10<成长值≤50",
                "VIP2 条件   50<成长值≤100",
                "VIP3 条件   100<成长值≤300 ",
                "VIP4 条件   300<成长值≤500",
                "VIP5 条件   500<成长值≤1000",
                "VIP6 条件   1000<成长值"
            )
            // activity!! requires the fragment to be attached when its view is created.
            mVipListAdapter = VipListAdapter(activity!!, array1, array2)
            adapter = mVipListAdapter
        }
        mVipListAdapter?.setUpdateBtnClickListener(object : UpdateBtnClickListener {
            override fun onClick() {
                // The click does nothing when the host is any other activity.
                if (activity is UpdateVipActivity) {
                    (activity as UpdateVipActivity).jumpToUpdateRulePage()
                }
            }
        })
        // Fetches once per view creation; nothing here reloads on resume.
        getGrowthInfo()
        return view
    }

    private fun getGrowthInfo() {
        MelnoDexApi.requestGrowthInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // A null response logs and returns, and an empty body logs and falls through to
                // the end, so neither reaches setDate.
                if (response == null) {
                    Log.e(TAG, "requestGrowthInfo response is null")
                    return
                }
                else if (TextUtils.isEmpty(response.body())) {
                    Log.e(TAG, "requestGrowthInfo response body is null")
                } else {
                    val result = Gson().fromJson(response.body(), App_GrowthRecord::class.java)
                    // The missing-result check comes before the login check; either one returns
                    // early and leaves the adapter as it was.
                    if (result.result == null) {
                        return
                    } else if (!isNoNeedLogin(result)) {
                        return
                    } else {
                        val growthData = result.result
                        // The level label in growthData.name is converted to the enum the adapter
                        // takes.
                        mVipListAdapter?.setDate(getCurrentLevel(growthData.name))
                    }
                }
            }
        })
    }

    /**
     * Matches the whole label exactly: "VIP3" gives LEVEL_3 and "普通用户" gives LEVEL_0. Any other
     * text, such as "vip3" in lower case, also falls to LEVEL_0.
     */
    fun getCurrentLevel(levelName: String): EnumGrowthLevel {
        return when (levelName) {
            "普通用户" -> {
                EnumGrowthLevel.LEVEL_0
            }
            "VIP1"-> {
                EnumGrowthLevel.LEVEL_1
            }
            "VIP2"-> {
                EnumGrowthLevel.LEVEL_2
            }
            "VIP3"-> {
                EnumGrowthLevel.LEVEL_3
            }
            "VIP4"-> {
                EnumGrowthLevel.LEVEL_4
            }
            "VIP5"-> {
                EnumGrowthLevel.LEVEL_5
            }
            "VIP6"-> {
                EnumGrowthLevel.LEVEL_6
            }
            else -> {
                EnumGrowthLevel.LEVEL_0
            }
        }
    }
    companion object {
        /**
         * Log tag for the growth request's failure messages.
         */
        const val TAG = "VipFragment"
    }
}
