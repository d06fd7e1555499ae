package com.melnodex.live.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;

/**
 * The plainest screen: a title bar with a back button. The screens that the code only starts by
 * name, and whose own code is not part of this program, extend it.
 */
public abstract class PlainTitleActivity extends AppCompatActivity {

    /** The string resource of the title. */
    protected abstract int titleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain_title);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(titleRes());
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
    }
}
