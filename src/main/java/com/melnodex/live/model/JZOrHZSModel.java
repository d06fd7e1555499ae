package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Club and home counts (GET my_center/club_and_home). No screen reads its fields, so it declares
 * none and Gson skips the keys of the reply.
 */
public class JZOrHZSModel implements Serializable {
}
