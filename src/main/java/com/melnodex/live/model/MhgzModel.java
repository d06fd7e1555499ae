package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Rules text and group-buy reply (fire_jackpot/rule, pre_goods/exp, stork_order/exp,
 * product/pt_product). No screen reads its fields, so it declares none and Gson skips the keys of
 * the reply.
 */
public class MhgzModel implements Serializable {
}
