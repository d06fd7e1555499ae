package com.melnodex.live.shoppingmall.listener;

/**
 * The group size picked in the group-buy size list.
 */
public interface OnItemPtNumListener {

    void onSelected(String num);
}
