package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Store write-off records (GET shop/self_list). No screen reads its fields, so it declares none
 * and Gson skips the keys of the reply.
 */
public class MdHxJlModel implements Serializable {
}
