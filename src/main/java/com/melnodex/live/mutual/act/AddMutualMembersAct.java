package com.melnodex.live.mutual.act;

import android.content.Context;
import android.content.Intent;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 添加家人 (add a mutual-aid member): a screen that the code only starts by name; the plainest form its callers need. */
public class AddMutualMembersAct extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.team_title_add_mutual_members;
    }

    public static void jumpToAddMutualMembersAct(Context context) {
        context.startActivity(new Intent(context, AddMutualMembersAct.class));
    }
}
