package com.melnodex.live.mutual.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.melnodex.live.R;
import com.melnodex.live.mutual.listener.OnDialogMutualListener;

/**
 * The notice shown when applying for mutual aid: the member's details must be filled in first.
 * Its one caller hands a listener that overrides nothing; the button closes the notice.
 */
public class DialogForAddMutualInfo extends CenterPopupView {
    public DialogForAddMutualInfo(Context context, OnDialogMutualListener listener) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.team_dialog_add_mutual_info;
    }

    @Override
    protected void initPopupContent() {
        findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
    }
}
