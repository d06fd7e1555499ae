package com.melnodex.live.model.account;

/**
 * One team member: nickname, phone, avatar, when they joined, how many they invited and their pig
 * count, as text; the adapters set an empty pig_num to "0".
 */
public class TeamMemberInfoV2 {

    private String nick_name;
    private String mobile;
    private String head_image;
    private String add_time;
    private String invite_num;
    private String pig_num;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public String getPig_num() {
        return pig_num;
    }

    public void setPig_num(String pig_num) {
        this.pig_num = pig_num;
    }
}
