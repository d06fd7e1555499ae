/*
 * Plain data holder for one group-buy product row: the product's logo, name and spec, the sales
 * count, the price, the group's status and times, and the joined members. Every field is a private
 * value with a getter and setter. Nothing here checks or converts the values.
 */
package com.melnodex.live.merchants.bean;

import com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo;

import java.util.List;

/**
 * One group-buy product of the shop with its members. status 1 running, 2 to check, 3 succeeded,
 * 4 failed; pt_num is the size of the group and pt_list the members who joined.
 */
public class ShopMakeUpBean {

    private String product_logo;
    private String product_name;
    private String norm_name;
    private int num; //销量
    /**
     * Kept as text exactly as received, so no rounding or currency formatting happens in this
     * class.
     */
    private String total_price;
    /**
     * Holds the numeric code from the class comment. An unset int stays 0, which is none of the
     * four listed states.
     */
    private int status;
    /**
     * Both times stay as raw strings; nothing here parses them or checks their order.
     */
    private String add_time;
    private String end_time;
    /**
     * Nothing here defaults this list, so it stays null until set, and readers must allow for
     * that.
     */
    private List<OrderGroupMemberInfo> pt_list;
    /**
     * Compared with the member count to show how many places are left. For example, a pt_num of 3
     * with 2 entries in pt_list leaves 1 place.
     */
    private int pt_num;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<OrderGroupMemberInfo> getPt_list() {
        return pt_list;
    }

    public void setPt_list(List<OrderGroupMemberInfo> pt_list) {
        this.pt_list = pt_list;
    }

    public int getPt_num() {
        return pt_num;
    }

    public void setPt_num(int pt_num) {
        this.pt_num = pt_num;
    }
}
