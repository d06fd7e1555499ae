package com.melnodex.live.shoppingmall.listener;

/**
 * The address form was saved.
 */
public interface OnOkClickListener {

    void oNok();
}
