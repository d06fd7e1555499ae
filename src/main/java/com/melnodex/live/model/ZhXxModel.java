package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Payout account list (GET withdrawal/bank_card_list_cp). No screen reads its fields, so it
 * declares none and Gson skips the keys of the reply.
 */
public class ZhXxModel implements Serializable {
}
