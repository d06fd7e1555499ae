package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Adoption order details (POST new_kept_order/my_kept_order). No screen reads its fields, so it
 * declares none and Gson skips the keys of the reply.
 */
public class RyXqModel implements Serializable {
}
