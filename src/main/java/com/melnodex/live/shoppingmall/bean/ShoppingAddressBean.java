/*
 * Holds one shipping address: receiver name, phone, province, city, area, street line and the
 * default mark, all plain fields with getters and setters. ShoppingDetailsBean keeps one as
 * address_info, so this class must stay Serializable for that bean to serialize.
 */
package com.melnodex.live.shoppingmall.bean;

import java.io.Serializable;

/**
 * One shipping address; is_default 1 marks the default one. Serializable because the edit screen
 * receives it as an extra.
 */
public class ShoppingAddressBean implements Serializable {

    /**
     * A String id; compare it with equals, not ==.
     */
    private String id;
    private String name;
    /**
     * Phone kept as text, so leading zeros stay.
     */
    private String tel;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * An int, so test it with == 1; an absent value leaves 0, which does not mark the default.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
