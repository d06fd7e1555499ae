package com.melnodex.live.event;

/**
 * Posted when an order or group purchase went through, so the screens of the buying flow close.
 */
public class ShoppingFinishEvent {
}
