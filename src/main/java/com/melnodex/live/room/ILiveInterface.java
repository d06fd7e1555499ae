package com.melnodex.live.room;

/**
 * The live room a viewer list belongs to (LiveViewerListRecyclerAdapter takes it and keeps
 * nothing of it).
 */
public interface ILiveInterface {
}
