/*
 * Plain data holder for the four counters at the top of the order manager: goods, orders to ship,
 * comments and refunds. Each int defaults to 0 when the reply omits it, so a missing key reads as
 * an empty count.
 */
package com.melnodex.live.merchants.bean;

/**
 * Order counts of the shop order manager header.
 */
public class ShopManagerHome {

    private int goods_num;
    private int send_goods_num;
    private int comment_num;
    private int refund_num;

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getSend_goods_num() {
        return send_goods_num;
    }

    public void setSend_goods_num(int send_goods_num) {
        this.send_goods_num = send_goods_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
    }
}
