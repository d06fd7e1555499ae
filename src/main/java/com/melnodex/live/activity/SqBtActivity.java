/*
 * Displays the a_cyjf layout as a full activity; its setup methods make no further changes, so the
 * screen shows only that layout.
 */
package com.melnodex.live.activity;

import android.os.Bundle;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;

public class SqBtActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_cyjf);
        iniView();
        iniData();
    }

    private void iniData() {

    }

    private void iniView() {

    }
}
