package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One pre-sale goods entry (GET pre_goods/goods_list and the order lists). No screen reads its
 * fields, so it declares none and Gson skips the keys of the reply.
 */
public class YhYyListModel implements Serializable {
}
