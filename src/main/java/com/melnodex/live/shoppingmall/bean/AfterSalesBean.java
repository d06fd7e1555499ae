package com.melnodex.live.shoppingmall.bean;

/**
 * One after-sales (refund) record. The fragment hands the rows to its list adapter as they came and
 * reads no field of them itself.
 */
public class AfterSalesBean {
}
