/*
 * Serializable data holder for a merchant shop summary in three nested parts: money and withdrawal
 * figures (jy_data), product and order counts (shop_data), and shop id, name and logo (shop_info).
 * The sample JSON shows numbers, but every leaf field is a String. Callers must parse values
 * before doing arithmetic. Fields are public and also have accessors, so either route reads the
 * same value.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * 商家店铺信息
 */

public class DpXxModel implements Serializable {

    /**
     * jy_data : {"all_count":0,"all_money":0,"month_money":0,"on_ti":0,"today_money":0,"wait_ti":0,"year_money":0}
     * shop_data : {"all_order":0,"all_product":0,"down_product":0,"no_order":0,"on_product":0,"over_order":0,"wait_order":0,"wait_product":0}
     * shop_info : {"id":0,"shop_logo_url":"","shop_name":""}
     */

    public DpXxjy_dataModel jy_data;
    /**
     * Holds counts of products and orders by state, all as text.
     */
    public DpXxshop_dataModel shop_data;
    public DpXxshop_infoModel shop_info;

    /**
     * Each getter returns the nested object itself, so changes made through it show in this model.
     * Each is null until set.
     */
    public DpXxjy_dataModel getJy_data() {
        return jy_data;
    }

    public void setJy_data(DpXxjy_dataModel jy_data) {
        this.jy_data = jy_data;
    }

    public DpXxshop_dataModel getShop_data() {
        return shop_data;
    }

    public void setShop_data(DpXxshop_dataModel shop_data) {
        this.shop_data = shop_data;
    }

    public DpXxshop_infoModel getShop_info() {
        return shop_info;
    }

    public void setShop_info(DpXxshop_infoModel shop_info) {
        this.shop_info = shop_info;
    }

    /**
     * Inner, not static, class, so creating one outside needs an enclosing instance, e.g.
     * outer.new DpXxjy_dataModel(). It has setters but no getters, so reads go through its public
     * fields.
     */
    public class DpXxjy_dataModel implements Serializable{
        /**
         * all_count : 0
         * all_money : 0
         * month_money : 0
         * on_ti : 0
         * today_money : 0
         * wait_ti : 0
         * year_money : 0
         */

        public String all_count;
        /**
         * Money values are text; parse with new BigDecimal before adding or comparing. For
         * example, "12.50" plus "300" gives 312.50.
         */
        public String all_money;
        public String month_money;
        public String on_ti;
        public String today_money;
        public String wait_ti;
        public String year_money;

        public void setToday_money(String today_money) {
            this.today_money = today_money;
        }

        public void setMonth_money(String month_money) {
            this.month_money = month_money;
        }

        public void setYear_money(String year_money) {
            this.year_money = year_money;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public void setWait_ti(String wait_ti) {
            this.wait_ti = wait_ti;
        }

        public void setOn_ti(String on_ti) {
            this.on_ti = on_ti;
        }


    }

    /**
     * Declares dpj_product, sh_count and yfh_product on top of the eight keys in the outer sample.
     * They stay null when a response leaves them out.
     */
    public class DpXxshop_dataModel implements Serializable{
        /**
         * all_order : 0
         * all_product : 0
         * down_product : 0
         * dpj_product : 0
         * no_order : 0
         * on_product : 0
         * over_order : 0
         * sh_count : 0
         * wait_order : 0
         * wait_product : 0
         * yfh_product : 0
         */

        public String all_order;
        public String all_product;
        public String down_product;
        public String dpj_product;
        public String no_order;
        public String on_product;
        public String over_order;
        public String sh_count;
        public String wait_order;
        public String wait_product;
        public String yfh_product;

        /**
         * Accessors for the three extra keys come first; the rest follow an order that differs
         * from the fields.
         */
        public String getYfh_product() {
            return yfh_product;
        }

        public void setYfh_product(String yfh_product) {
            this.yfh_product = yfh_product;
        }

        public String getDpj_product() {
            return dpj_product;
        }

        public void setDpj_product(String dpj_product) {
            this.dpj_product = dpj_product;
        }

        public String getSh_count() {
            return sh_count;
        }

        public void setSh_count(String sh_count) {
            this.sh_count = sh_count;
        }

        public String getAll_product() {
            return all_product;
        }

        public void setAll_product(String all_product) {
            this.all_product = all_product;
        }

        public String getOn_product() {
            return on_product;
        }

        public void setOn_product(String on_product) {
            this.on_product = on_product;
        }

        public String getWait_product() {
            return wait_product;
        }

        public void setWait_product(String wait_product) {
            this.wait_product = wait_product;
        }

        public String getDown_product() {
            return down_product;
        }

        public void setDown_product(String down_product) {
            this.down_product = down_product;
        }

        public String getAll_order() {
            return all_order;
        }

        public void setAll_order(String all_order) {
            this.all_order = all_order;
        }

        public String getNo_order() {
            return no_order;
        }

        public void setNo_order(String no_order) {
            this.no_order = no_order;
        }

        public String getWait_order() {
            return wait_order;
        }

        public void setWait_order(String wait_order) {
            this.wait_order = wait_order;
        }

        public String getOver_order() {
            return over_order;
        }

        public void setOver_order(String over_order) {
            this.over_order = over_order;
        }
    }

    /**
     * id is kept as text although the sample shows 0, so compare ids with equals, not ==.
     */
    public class DpXxshop_infoModel implements Serializable{
        /**
         * id : 0
         * shop_logo_url :
         * shop_name :
         */

        public String id;
        public String shop_logo_url;
        public String shop_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Returned as stored, possibly empty as in the sample; no URL check happens here.
         */
        public String getShop_logo_url() {
            return shop_logo_url;
        }

        public void setShop_logo_url(String shop_logo_url) {
            this.shop_logo_url = shop_logo_url;
        }
    }
}
