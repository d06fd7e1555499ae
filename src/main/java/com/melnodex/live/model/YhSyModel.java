package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Pre-sale income (POST order/my_shouyi). No screen reads its fields, so it declares none and Gson
 * skips the keys of the reply.
 */
public class YhSyModel implements Serializable {
}
