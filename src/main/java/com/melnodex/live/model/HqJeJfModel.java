package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Pre-sale cost for a price (GET pre_goods/get_cost). No screen reads its fields, so it declares
 * none and Gson skips the keys of the reply.
 */
public class HqJeJfModel implements Serializable {
}
