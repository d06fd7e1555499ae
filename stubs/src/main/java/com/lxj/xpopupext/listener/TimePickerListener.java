// Stand-in for XPopupExt's TimePickerListener (com.github.li-xiaojun:XPopupExt, not served to this
// project): told when the picked date changes and when it is confirmed.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** The wheels now show this date. */
    void onTimeChanged(Date date);

    /** The user confirmed this date; view is the confirm button. */
    void onTimeConfirm(Date date, View view);
}
