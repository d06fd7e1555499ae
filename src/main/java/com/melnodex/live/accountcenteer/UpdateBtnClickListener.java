package com.melnodex.live.accountcenteer;

/**
 * Click on the upgrade button of a level row.
 */
public interface UpdateBtnClickListener {

    void onClick();
}
