package com.melnodex.live;

/**
 * Row click of the list adapters. Adapters report either the position alone or the position with
 * its row data; a listener overrides the form its adapter reports, so both have empty defaults.
 */
public interface OnItemClickListener {

    default void onItemClick(int position) {
    }

    default void onItemClick(int position, Object data) {
    }
}
