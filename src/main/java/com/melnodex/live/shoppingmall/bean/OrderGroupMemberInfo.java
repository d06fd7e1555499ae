package com.melnodex.live.shoppingmall.bean;

/**
 * One member seat of a group buy. A member whose status is above 3 is the winner.
 */
public class OrderGroupMemberInfo {

    private int id;
    private String nick_name;
    private int status;

    public OrderGroupMemberInfo() {
    }

    /**
     * id -1 makes an empty seat of the member grid.
     */
    public OrderGroupMemberInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
