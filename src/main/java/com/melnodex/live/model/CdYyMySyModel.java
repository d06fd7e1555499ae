package com.melnodex.live.model;

import java.io.Serializable;

/**
 * 送子鸟 my income (GET stork_order/my_income). No screen reads its fields, so it declares none and
 * Gson skips the keys of the reply.
 */
public class CdYyMySyModel implements Serializable {
}
