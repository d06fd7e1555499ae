package com.melnodex.xianrou.util;

/**
 * EventBus 事件。
 */
public class Event {

    /** 短视频翻页后发出 */
    public static class OnTouchShortVideoPlayerPageChange {
    }
}
