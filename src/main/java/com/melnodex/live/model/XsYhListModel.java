package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One limited-time pre-sale activity (GET pre_goods/get_activity). No screen reads its fields, so
 * it declares none and Gson skips the keys of the reply.
 */
public class XsYhListModel implements Serializable {
}
