/*
 * Data holder for one mall list row, filled from the server's JSON and moved between screens
 * through a Parcel. The Parcel constructor and writeToParcel must stay mirror images: each field
 * is written and read at the same position with the same type. CREATOR is how Android rebuilds the
 * object from that stream. Everything else is plain get and set with no checks, so any string
 * field may be null, and either count may be 0, when the reply left it out.
 */
package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods or shop of the mall lists. Goods rows use the shop_* goods fields, shop rows (ranking,
 * pickup) the contact and address fields. range is the distance in km as received. Parcelable
 * because a picked goods is returned to the publishing screen.
 */
public class ShoppingMallBean implements Parcelable {

    private String id;
    private String shop_name;
    private String shop_logo;
    private String shop_logo_url;
    /**
     * The price stays the string received, so any sum or comparison must parse it first, and a
     * missing price is null, not 0.
     */
    private String shop_price;
    /**
     * sales_num and comment_num are the only ints here, so a count absent from the reply stays 0
     * rather than null.
     */
    private int sales_num;
    private String praise;
    private int comment_num;
    /**
     * The shop merchandise page sends shops_name and shop_logo_url to its header, taking them from
     * the first row of the page.
     */
    private String shops_name;
    private String range;
    private String mobile;
    private String contact_mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * The coordinates are strings too, so turning them into a position means parsing them, and a
     * null or blank value has to be handled first.
     */
    private String lat;
    private String lng;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ShoppingMallBean(Parcel in) {
        // Adding, removing or reordering a field means changing writeToParcel at the same
        // position. If, say, sales_num were read before shop_price, readInt would consume the
        // price's bytes and every later field would be misread.
        id = in.readString();
        shop_name = in.readString();
        shop_logo = in.readString();
        shop_logo_url = in.readString();
        shop_price = in.readString();
        sales_num = in.readInt();
        praise = in.readString();
        comment_num = in.readInt();
        shops_name = in.readString();
        range = in.readString();
        mobile = in.readString();
        contact_mobile = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    /**
     * writeString also carries null, so a null field comes back null after unparcelling rather
     * than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shop_name);
        dest.writeString(shop_logo);
        dest.writeString(shop_logo_url);
        dest.writeString(shop_price);
        dest.writeInt(sales_num);
        dest.writeString(praise);
        dest.writeInt(comment_num);
        dest.writeString(shops_name);
        dest.writeString(range);
        dest.writeString(mobile);
        dest.writeString(contact_mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name when it unparcels the bean, for example from an
     * Intent extra; newArray serves arrays of the type.
     */
    public static final Creator<ShoppingMallBean> CREATOR = new Creator<ShoppingMallBean>() {
        @Override
        public ShoppingMallBean createFromParcel(Parcel in) {
            return new ShoppingMallBean(in);
        }

        @Override
        public ShoppingMallBean[] newArray(int size) {
            return new ShoppingMallBean[size];
        }
    };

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

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_logo_url() {
        return shop_logo_url;
    }

    public void setShop_logo_url(String shop_logo_url) {
        this.shop_logo_url = shop_logo_url;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getShops_name() {
        return shops_name;
    }

    public void setShops_name(String shops_name) {
        this.shops_name = shops_name;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
