package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Order list page (GET order/order_list). No screen reads its fields, so it declares none and Gson
 * skips the keys of the reply.
 */
public class WdDdModel implements Serializable {
}
