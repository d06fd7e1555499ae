/*
 * Medal home screen: it fetches the medal summary once in onCreate and fills the personal, bonus
 * and team counts, the star-level notice and a rating bar. The layout is inflated through data
 * binding with this activity set as its variable, which gives the layout access to the public goto
 * methods. The fetched MedalHomeInfo is kept in mMedalHomeInfo so gotoFarmerPagerActivity can pass
 * it on, and until a response arrives that method does nothing. gotoMedalAdditionActivity forwards
 * whatever tv_addition_medal currently shows.
 */
package com.melnodex.live.accountcenteer.activity.medal

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.databinding.ActMedalPagerBinding
import com.melnodex.live.model.account.App_MedalHomeInfo
import com.melnodex.live.model.account.MedalHomeInfo
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MedalPagerActivity : BaseAct() {
    /**
     * Null until getMedalHomeInfo succeeds; only after that does gotoFarmerPagerActivity open the
     * farmer screen.
     */
    private var mMedalHomeInfo: MedalHomeInfo? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding =
            DataBindingUtil.setContentView<ActMedalPagerBinding>(this, R.layout.act_medal_pager)
        dataBinding.setActivity(this)
        findViewById<TextView>(R.id.tv_title_name)
            .setText("勋章")
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener(
            View.OnClickListener { onBackPressed() }
        )
        getMedalHomeInfo()
    }

    /**
     * Passes the on-screen text, so before the response arrives it forwards the layout's initial
     * text rather than bonus_medal_num.
     */
    fun gotoMedalAdditionActivity() {
        MedalAdditionActivity.gotoMedalAdditionActivity(
            this,
            findViewById<TextView>(R.id.tv_addition_medal).text.toString()
        )
    }

    fun gotoPersonalMedalActivity() {
        val intent = Intent(this, PersonalMedalActivity::class.java)
        startActivity(intent)
    }

    fun gotoFarmerPagerActivity() {
        if (mMedalHomeInfo != null) {
            FarmerPagerActivity.gotoFarmerPagerActivity(this, mMedalHomeInfo!!)
        }
    }

    /**
     * An exception thrown while parsing or filling views in onSuccess is caught and printed,
     * leaving the views as they were; a rejected login check or a null result also leaves them
     * unchanged.
     */
    private fun getMedalHomeInfo() {
        MelnoDexApi.requestMedalHomeInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val app_MedalHomeInfo = Gson()
                            .fromJson(
                                response.body(),
                                App_MedalHomeInfo::class.java
                            )
                        if (app_MedalHomeInfo != null) {
                            if (isNoNeedLogin(app_MedalHomeInfo)) {
                                if (app_MedalHomeInfo.result != null) {
                                    val medalHomeInfo = app_MedalHomeInfo.result
                                    // Stored before the views are filled, so an exception later in
                                    // this block still leaves the farmer screen reachable with the
                                    // new data.
                                    mMedalHomeInfo = medalHomeInfo
                                    findViewById<TextView>(R.id.tv_people_medal)
                                        .setText("${medalHomeInfo.my_medal_num}")
                                    findViewById<TextView>(R.id.tv_addition_medal)
                                        .setText("${medalHomeInfo.bonus_medal_num}")
                                    findViewById<TextView>(R.id.tv_team_medal_total_number)
                                        .setText("${medalHomeInfo.team_medal_num.toInt()}")
                                    findViewById<TextView>(R.id.tv_team_medal_1_num)
                                        .setText("${medalHomeInfo.now_num}")
                                    findViewById<TextView>(R.id.tv_team_current_people)
                                        .setText(
                                            resources.getString(
                                                R.string.string_team_current_people,
                                                medalHomeInfo.poor_name
                                            )
                                        )
                                    // The same HTML notice as on the farmer screen: poor_medal and
                                    // poor_num go inside colored font tags that Html.fromHtml
                                    // turns into spans.
                                    var text = "离下星级勋章数还差" +
                                            "<font color=\"#FF7800\">" + medalHomeInfo.poor_medal + "</font>" +
                                            "，" + medalHomeInfo.poor_name +
                                            "还差" + "<font color=\"#FF7800\">" + medalHomeInfo.poor_num + "</font>"
                                    val su5 = Html.fromHtml(text)
                                    findViewById<TextView>(R.id.tv_medal_notices).text = su5
                                    // The star count equals the level, so every star is filled;
                                    // level 2 yields two filled stars.
                                    findViewById<AppCompatRatingBar>(R.id.rating_bar).apply {
                                        rating = medalHomeInfo.farmer_level.toFloat()
                                        setNumStars(medalHomeInfo.farmer_level)
                                    }
                                    // Level 0 also sets max and rating to zero and hides the bar;
                                    // a level outside 0 to 4 sets no label text.
                                    when (medalHomeInfo.farmer_level) {
                                        0 -> {
                                            findViewById<TextView>(R.id.tv_stars_num).text = "无"
                                            findViewById<AppCompatRatingBar>(R.id.rating_bar).max = 0
                                            findViewById<AppCompatRatingBar>(R.id.rating_bar).rating =
                                                0.0F
                                            findViewById<AppCompatRatingBar>(R.id.rating_bar).visibility =
                                                View.GONE
                                        }
                                        1 -> findViewById<TextView>(R.id.tv_stars_num).text = "一星"
                                        2 -> findViewById<TextView>(R.id.tv_stars_num).text = "二星"
                                        3 -> findViewById<TextView>(R.id.tv_stars_num).text = "三星"
                                        4 -> findViewById<TextView>(R.id.tv_stars_num).text = "四星"
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
