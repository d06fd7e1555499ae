package com.melnodex.hybrid.wxapp;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for WeChat Pay, a billing service that is not reachable here: pay() sends nothing and
 * answers unpaid (false). Only a test may call setPaid(true) to make it answer paid.
 */
public class SDWxappPay {

    private static SDWxappPay instance;

    private String appId;
    private boolean paid;

    public static synchronized SDWxappPay getInstance() {
        if (instance == null) {
            instance = new SDWxappPay();
        }
        return instance;
    }

    /** 微信开放平台的应用 id，支付前设置 */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** 发起支付；返回是否已付款（这里总是未付，除非测试设置了 setPaid(true)） */
    public boolean pay(PayReq request) {
        return paid;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
