/*
 * Holds one list row of the user's group buys: picture, name, state as a code and a label, end
 * time, pieces joined, total price and group size, each a plain field with a getter and a setter.
 */
package com.melnodex.live.shoppingmall.bean;

/**
 * One group buy of the user as listed. status 2 is waiting for settlement.
 */
public class OrderGroupInfo {

    /**
     * An int id, while OrderGroupDetails keys its goods by a String product_id.
     */
    private int id;
    private String img;
    private String name;
    private String status_name;
    private int status;
    /**
     * A String here, unlike the long end_time of OrderGroupDetails; parse it before any time
     * arithmetic.
     */
    private String end_time;
    private int pt_times; //已拼件数
    /**
     * Kept as a String; parse it before adding it up.
     */
    private String total_price;
    private int num; //成团人数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getPt_times() {
        return pt_times;
    }

    public void setPt_times(int pt_times) {
        this.pt_times = pt_times;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
