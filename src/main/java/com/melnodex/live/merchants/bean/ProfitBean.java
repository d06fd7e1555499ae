package com.melnodex.live.merchants.bean;

/**
 * One shop income or expense record. The screen hands the rows to its list adapter as they came and
 * reads no field of them itself.
 */
public class ProfitBean {
}
