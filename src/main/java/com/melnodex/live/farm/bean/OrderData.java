/*
 * One promotion order. The buyer is a nested User carrying only a nick name. Getters and setters
 * move values without checks, so user stays null when the reply has none, and callers must check
 * it before reading the name.
 */
package com.melnodex.live.farm.bean;

/**
 * One promotion order: the buyer, the order number, the time and the points it brought.
 */
public class OrderData {

    /**
     * May be null; the nested object is filled only when the reply includes it.
     */
    private User user;
    private String order_no;
    private String time;
    /**
     * The points stay a string; no arithmetic is done here.
     */
    private String consume;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    /**
     * The buyer of the order.
     */
    public static class User {

        private String nick_name;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
