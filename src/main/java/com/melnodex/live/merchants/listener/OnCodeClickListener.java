package com.melnodex.live.merchants.listener;

/**
 * A dialog's choice, as the position or code of the picked entry.
 */
public interface OnCodeClickListener {

    void setCode(int code);
}
