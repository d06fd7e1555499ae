package com.melnodex.live.merchants.listener;

/**
 * A dialog's choice: the action code and the id of the item it applies to.
 */
public interface OnCodeAndIdClickListener {

    void setCode(int code, int id);
}
