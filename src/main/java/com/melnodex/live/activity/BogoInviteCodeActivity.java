/*
 * The layout calls clickConfirm through the ClickClass set on its binding. The code is trimmed, an
 * empty one shows a hint and keeps the screen open, and any other code is returned as the
 * RESULT_OK result under EXTRA_INVITE_CODE.
 */
package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.databinding.ActivityBogoInviteCodeBinding;

/**
 * Invite-code entry, known only from its binding (activity_bogo_invite_code): confirm hands the
 * code back to the screen that asked for it.
 */
public class BogoInviteCodeActivity extends AppCompatActivity {

    public static final String EXTRA_INVITE_CODE = "extra_invite_code";

    private ActivityBogoInviteCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bogo_invite_code);
        // Without this the binding's click expression has no handler object, and the confirm
        // button does nothing.
        binding.setClickUtils(new ClickClass());
    }

    public class ClickClass {
        public void clickConfirm() {
            // Trimming first means input made only of spaces counts as empty.
            String code = binding.inviteCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                MyGloble.showMessage(getString(R.string.invite_code_hint), BogoInviteCodeActivity.this);
                return;
            }
            // Leaving by back instead sets no result, so the caller receives RESULT_CANCELED with
            // no code.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_INVITE_CODE, code));
            finish();
        }
    }
}
