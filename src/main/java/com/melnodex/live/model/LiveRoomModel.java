package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One live room of the live plaza grid. No class in the tree reads its fields yet, so it declares
 * none and Gson skips the keys of the room.
 */
public class LiveRoomModel implements Serializable {
}
