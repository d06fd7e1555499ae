package com.melnodex.live.mutual.act;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 分摊明细 (apportionment details): a screen that the code only starts by name; the plainest form its callers need. */
public class MutualApportionmentDetailsAct extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.team_title_apportionment;
    }
}
