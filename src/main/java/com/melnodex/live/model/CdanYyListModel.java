package com.melnodex.live.model;

import java.io.Serializable;

/**
 * 送子鸟 booking list (GET stork_order/book_list). No screen reads its fields, so it declares none
 * and Gson skips the keys of the reply.
 */
public class CdanYyListModel implements Serializable {
}
