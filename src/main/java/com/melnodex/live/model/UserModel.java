/*
 * Carries a user's profile and counters as read from JSON, plus a local selection flag, and turns
 * two codes into drawable ids for the UI. Getters and setters only copy fields; getSexResId and
 * getLevelImageResId map sex and user_level to icons, returning 0 when no icon applies.
 * dealLoginSuccess runs after a login reply: it stores the user through UserModelDao first and
 * only then, when asked, hands the token to AppRuntimeWorker, so a failed store leaves the token
 * as it was. isSelected and setSelected serve the Selectable interface.
 */
package com.melnodex.live.model;

import android.text.TextUtils;

import com.melnodex.live.R;
import com.melnodex.live.common.AppRuntimeWorker;
import com.melnodex.live.dao.UserModelDao;

import java.io.Serializable;

/**
 * The logged-in user or another user in a list: profile, counters, VIP and verification state.
 * The login reply's user also carries the token that later requests send; selected is local
 * (list selection) and not part of the JSON.
 */
public class UserModel implements Serializable, com.melnodex.library.common.SDSelectManager.Selectable {

    /**
     * Ids and text arrive as strings, counts and flags as ints, so an int whose key is missing
     * reads as 0.
     */
    private String user_id;
    private String nick_name;
    private String head_image;
    private String signature;
    /**
     * 1 and 2 select an icon in getSexResId; 0, the default when the key is absent, and any other
     * value give no icon.
     */
    private int sex;
    /**
     * Drives getLevelImageResId; values above 6 are capped to 6 and values below 1 give no badge.
     */
    private int user_level;
    private String mobile;
    /**
     * Filled from the login reply; dealLoginSuccess passes it on only when keepToken is set and it
     * is non-empty.
     */
    private String token;
    private String v_explain;
    private String v_icon;
    /**
     * Flags kept as ints; this class never interprets them, so their meaning lies with the server
     * and the screens.
     */
    private int is_authentication;
    private String authentication_name;
    private String contact;
    private int family_id;
    private int is_vip;
    private String vip_desc;
    private String split_tag;
    private String super_card_expire_time;
    /**
     * super_card_expire_time is text while super_card_expire_days is an int; neither is derived
     * from the other here.
     */
    private int super_card_expire_days;
    private int n_svideo_count;
    private int video_count;
    private int focus_count;
    private int fans_count;
    private int follow_id;
    private int is_guardian;
    private int noble_vip_type;
    private String noble_avatar;
    private int is_noble_mysterious;
    /**
     * transient keeps this out of Java serialization and, under Gson's default settings, out of
     * JSON, so a deserialised user starts unselected.
     */
    private transient boolean selected;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getV_explain() {
        return v_explain;
    }

    public void setV_explain(String v_explain) {
        this.v_explain = v_explain;
    }

    public String getV_icon() {
        return v_icon;
    }

    public void setV_icon(String v_icon) {
        this.v_icon = v_icon;
    }

    public int getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication) {
        this.is_authentication = is_authentication;
    }

    public String getAuthentication_name() {
        return authentication_name;
    }

    public void setAuthentication_name(String authentication_name) {
        this.authentication_name = authentication_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    public String getSplit_tag() {
        return split_tag;
    }

    public void setSplit_tag(String split_tag) {
        this.split_tag = split_tag;
    }

    public String getSuper_card_expire_time() {
        return super_card_expire_time;
    }

    public void setSuper_card_expire_time(String super_card_expire_time) {
        this.super_card_expire_time = super_card_expire_time;
    }

    public int getSuper_card_expire_days() {
        return super_card_expire_days;
    }

    public void setSuper_card_expire_days(int super_card_expire_days) {
        this.super_card_expire_days = super_card_expire_days;
    }

    public int getN_svideo_count() {
        return n_svideo_count;
    }

    public void setN_svideo_count(int n_svideo_count) {
        this.n_svideo_count = n_svideo_count;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public int getFocus_count() {
        return focus_count;
    }

    public void setFocus_count(int focus_count) {
        this.focus_count = focus_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public int getIs_guardian() {
        return is_guardian;
    }

    public void setIs_guardian(int is_guardian) {
        this.is_guardian = is_guardian;
    }

    public int getNoble_vip_type() {
        return noble_vip_type;
    }

    public void setNoble_vip_type(int noble_vip_type) {
        this.noble_vip_type = noble_vip_type;
    }

    public String getNoble_avatar() {
        return noble_avatar;
    }

    public void setNoble_avatar(String noble_avatar) {
        this.noble_avatar = noble_avatar;
    }

    public int getIs_noble_mysterious() {
        return is_noble_mysterious;
    }

    public void setIs_noble_mysterious(int is_noble_mysterious) {
        this.is_noble_mysterious = is_noble_mysterious;
    }

    /**
     * Local state only; toggling it changes no field the server sends.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Icon of the user's sex: male for 1, female for 2, none (0) otherwise. */
    public int getSexResId() {
        // For sex 1 the male icon, for sex 2 the female; callers treat the 0 below as no icon.
        if (sex == 1) return R.drawable.ic_global_male;
        if (sex == 2) return R.drawable.ic_global_female;
        return 0;
    }

    /** Level badge: the level icons 1 to 6, levels above 6 showing 6's; none (0) below 1. */
    public int getLevelImageResId() {
        // Math.min caps the level first: user_level 9 becomes 6 and gets level 6's icon, while 0
        // or a negative level falls to default.
        switch (Math.min(user_level, 6)) {
            case 1: return R.mipmap.ic_shopper_level_1;
            case 2: return R.mipmap.ic_shopper_level_2;
            case 3: return R.mipmap.ic_shopper_level_3;
            case 4: return R.mipmap.ic_shopper_level_4;
            case 5: return R.mipmap.ic_shopper_level_5;
            case 6: return R.mipmap.ic_shopper_level_6;
            // Reached for levels below 1, including the 0 left when the key is missing.
            default: return 0;
        }
    }

    /**
     * Stores the logged-in user (UserModelDao). With keepToken, the user's token becomes the one
     * that later requests carry (AppRuntimeWorker). Returns whether the user was stored.
     */
    public static boolean dealLoginSuccess(UserModel user, boolean keepToken) {
        // A null user returns false before the DAO is touched, and a failed insertOrUpdate returns
        // false before any token change.
        if (user == null || !UserModelDao.insertOrUpdate(user)) {
            return false;
        }
        // With keepToken false, or a user without token, AppRuntimeWorker.setToken is not called,
        // so whatever token it held stays.
        if (keepToken && !TextUtils.isEmpty(user.getToken())) {
            AppRuntimeWorker.setToken(user.getToken());
        }
        // True means stored, even when the token was left unchanged.
        return true;
    }
}
