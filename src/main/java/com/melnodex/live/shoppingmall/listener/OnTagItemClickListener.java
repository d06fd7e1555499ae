package com.melnodex.live.shoppingmall.listener;

/**
 * The index of the specification tag that was picked.
 */
public interface OnTagItemClickListener {

    void onSelected(int index);
}
