package com.melnodex.live.mutual.act;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 申请记录 (mutual-aid application records): a screen that the code only starts by name; the plainest form its callers need. */
public class MutualApplyRecordListAct extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.team_title_apply_record;
    }
}
