package com.melnodex.live.model.account;

/**
 * Balances of the user (requestAccountInfo), each as the server's text. gold_bean is pig tickets,
 * youth_bean youth beans, coupons and charge_account the two vouchers, commission_money the
 * withdrawable commission, deduction_coupon and shop_gold_bean the user's and the shop's
 * withdrawable balance, lpchangerp the gift balance.
 */
public class AccountCenterInfo {

    private String gold_bean;
    private String youth_bean;
    private String coupons;
    private String charge_account;
    private String commission_money;
    private String deduction_coupon;
    private String shop_gold_bean;
    private String lpchangerp;

    public String getGold_bean() {
        return gold_bean;
    }

    public void setGold_bean(String gold_bean) {
        this.gold_bean = gold_bean;
    }

    public String getYouth_bean() {
        return youth_bean;
    }

    public void setYouth_bean(String youth_bean) {
        this.youth_bean = youth_bean;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public String getCharge_account() {
        return charge_account;
    }

    public void setCharge_account(String charge_account) {
        this.charge_account = charge_account;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public void setCommission_money(String commission_money) {
        this.commission_money = commission_money;
    }

    public String getDeduction_coupon() {
        return deduction_coupon;
    }

    public void setDeduction_coupon(String deduction_coupon) {
        this.deduction_coupon = deduction_coupon;
    }

    public String getShop_gold_bean() {
        return shop_gold_bean;
    }

    public void setShop_gold_bean(String shop_gold_bean) {
        this.shop_gold_bean = shop_gold_bean;
    }

    public String getLpchangerp() {
        return lpchangerp;
    }

    public void setLpchangerp(String lpchangerp) {
        this.lpchangerp = lpchangerp;
    }
}
