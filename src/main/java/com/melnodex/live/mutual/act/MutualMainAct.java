package com.melnodex.live.mutual.act;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.UserModel;

/**
 * 互助 (mutual-aid home): a screen that the code only starts by name; the plainest form its callers
 * need. Joining goes through the agreement and the online signature, which knows this screen as
 * "tag_mutualmainact".
 */
public class MutualMainAct extends AppCompatActivity {
    public static final String TAG_MUTUALMAINACT = "tag_mutualmainact";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_act_plain_action);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.team_title_mutual_main);
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.team_mutual_main_content);
        TextView action = findViewById(R.id.btn_action);
        action.setText(R.string.team_join_mutual);
        action.setOnClickListener(v -> {
            UserModel user = UserModelDao.query();
            String contact = user == null || user.getContact() == null ? "" : user.getContact();
            UserAgreementActivity.jumpToUserAgreementAct(this, contact, TAG_MUTUALMAINACT);
        });
    }
}
