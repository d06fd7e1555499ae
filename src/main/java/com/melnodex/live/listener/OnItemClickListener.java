package com.melnodex.live.listener;

/**
 * Click on a cell of the mine page tool grid, by its position.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
