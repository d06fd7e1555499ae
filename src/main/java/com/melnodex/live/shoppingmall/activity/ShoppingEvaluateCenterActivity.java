package com.melnodex.live.shoppingmall.activity;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 评价中心 (evaluations): a screen that the code only starts by name; the plainest form its callers need. */
public class ShoppingEvaluateCenterActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.buy_title_evaluate_center;
    }
}
