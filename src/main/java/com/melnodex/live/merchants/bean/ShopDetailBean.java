/*
 * Plain get/set holder for a sent merchant application: its review state, shop identity, licence
 * and qualification images, and location. Nothing here checks the status value, the array lengths
 * or the format of any field.
 */
package com.melnodex.live.merchants.bean;

/**
 * The sent merchant application. status 0 under review, 1 approved, anything else refused with
 * refused_reason. legal_preson_images holds the front and the back of the ID card.
 */
public class ShopDetailBean {

    /**
     * A missing id reads 0, the same as a real id of 0.
     */
    private int id;
    /**
     * Being an int, a missing status reads 0, which looks the same as under review.
     */
    private int status;
    private String refused_reason;
    private String supplier_name;
    private String shop_name;
    private String shop_logo_url;
    private String business_license;
    /**
     * Nothing here enforces two entries, so check the length before reading both sides.
     */
    private String[] legal_preson_images;
    /**
     * Comma-separated, so "fruit,tea".split(",") gives two varieties.
     */
    private String varieties; //逗号分隔
    private String[] qualification_images;
    private String province;
    private String city;
    private String area;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; every value other than 0 and 1 counts as refused.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefused_reason() {
        return refused_reason;
    }

    public void setRefused_reason(String refused_reason) {
        this.refused_reason = refused_reason;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo_url() {
        return shop_logo_url;
    }

    public void setShop_logo_url(String shop_logo_url) {
        this.shop_logo_url = shop_logo_url;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    /**
     * Returns the stored array itself, so changing an element changes this object too.
     */
    public String[] getLegal_preson_images() {
        return legal_preson_images;
    }

    /**
     * Keeps the caller's array, so later changes to it show up here.
     */
    public void setLegal_preson_images(String[] legal_preson_images) {
        this.legal_preson_images = legal_preson_images;
    }

    public String getVarieties() {
        return varieties;
    }

    /**
     * Takes the comma-joined form such as "fruit,tea", not one variety per call.
     */
    public void setVarieties(String varieties) {
        this.varieties = varieties;
    }

    /**
     * Like the ID card images, the stored array is shared with the caller.
     */
    public String[] getQualification_images() {
        return qualification_images;
    }

    public void setQualification_images(String[] qualification_images) {
        this.qualification_images = qualification_images;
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
}
