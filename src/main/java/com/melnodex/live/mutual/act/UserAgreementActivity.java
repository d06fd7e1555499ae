package com.melnodex.live.mutual.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;
import com.melnodex.live.mutual.SignByHelpActivity;
import com.melnodex.live.mutual.bean.MutualHome;

/**
 * 用户协议 (agreement before the merchant or mutual-aid signing): a screen that the code only starts
 * by name; the plainest form its callers need. Its button opens the online signature with the same
 * id and origin (and, from the mutual-aid home, its home data, null while it has no row, so that
 * signing leads on to the user's plan, or to the VIP welfare zone); the signature screen closes this
 * one when the signing is done.
 */
public class UserAgreementActivity extends AppCompatActivity {
    private static final String TAG_PERSON_ID = "tag_person_id";
    private static final String TAG_FROM = "tag_from";
    private static final String TAG_MUTUALHOME = "tag_mutualhome";

    public static void jumpToUserAgreementAct(Context context, String id, String tagFrom) {
        jumpToUserAgreementAct(context, id, tagFrom, null);
    }

    public static void jumpToUserAgreementAct(Context context, String id, String tagFrom, MutualHome home) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra(TAG_PERSON_ID, id);
        intent.putExtra(TAG_FROM, tagFrom);
        intent.putExtra(TAG_MUTUALHOME, home);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_act_plain_action);
        String id = getIntent().getStringExtra(TAG_PERSON_ID);
        String tagFrom = getIntent().getStringExtra(TAG_FROM);
        MutualHome home = getIntent().getParcelableExtra(TAG_MUTUALHOME);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.team_title_user_agreement);
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(MutualMainAct.TAG_MUTUALMAINACT.equals(tagFrom)
                ? R.string.help_sign_protocol : R.string.shop_sign_protocol);
        TextView action = findViewById(R.id.btn_action);
        action.setText(R.string.team_go_sign);
        String person = id == null ? "" : id;
        String from = tagFrom == null ? "" : tagFrom;
        action.setOnClickListener(v -> {
            if (MutualMainAct.TAG_MUTUALMAINACT.equals(from)) {
                SignByHelpActivity.Companion.jumpToMyMutualAct(this, person, SignByHelpActivity.TAG_GO_MYMUTUAL, home, from);
            } else {
                SignByHelpActivity.Companion.jumpToMyMutualAct(this, person, from);
            }
        });
    }
}
