package com.melnodex.live.accountcenteer.fragment;

import androidx.fragment.app.Fragment;

import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct;
import com.melnodex.live.model.BaseModel;

/**
 * Base of the account fragments: the login check of the server replies.
 */
public class BaseFrag extends Fragment {

    /**
     * False when the reply says the user is not logged in (the login screen then opens), true
     * otherwise.
     */
    public boolean isNoNeedLogin(BaseModel model) {
        return BaseNoStatusAct.isNoNeedLogin(model, getActivity());
    }
}
