package com.melnodex.live.accountcenteer.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.melnodex.live.R;

/**
 * Base of the account screens with a plain white status bar (dark icons) above their own title
 * bar; the helpers come from BaseNoStatusAct.
 */
public class BaseAct extends BaseNoStatusAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }
}
