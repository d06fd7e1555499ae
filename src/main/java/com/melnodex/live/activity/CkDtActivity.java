/*
 * Shows one picture: onCreate reads the "url" extra from the starting Intent and passes it with
 * the bound ImageView to MyGloble.Load_pictur, then sets the title.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;

public class CkDtActivity extends MyBaseActivity {

    @BindView(R.id.ckdt_img)
    ImageView ckdtImg;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_ckdat);
        // Binding must follow setContentView so that ckdtImg exists before the load call uses it.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        MyGloble.Load_pictur(this, url, ckdtImg);
        SetTitle("查看大图");
    }
}
