/*
 * Shows a user's authentication details. On creation it binds two text views, sets the title, and
 * asks CommonInterface for the authentication data. When the response reports success, the name
 * and contact from its user object fill the two views; otherwise they keep their layout text.
 * Errors go to the base callback without any extra handling here.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.live.R;
import com.melnodex.live.common.CommonInterface;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.App_AuthentActModel;

/**
 * 实名认证成功
 */
public class Sm_OkActivity extends MyBaseActivity {
    @BindView(R.id.sm_rzcg_name)
    TextView smRzcgName;
    @BindView(R.id.sm_rzcg_idcard)
    TextView smRzcgIdcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sm_rzcg);
        ButterKnife.bind(this);
        iniView();
        iniData();
    }

    private void iniView() {
        SetTitle("认证信息");
    }

    private void iniData() {
        CommonInterface.requestAuthent(new AppRequestCallback<App_AuthentActModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                // actModel belongs to the callback and holds the parsed response. When isOk is
                // false, nothing on screen changes.
                if (actModel.isOk()) {
                    smRzcgName.setText(actModel.getUser().getAuthentication_name());
                    // The view bound to the id-card slot is filled with the user's contact value.
                    smRzcgIdcard.setText(actModel.getUser().getContact());

                }
            }

            @Override
            protected void onError(SDResponse resp) {
                // Adds nothing to the parent's error handling, so the two views keep their layout
                // text.
                super.onError(resp);
            }
        });
    }
}
