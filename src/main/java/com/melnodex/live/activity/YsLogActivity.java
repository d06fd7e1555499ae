package com.melnodex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;

/**
 * 用户协议与隐私政策 prompt that YsLogActivity_ViewBinding binds: agreeing ends it with RESULT_OK,
 * refusing with RESULT_CANCELED. Nothing in the app starts it.
 */
public class YsLogActivity extends MyBaseActivity {
    @BindView(R.id.yslog_ll)
    LinearLayout yslogLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_yslog);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.yslog_no, R.id.yslog_ok})
    public void onClick(View view) {
        setResult(view.getId() == R.id.yslog_ok ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
