package com.melnodex.live;

import java.io.Serializable;

/**
 * 送子鸟 booking cost (GET stork_order/get_cost). No screen reads its fields, so it declares none and
 * Gson skips the keys of the reply.
 */
public class CdYyHfModel implements Serializable {
}
