/*
 * Shows a read-only star-level detail screen built only from a MedalHomeInfo handed over in the
 * launching Intent; nothing is fetched here. The companion gotoFarmerPagerActivity stores the
 * object under the TAG key, and onCreate reads it back under the same key, so both sides must keep
 * using TAG. onCreate then fills the team medal counts, the current-people string, an HTML notice
 * of the remaining gaps, and a rating bar whose star count equals the farmer level.
 */
package com.melnodex.live.accountcenteer.activity.medal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.model.account.MedalHomeInfo

class FarmerPagerActivity : BaseAct() {
    /**
     * Set once in onCreate from the Intent extra; every view below is filled from it.
     */
    private var mMedalHomeInfo: MedalHomeInfo? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_farmer_pager)
        mMedalHomeInfo =
            intent.getParcelableExtra(TAG)
        findViewById<TextView>(R.id.tv_title_name)
            .setText("农场主星级")
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener(
            View.OnClickListener { onBackPressed() }
        )

        findViewById<TextView>(R.id.tv_team_medal_total_number)
            .setText(
                "${mMedalHomeInfo?.team_medal_num!!.toInt()}"
            )
        findViewById<TextView>(R.id.tv_team_medal_1_num)
            .setText(
                "${mMedalHomeInfo?.now_num}"
            )
        findViewById<TextView>(R.id.tv_team_current_people)
            .setText(
                resources.getString(
                    R.string.string_team_current_people,
                    mMedalHomeInfo?.poor_name
                )
            )

        // The notice is built as HTML so that poor_medal and poor_num sit inside font tags with a
        // fixed color, which Html.fromHtml turns into styled spans; a null field is concatenated
        // as the literal text null.
        var text = "离下星级勋章数还差" +
                "<font color=\"#FF7800\">" + mMedalHomeInfo?.poor_medal + "</font>" +
                "，" + mMedalHomeInfo?.poor_name +
                "还差" + "<font color=\"#FF7800\">" + mMedalHomeInfo?.poor_num + "</font>"
        val su5 = Html.fromHtml(text)
        findViewById<TextView>(R.id.tv_medal_notices).text = su5

        findViewById<AppCompatRatingBar>(R.id.rating_bar_big)
            .let {
                // The number of stars equals the level and the rating is set to the same value, so
                // every visible star is filled, e.g. level 3 gives three filled stars.
                val level = mMedalHomeInfo?.farmer_level!!
                it.setNumStars(level)
                findViewById<AppCompatRatingBar>(R.id.rating_bar_big).rating = level.toFloat()
                // Level 0 shows the 无 label and hides the bar; a level outside 0 to 4 matches no
                // branch and leaves tv_stars_num with its layout text.
                when (level) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_stars_num).text = "无"
                        findViewById<AppCompatRatingBar>(R.id.rating_bar_big).max = 0
                        findViewById<AppCompatRatingBar>(R.id.rating_bar_big).visibility = View.GONE
                    }
                    1 -> findViewById<TextView>(R.id.tv_stars_num).text = "一星"
                    2 -> findViewById<TextView>(R.id.tv_stars_num).text = "二星"
                    3 -> findViewById<TextView>(R.id.tv_stars_num).text = "三星"
                    4 -> findViewById<TextView>(R.id.tv_stars_num).text = "四星"
                }
            }
    }
    /**
     * TAG doubles as the Intent extra key, and gotoFarmerPagerActivity takes a non-null
     * MedalHomeInfo that onCreate reads back.
     */
    companion object {
        const val TAG = "farmer_pager_activity"
        fun gotoFarmerPagerActivity(activity: Activity, mMedalHomeInfo: MedalHomeInfo) {
            val intent = Intent(activity, FarmerPagerActivity::class.java)
            intent.putExtra(TAG, mMedalHomeInfo)
            activity.startActivity(intent)
        }
    }
}
