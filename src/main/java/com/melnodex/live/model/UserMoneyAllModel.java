/*
 * Serializable holder for a member's balances in two parts. user_money has one String per balance
 * kind. money_all describes a named value entry with an id, name, scale, status and several amount
 * fields. Every amount is a String, including ones the sample sends as plain numbers, so callers
 * must parse them. Accessors are plain get/set pairs with no checks or defaults, so any field not
 * filled stays null.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * 会员余额 种类
 */

public class UserMoneyAllModel implements Serializable{

    /**
     * user_money : {"id":1,"user_id":210,"diamonds":"173.59","consume":"1252.80","commission_money":1,"coupons":"0.00","youth_bean":"92.39","freezing_youth_bean":"1451.09","mung_bean":"0","consumer_coupon":"238.56","deduction_coupon":"3948.20","bean_sprouts":"6","red_packet":"990","medicine":"100","yibei":"4","wechat":"133","help_bean":"76","shop_gold_bean":"136","pass_card":"10","baodi_zhupiao":"0","baodi_roupiao":"0","job_value":"0","growth_value":"0","contribute_value":"0","charge_account":"0"}
     * money_all : [{"id":2,"name":"诚信值","scale":"","value":"0","status":"0","now_value":"0","total_value":"0","unlock_value":"0","using_value":"0","used_value":"0","total_using_value":"0"},{"id":5,"name":"贡献值","scale":"","value":"0","status":"1","now_value":"3","total_value":"0","unlock_value":"0","using_value":"0","used_value":"0","total_using_value":"0"},{"id":4,"name":"麦粒","scale":"","value":"0","status":"1","now_value":"21820","total_value":"0","unlock_value":"0","using_value":"0","used_value":"0","total_using_value":"0"}]
     */

    UserMoneyModel user_money;
    MoneyAllModel money_all;

    /**
     * Returns the nested object as stored; it is null until set, so guard before reading balances
     * through it.
     */
    public UserMoneyModel getUser_money() {
        return user_money;
    }

    public void setUser_money(UserMoneyModel user_money) {
        this.user_money = user_money;
    }

    public MoneyAllModel getMoney_all() {
        return money_all;
    }

    public void setMoney_all(MoneyAllModel money_all) {
        this.money_all = money_all;
    }

    /**
     * Inner, not static, class, so building one outside needs an enclosing instance, e.g.
     * outer.new MoneyAllModel(). Fields are package-private, so code in other packages must use
     * the accessors.
     */
    public class MoneyAllModel implements Serializable{
        /**
         * id : 2
         * name : 诚信值
         * scale :
         * value : 0
         * status : 0
         * now_value : 0
         * total_value : 0
         * unlock_value : 0
         * using_value : 0
         * used_value : 0
         * total_using_value : 0
         */

        String id;
        String name;
        String scale;
        String value;
        String status;
        String now_value;
        String total_value;
        String unlock_value;
        String using_value;
        String used_value;
        String total_using_value;

        /**
         * The id is text; to pick an entry, compare text, e.g. "5".equals(entry.getId()).
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * scale can come back empty, as in every sample entry, so test for null or empty before
         * converting it to a number.
         */
        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * "1".equals(getStatus()) is false when status was never set, whereas
         * getStatus().equals("1") throws a NullPointerException in that case.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Parse before use when a number is needed; for example, Long.parseLong("21820") gives
         * 21820.
         */
        public String getNow_value() {
            return now_value;
        }

        public void setNow_value(String now_value) {
            this.now_value = now_value;
        }

        /**
         * total_value, unlock_value, using_value, used_value and total_using_value are separate
         * strings. Nothing in this class keeps them consistent with one another or with now_value.
         */
        public String getTotal_value() {
            return total_value;
        }

        public void setTotal_value(String total_value) {
            this.total_value = total_value;
        }

        public String getUnlock_value() {
            return unlock_value;
        }

        public void setUnlock_value(String unlock_value) {
            this.unlock_value = unlock_value;
        }

        public String getUsing_value() {
            return using_value;
        }

        public void setUsing_value(String using_value) {
            this.using_value = using_value;
        }

        public String getUsed_value() {
            return used_value;
        }

        public void setUsed_value(String used_value) {
            this.used_value = used_value;
        }

        public String getTotal_using_value() {
            return total_using_value;
        }

        public void setTotal_using_value(String total_using_value) {
            this.total_using_value = total_using_value;
        }
    }

    /**
     * Inner class with one String field per balance kind. Each of its 25 fields has exactly one
     * getter and one setter, though the accessors run in a different order from the fields.
     */
    public class UserMoneyModel implements Serializable {
        /**
         * id : 1
         * user_id : 210
         * diamonds : 173.59   钻石
         * consume : 1252.80   消费额
         * commission_money : 1    佣金
         * coupons : 0.00   	抵值券
         * youth_bean : 92.39		青豆
         * freezing_youth_bean : 1451.09
         * mung_bean : 0
         * consumer_coupon : 238.56			消费劵
         * deduction_coupon : 3948.20			抵扣劵
         * bean_sprouts : 6				豆芽
         * red_packet : 990					红包
         * medicine : 100					粮食
         * yibei : 4							神杯
         * wechat : 133						女娲心
         * help_bean : 76						救助豆
         * shop_gold_bean : 136					营养豆
         * pass_card : 10						通灵卡
         * baodi_zhupiao : 0
         * baodi_roupiao : 0
         * job_value : 0						任务值
         * growth_value : 0			成长经验值
         * contribute_value : 0		荣誉值		贡献值
         * charge_account : 0			充电账户
         */

        String id;
        /**
         * Text even though the sample sends it as the number 210.
         */
        String user_id;
        /**
         * new BigDecimal("173.59") keeps the exact two-place value, which a double may not
         * represent exactly.
         */
        String diamonds;
        String consume;
        String commission_money;
        String coupons;
        String youth_bean;
        /**
         * Stored apart from youth_bean; a combined figure needs explicit addition, e.g. 92.39 +
         * 1451.09 = 1543.48 with BigDecimal.
         */
        String freezing_youth_bean;
        String mung_bean;
        String consumer_coupon;
        String deduction_coupon;
        String bean_sprouts;
        String red_packet;
        String medicine;
        String yibei;
        String wechat;
        String help_bean;
        String shop_gold_bean;
        String pass_card;
        String baodi_zhupiao;
        String baodi_roupiao;
        String job_value;
        String growth_value;
        String contribute_value;
        String charge_account;

        public String getYibei() {
            return yibei;
        }

        public void setYibei(String yibei) {
            this.yibei = yibei;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * The text keeps its trailing zero ("1252.80"). Double.parseDouble gives 1252.8, while new
         * BigDecimal keeps scale 2.
         */
        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getDeduction_coupon() {
            return deduction_coupon;
        }

        public void setDeduction_coupon(String deduction_coupon) {
            this.deduction_coupon = deduction_coupon;
        }

        public String getConsumer_coupon() {
            return consumer_coupon;
        }

        public void setConsumer_coupon(String consumer_coupon) {
            this.consumer_coupon = consumer_coupon;
        }

        public String getGrowth_value() {
            return growth_value;
        }

        public void setGrowth_value(String growth_value) {
            this.growth_value = growth_value;
        }

        public String getFreezing_youth_bean() {
            return freezing_youth_bean;
        }

        public void setFreezing_youth_bean(String freezing_youth_bean) {
            this.freezing_youth_bean = freezing_youth_bean;
        }

        public String getYouth_bean() {
            return youth_bean;
        }

        public void setYouth_bean(String youth_bean) {
            this.youth_bean = youth_bean;
        }

        public String getMung_bean() {
            return mung_bean;
        }

        public void setMung_bean(String mung_bean) {
            this.mung_bean = mung_bean;
        }

        public String getCoupons() {
            return coupons;
        }

        public void setCoupons(String coupons) {
            this.coupons = coupons;
        }

        /**
         * Like every balance here, returned exactly as received; "0" and null are different
         * states, and only a set field is non-null.
         */
        public String getCharge_account() {
            return charge_account;
        }

        public void setCharge_account(String charge_account) {
            this.charge_account = charge_account;
        }

        public String getPass_card() {
            return pass_card;
        }

        public void setPass_card(String pass_card) {
            this.pass_card = pass_card;
        }

        public String getShop_gold_bean() {
            return shop_gold_bean;
        }

        public void setShop_gold_bean(String shop_gold_bean) {
            this.shop_gold_bean = shop_gold_bean;
        }

        public String getBean_sprouts() {
            return bean_sprouts;
        }

        public void setBean_sprouts(String bean_sprouts) {
            this.bean_sprouts = bean_sprouts;
        }

        public String getHelp_bean() {
            return help_bean;
        }

        public void setHelp_bean(String help_bean) {
            this.help_bean = help_bean;
        }

        /**
         * A String, although the sample sends this value as the JSON number 1.
         */
        public String getCommission_money() {
            return commission_money;
        }

        public void setCommission_money(String commission_money) {
            this.commission_money = commission_money;
        }

        public String getMedicine() {
            return medicine;
        }

        public void setMedicine(String medicine) {
            this.medicine = medicine;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getBaodi_roupiao() {
            return baodi_roupiao;
        }

        public void setBaodi_roupiao(String baodi_roupiao) {
            this.baodi_roupiao = baodi_roupiao;
        }

        public String getBaodi_zhupiao() {
            return baodi_zhupiao;
        }

        public void setBaodi_zhupiao(String baodi_zhupiao) {
            this.baodi_zhupiao = baodi_zhupiao;
        }

        public String getContribute_value() {
            return contribute_value;
        }

        public void setContribute_value(String contribute_value) {
            this.contribute_value = contribute_value;
        }

        public String getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(String red_packet) {
            this.red_packet = red_packet;
        }

        public String getJob_value() {
            return job_value;
        }

        public void setJob_value(String job_value) {
            this.job_value = job_value;
        }

        /**
         * Setters store what they receive, null included; no rounding or format check happens in
         * this class.
         */
        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }
    }
}
