package com.melnodex.live.model.account;

/**
 * One youth-bean buy request of the exchange market and the user's holdings. unit_price, the bean
 * amounts and commission (a percentage) are text; mung_bean_proportion is the share of the rebate
 * paid in mung beans, 0 to 1.
 */
public class BuyDetailBean {

    private String name;
    private String youth_bean;
    private String user_youth_bean;
    private String mung_bean;
    private String unit_price;
    private String commission;
    private float mung_bean_proportion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYouth_bean() {
        return youth_bean;
    }

    public void setYouth_bean(String youth_bean) {
        this.youth_bean = youth_bean;
    }

    public String getUser_youth_bean() {
        return user_youth_bean;
    }

    public void setUser_youth_bean(String user_youth_bean) {
        this.user_youth_bean = user_youth_bean;
    }

    public String getMung_bean() {
        return mung_bean;
    }

    public void setMung_bean(String mung_bean) {
        this.mung_bean = mung_bean;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public float getMung_bean_proportion() {
        return mung_bean_proportion;
    }

    public void setMung_bean_proportion(float mung_bean_proportion) {
        this.mung_bean_proportion = mung_bean_proportion;
    }
}
