/*
 * Reply of the password login: the logged-in user plus int flags that control what happens after
 * login. Each flag is 0 when the reply omits it, so only an explicit 1 for is_lack asks for the
 * profile to be completed.
 */
package com.melnodex.live.model;

import com.melnodex.hybrid.model.BaseActModel;

/**
 * Reply of CommonInterface.requestLoginWithPassword: the user (with the token later requests
 * carry), is_lack 1 when the profile must be completed first, and the first-login flags.
 */
public class App_do_loginActModel extends BaseActModel {

    /**
     * The user whose token later requests carry; null if the reply has no user_info.
     */
    private UserModel user_info;
    private int is_lack;
    /**
     * The reply carries two first-login keys, first_login and is_first_login; each is mapped to
     * its own field and neither is derived from the other.
     */
    private int first_login;
    private int new_level;
    private int is_first_login;

    public UserModel getUser_info() {
        return user_info;
    }

    public void setUser_info(UserModel user_info) {
        this.user_info = user_info;
    }

    public int getIs_lack() {
        return is_lack;
    }

    public void setIs_lack(int is_lack) {
        this.is_lack = is_lack;
    }

    public int getFirst_login() {
        return first_login;
    }

    public void setFirst_login(int first_login) {
        this.first_login = first_login;
    }

    public int getNew_level() {
        return new_level;
    }

    public void setNew_level(int new_level) {
        this.new_level = new_level;
    }

    public int getIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(int is_first_login) {
        this.is_first_login = is_first_login;
    }
}
