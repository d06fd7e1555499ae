package com.melnodex.live.mutual.act;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.model.Response;
import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.live.R;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.common.CommonInterface;
import com.melnodex.live.model.App_AuthentActModel;
import com.melnodex.live.mutual.bean.MutualHome;
import com.melnodex.live.shoppingmall.bean.BaseResponse;

/**
 * 互助 (mutual-aid home): a screen that the code only starts by name; the plainest form its callers
 * need. Joining goes through the agreement and the online signature, which knows this screen as
 * "tag_mutualmainact": it gets the user's ID number (the real-name record's contact) and mutual-aid
 * home, and leads to the user's plan once signed.
 */
public class MutualMainAct extends AppCompatActivity {
    public static final String TAG_MUTUALMAINACT = "tag_mutualmainact";

    private String contact = "";
    private MutualHome home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_act_plain_action);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.team_title_mutual_main);
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.team_mutual_main_content);
        CommonInterface.requestAuthent(new AppRequestCallback<App_AuthentActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk() && actModel.getUser().getContact() != null) {
                    contact = actModel.getUser().getContact();
                }
            }
        });
        MelnoDexApi.requestMutualHome(new JsonCallback<BaseResponse<MutualHome>>() {
            @Override
            public void onSuccess(Response<BaseResponse<MutualHome>> response) {
                home = response.body().getResult();
            }
        });
        TextView action = findViewById(R.id.btn_action);
        action.setText(R.string.team_join_mutual);
        action.setOnClickListener(v ->
                UserAgreementActivity.jumpToUserAgreementAct(this, contact, TAG_MUTUALMAINACT, home));
    }
}
