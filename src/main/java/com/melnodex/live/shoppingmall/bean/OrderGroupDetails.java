/*
 * Holds one group buy as its detail screen reads it: the goods, the state and the countdown, the
 * member seats in pt_list, the bought goods in pt_good and the share data in share_good. The two
 * nested classes are plain holders filled along with the outer object, and each member has a
 * getter and a setter.
 */
package com.melnodex.live.shoppingmall.bean;

import java.util.List;

/**
 * One group buy. status 1 running, 2 to settle, 3 past, 4 failed. end_time is a Unix time, in seconds
 * (10 digits) or in milliseconds (13 digits). is_show 1 shows reward, 2 the PV value of pt_good.
 */
public class OrderGroupDetails {

    /**
     * A String id, unlike the int ids of OrderGroupInfo and OrderGroupMemberInfo, so it is passed
     * on as text.
     */
    private String product_id;
    private String name;
    private int status;
    /**
     * A long because a 13-digit millisecond value exceeds int, whose largest value 2147483647 has
     * 10 digits; a 10-digit seconds value times 1000 reaches the millisecond scale, so check the
     * digit count before comparing it with System.currentTimeMillis().
     */
    private long end_time;
    private int num; //成团人数
    /**
     * Kept apart from num; both are read as received and are not derived here from each other or
     * from the size of pt_list.
     */
    private int remaining_num;
    private int is_show;
    /**
     * A String, so the amount stays as received; parse it before any arithmetic.
     */
    private String reward;
    /**
     * Null when absent; each entry is one member seat.
     */
    private List<OrderGroupMemberInfo> pt_list;
    private PtGood pt_good;
    private ShareGood share_good;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRemaining_num() {
        return remaining_num;
    }

    public void setRemaining_num(int remaining_num) {
        this.remaining_num = remaining_num;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public List<OrderGroupMemberInfo> getPt_list() {
        return pt_list;
    }

    public void setPt_list(List<OrderGroupMemberInfo> pt_list) {
        this.pt_list = pt_list;
    }

    public PtGood getPt_good() {
        return pt_good;
    }

    public void setPt_good(PtGood pt_good) {
        this.pt_good = pt_good;
    }

    public ShareGood getShare_good() {
        return share_good;
    }

    public void setShare_good(ShareGood share_good) {
        this.share_good = share_good;
    }

    /**
     * The goods the user bought in this group.
     */
    public static class PtGood {

        /**
         * Picture, name and spec of the bought goods, matching OrderInfo.OrderDetail field for
         * field but not Serializable.
         */
        private String product_logo;
        private String product_name;
        private String norm_name;
        /**
         * Quantity bought, held as an int, while total_price stays a String.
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

    /**
     * What an invitation shares: the goods text, title, picture and page address.
     */
    public static class ShareGood {

        /**
         * Text body of the share; each of the four fields may be null when absent.
         */
        private String desc;
        private String shop_name;
        private String shop_logo;
        private String share_url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
