package com.melnodex.shop.activity;

import android.content.Context;
import android.content.Intent;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/**
 * 明细: the money detail list of one kind (the pig-ticket page opens kind 8); a screen that the code
 * only starts by name, in the plainest form its caller needs.
 */
public class MoneyListActivity extends PlainTitleActivity {
    private static final String TAG_TYPE = "type";

    public static void jumpToMoneyListAct(Context context, int type) {
        context.startActivity(new Intent(context, MoneyListActivity.class).putExtra(TAG_TYPE, type));
    }

    @Override
    protected int titleRes() {
        return R.string.wallet_title_money_list;
    }
}
