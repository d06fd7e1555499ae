/*
 * Holds one goods as the detail page, the cart and order preparation use it: shop and price
 * fields, type flags, group data, comments, media, stock, address, norms and the ten-jin price,
 * then the choices made on the device. Identity is not the object but the pair of shop_id and the
 * id of chooseNorm. equals and hashCode both read that pair through normId, so two copies with the
 * same pair match in lists and hash sets whatever their quantity or check mark.
 */
package com.melnodex.live.shoppingmall.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Detail of one goods, also the line of the cart and of an order in preparation. The server sends
 * the goods fields; chooseNorm, choose_num, ten_num, order_rules and check are the choices made on the
 * device (spec, quantity, 10-jin count for is_purchase "7", shipping rule, cart mark). Serializable,
 * with everything it holds, because lists of it travel between screens as extras. inventory is public
 * and also read directly.
 */
public class ShoppingDetailsBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; changing the
     * fields changes it.
     */
    private String shoppingId;
    private String shop_id;
    private String shop_name;
    private String shop_title;
    private String shop_logo;
    private String shop_price;
    private String shop_img;
    private String contact_mobile;
    private int pay_type; //1猪票 3肉票 5红包 6消费券
    /**
     * A String code, compared with equals and never with ==; null when absent.
     */
    private String is_purchase; //商品类型
    private int is_weight; //1按斤卖
    /**
     * Compare it as "0".equals(pid), which also treats null as not "0".
     */
    private String pid; //"0"非拼团
    private String pt_endtime;
    private int month_sale;
    private int comment_count;
    private String good_comment;
    private List<CommentBean> comment_list;
    private String content;
    /**
     * An array, which Java serializes along with the bean; null when the goods has no pictures.
     */
    private String[] images;
    private String video;
    private int collect;
    private int follow;
    /**
     * Public, so code may write it without setInventory; both paths reach the same field.
     */
    public int inventory;
    private ShoppingAddressBean address_info;
    private List<ShoppingNormBean> norm;
    private String download_url;
    /**
     * Kept as a String like shop_price; parse it before multiplying by ten_num.
     */
    private String ten_price; //十斤价
    private List<ShoppingPtBean> pt_list;
    /**
     * Part of the identity: changing it, or shop_id, while the bean sits in a HashSet or is a
     * HashMap key leaves it under its old hash, so set both before inserting.
     */
    private ShoppingNormBean chooseNorm; //所选规格
    /**
     * Quantity picked on the device; it is not part of equals, so two cart entries that differ
     * only here are the same entry.
     */
    private int choose_num;
    private int ten_num;
    private String order_rules; //1一次发货 2多批次发货
    /**
     * A local mark only, outside equals and hashCode, so toggling it keeps the bean findable in
     * hash sets.
     */
    private boolean check; //购物车勾选

    public String getShoppingId() {
        return shoppingId;
    }

    public void setShoppingId(String shoppingId) {
        this.shoppingId = shoppingId;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public int getIs_weight() {
        return is_weight;
    }

    public void setIs_weight(int is_weight) {
        this.is_weight = is_weight;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPt_endtime() {
        return pt_endtime;
    }

    public void setPt_endtime(String pt_endtime) {
        this.pt_endtime = pt_endtime;
    }

    public int getMonth_sale() {
        return month_sale;
    }

    public void setMonth_sale(int month_sale) {
        this.month_sale = month_sale;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getGood_comment() {
        return good_comment;
    }

    public void setGood_comment(String good_comment) {
        this.good_comment = good_comment;
    }

    public List<CommentBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentBean> comment_list) {
        this.comment_list = comment_list;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public ShoppingAddressBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(ShoppingAddressBean address_info) {
        this.address_info = address_info;
    }

    public List<ShoppingNormBean> getNorm() {
        return norm;
    }

    public void setNorm(List<ShoppingNormBean> norm) {
        this.norm = norm;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getTen_price() {
        return ten_price;
    }

    public void setTen_price(String ten_price) {
        this.ten_price = ten_price;
    }

    public List<ShoppingPtBean> getPt_list() {
        return pt_list;
    }

    public void setPt_list(List<ShoppingPtBean> pt_list) {
        this.pt_list = pt_list;
    }

    public ShoppingNormBean getChooseNorm() {
        return chooseNorm;
    }

    public void setChooseNorm(ShoppingNormBean chooseNorm) {
        this.chooseNorm = chooseNorm;
    }

    public int getChoose_num() {
        return choose_num;
    }

    public void setChoose_num(int choose_num) {
        this.choose_num = choose_num;
    }

    public int getTen_num() {
        return ten_num;
    }

    public void setTen_num(int ten_num) {
        this.ten_num = ten_num;
    }

    public String getOrder_rules() {
        return order_rules;
    }

    public void setOrder_rules(String order_rules) {
        this.order_rules = order_rules;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * A cart entry is the same goods when the shop and the chosen norm are (the cart's own merge
     * rule), so a checked-out copy of an entry removes the entry from the cart.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without touching any field;
        // subclasses pass this test too.
        if (!(o instanceof ShoppingDetailsBean)) {
            return false;
        }
        ShoppingDetailsBean other = (ShoppingDetailsBean) o;
        // && binds tighter than ||, so this reads this == o || (same shop_id && same norm id).
        // Objects.equals treats two nulls as equal, so two beans with shop_id "12" and no chosen
        // norm match. Example: shop_id "12" with norm ids "3" and "3" match even with choose_num 1
        // and 5; norm ids "3" and "4" do not.
        return this == o || Objects.equals(shop_id, other.shop_id) && Objects.equals(normId(), other.normId());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, so equal beans always share a hash;
        // Objects.hash accepts nulls.
        return Objects.hash(shop_id, normId());
    }

    private String normId() {
        // Null when no norm is chosen or the chosen norm has no id; in either case it equals only
        // another null.
        return chooseNorm == null ? null : chooseNorm.getId();
    }

    /**
     * One comment of the goods: its text and the avatar of its author.
     */
    public static class CommentBean implements Serializable {

        /**
         * Comment text; CommentBean is Serializable, so comment_list travels with the bean.
         */
        private String content;
        private String head_image;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }
    }
}
