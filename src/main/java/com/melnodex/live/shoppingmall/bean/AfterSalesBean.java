package com.melnodex.live.shoppingmall.bean;

/**
 * One after-sales (refund) record, as its list row shows it: the order, the goods, the refund and
 * its state, when it was asked for.
 */
public class AfterSalesBean {
    private String order_no;
    private String product_name;
    private String norm_name;
    private String refund_money;
    private String refund_reason;
    private String status_name;
    private String add_time;

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getNorm_name() {
        return norm_name;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getRefund_reason() {
        return refund_reason;
    }
}
