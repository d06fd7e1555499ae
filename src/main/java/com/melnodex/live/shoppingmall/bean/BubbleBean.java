package com.melnodex.live.shoppingmall.bean;

/**
 * One "someone bought" bubble: the buyer name, the goods name and the avatar URL.
 */
public class BubbleBean {

    private String name;
    private String shopName;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
