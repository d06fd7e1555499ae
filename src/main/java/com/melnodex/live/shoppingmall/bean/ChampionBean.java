package com.melnodex.live.shoppingmall.bean;

/**
 * One champion prize row. The screen hands the rows to its list adapter as they came and reads no
 * field of them itself.
 */
public class ChampionBean {
}
