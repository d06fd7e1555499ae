package com.melnodex.live.baidu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;

/**
 * 人脸识别: started for a result by the real-name wizard with the extras "username" and "idnumber". No face
 * check runs here: the screen shows the name and number, and its button hands back a result intent,
 * which moves the wizard on to the trade password step (leaving without it ends the wizard).
 */
public class FaceOnlineVerifyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_face_online_verify);
        ((TextView) findViewById(R.id.tv_face_name)).setText(getIntent().getStringExtra("username"));
        ((TextView) findViewById(R.id.tv_face_idnumber)).setText(getIntent().getStringExtra("idnumber"));
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_face_confirm).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }
}
