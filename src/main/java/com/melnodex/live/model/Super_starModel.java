package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One super star entry (GET my_center/super_star). No screen reads its fields, so it declares none
 * and Gson skips the keys of the reply.
 */
public class Super_starModel implements Serializable {
}
