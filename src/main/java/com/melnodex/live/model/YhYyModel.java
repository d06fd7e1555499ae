package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Pre-sale booking parameters (GET pre_goods/book_param). No screen reads its fields, so it
 * declares none and Gson skips the keys of the reply.
 */
public class YhYyModel implements Serializable {
}
