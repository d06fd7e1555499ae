package com.melnodex.live.accountcenteer;

/**
 * Row click that hands over the row's data.
 */
public interface OnItemClickListener<T> {

    void onItemClick(T t);
}
