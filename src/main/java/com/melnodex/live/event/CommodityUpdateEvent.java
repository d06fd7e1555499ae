package com.melnodex.live.event;

/**
 * Posted when a product was saved, so the product list reloads.
 */
public class CommodityUpdateEvent {
}
