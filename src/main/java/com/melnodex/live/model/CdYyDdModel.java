package com.melnodex.live.model;

import java.io.Serializable;

/**
 * 送子鸟 goods list (GET stork_order/goods_list). No screen reads its fields, so it declares none and
 * Gson skips the keys of the reply.
 */
public class CdYyDdModel implements Serializable {
}
