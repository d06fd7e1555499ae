package com.melnodex.xianrou.event;

/**
 * Posted when the short video feed moves to another video: its position in the feed and the kind
 * of change.
 */
public class CuckooOnTouchShortVideoChangeEvent {

    private final int position;
    private final int type;

    public CuckooOnTouchShortVideoChangeEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
