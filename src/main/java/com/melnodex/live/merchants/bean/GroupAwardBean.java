package com.melnodex.live.merchants.bean;

/**
 * One expected group-buy reward row. The screen hands the rows to its list adapter as they came and
 * reads no field of them itself.
 */
public class GroupAwardBean {
}
