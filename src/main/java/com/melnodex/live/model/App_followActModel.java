package com.melnodex.live.model;

import com.melnodex.hybrid.model.BaseActModel;

/**
 * Reply of CommonInterface.requestFollow: has_focus is 1 when the user is now followed, else 0.
 */
public class App_followActModel extends BaseActModel {

    private int has_focus;

    public int getHas_focus() {
        return has_focus;
    }

    public void setHas_focus(int has_focus) {
        this.has_focus = has_focus;
    }
}
