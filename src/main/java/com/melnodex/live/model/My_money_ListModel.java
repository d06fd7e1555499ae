package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Balance log page (GET my_center/my_money_log). No screen reads its fields, so it declares none
 * and Gson skips the keys of the reply.
 */
public class My_money_ListModel implements Serializable {
}
