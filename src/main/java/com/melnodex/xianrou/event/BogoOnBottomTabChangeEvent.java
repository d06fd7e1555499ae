package com.melnodex.xianrou.event;

/**
 * Posted when the bottom tab of the main screen changes; the short video tab then starts or stops
 * playing according to the selected tab.
 */
public class BogoOnBottomTabChangeEvent {
}
