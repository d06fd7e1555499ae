package com.melnodex.live.event;

/**
 * Posted after a login has saved the user.
 */
public class EFirstLoginNewLevel {
}
