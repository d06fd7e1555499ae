package com.melnodex.live.mutual.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;
import com.melnodex.live.mutual.SignByHelpActivity;

/**
 * 用户协议 (agreement before the merchant or mutual-aid signing): a screen that the code only starts
 * by name; the plainest form its callers need. Its button opens the online signature with the same
 * id and origin; the signature screen closes this one when the signing is done.
 */
public class UserAgreementActivity extends AppCompatActivity {
    private static final String TAG_PERSON_ID = "tag_person_id";
    private static final String TAG_FROM = "tag_from";

    public static void jumpToUserAgreementAct(Context context, String id, String tagFrom) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra(TAG_PERSON_ID, id);
        intent.putExtra(TAG_FROM, tagFrom);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_act_plain_action);
        String id = getIntent().getStringExtra(TAG_PERSON_ID);
        String tagFrom = getIntent().getStringExtra(TAG_FROM);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.team_title_user_agreement);
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(MutualMainAct.TAG_MUTUALMAINACT.equals(tagFrom)
                ? R.string.help_sign_protocol : R.string.shop_sign_protocol);
        TextView action = findViewById(R.id.btn_action);
        action.setText(R.string.team_go_sign);
        action.setOnClickListener(v -> SignByHelpActivity.Companion.jumpToMyMutualAct(this,
                id == null ? "" : id, tagFrom == null ? "" : tagFrom));
    }
}
