/*
 * Holds one order for list rows and detail screens: its number, state, type and payment, the
 * single-goods fields, the prices, the pickup QR picture and shop, the payment record, and the
 * goods lines of a multi-goods order. The nested OrderDetail repeats the goods fields for each
 * line. Both classes are Serializable, so an OrderInfo can be put into an Intent extra together
 * with its lines.
 */
package com.melnodex.live.shoppingmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order. Money amounts are the strings received; is_delivery "1" means the pickup was verified.
 * An order with several goods lists them in order_details, otherwise the product fields describe it.
 * Serializable because the pickup detail screen receives it as an extra.
 */
public class OrderInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
     * removing a field changes it, and a stream written before the change would then fail to read.
     */
    private String order_no;
    /**
     * Numeric state kept beside its text label status_name; both are stored as received and are
     * not kept in step here.
     */
    private int status;
    private String status_name;
    private int type;
    private int pay_type;
    /**
     * A String, so test it with "1".equals(is_delivery), which also handles null; == would compare
     * references.
     */
    private String is_delivery;
    private String product_logo;
    private String product_name;
    private String norm_name;
    /**
     * Quantity of the single-goods case; per_price and total_price are Strings, so a check such as
     * 3 × "12.50" = 37.50 needs parsing, and the total comes as total_price rather than being
     * computed here.
     */
    private int num;
    private String per_price;
    private String total_price;
    /**
     * Postage is a separate String and is not folded into total_price by this class.
     */
    private String postage;
    /**
     * Picture address of the pickup QR code; null when absent.
     */
    private String qr_img;
    private String shop_name;
    private String shop_address;
    private String pay_way;
    private String pay_time;
    /**
     * Declared as List, so the concrete list must itself be Serializable (ArrayList is); a list
     * that is not would make serializing the whole order throw NotSerializableException.
     */
    private List<OrderDetail> order_details;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getNorm_name() {
        return norm_name;
    }

    public void setNorm_name(String norm_name) {
        this.norm_name = norm_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPer_price() {
        return per_price;
    }

    public void setPer_price(String per_price) {
        this.per_price = per_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getQr_img() {
        return qr_img;
    }

    public void setQr_img(String qr_img) {
        this.qr_img = qr_img;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public List<OrderDetail> getOrder_details() {
        return order_details;
    }

    public void setOrder_details(List<OrderDetail> order_details) {
        this.order_details = order_details;
    }

    /**
     * One goods line of an order with several goods.
     */
    public static class OrderDetail implements Serializable {

        /**
         * OrderDetail must stay Serializable: as an element of order_details it is written with
         * the order, and a non-serializable element would make the write throw.
         */
        private String product_logo;
        private String product_name;
        private String norm_name;
        /**
         * Quantity of this line; total_price is the line total as a String.
         */
        private int num;
        private String total_price;

        public String getProduct_logo() {
            return product_logo;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getNorm_name() {
            return norm_name;
        }

        public void setNorm_name(String norm_name) {
            this.norm_name = norm_name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
    }
}
