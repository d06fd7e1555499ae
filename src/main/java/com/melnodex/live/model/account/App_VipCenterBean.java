package com.melnodex.live.model.account;

import com.melnodex.hybrid.model.BaseActModel;

import java.util.List;

/**
 * VIP centre home (CommonInterface.requestVipHome): the user's membership, the purchase rules and
 * the name of the currency paid with.
 */
public class App_VipCenterBean extends BaseActModel {

    private VipUser user;
    private List<VipRule> vip_rule;
    private String diamonds_name;

    public VipUser getUser() {
        return user;
    }

    public void setUser(VipUser user) {
        this.user = user;
    }

    public List<VipRule> getVip_rule() {
        return vip_rule;
    }

    public void setVip_rule(List<VipRule> vip_rule) {
        this.vip_rule = vip_rule;
    }

    public String getDiamonds_name() {
        return diamonds_name;
    }

    public void setDiamonds_name(String diamonds_name) {
        this.diamonds_name = diamonds_name;
    }

    /**
     * The user; an empty vip_time means not a member.
     */
    public static class VipUser {

        private String id;
        private String head_image;
        private String vip_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getVip_time() {
            return vip_time;
        }

        public void setVip_time(String vip_time) {
            this.vip_time = vip_time;
        }
    }

    /**
     * One purchase rule: its id for the purchase, the price and the days it lasts, as text ("30" a
     * month, "365" a year).
     */
    public static class VipRule {

        private String id;
        private String money;
        private String day_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDay_num() {
            return day_num;
        }

        public void setDay_num(String day_num) {
            this.day_num = day_num;
        }
    }
}
