/*
 * Reply of the user info request; its only field is the user's profile, which is null if the reply
 * omits it.
 */
package com.melnodex.live.model;

import com.melnodex.hybrid.model.BaseActModel;

/**
 * Reply of CommonInterface.requestMyUserInfo: the logged-in user's profile.
 */
public class App_userinfoActModel extends BaseActModel {

    private UserModel user;

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
