package com.melnodex.live.model;

import com.melnodex.hybrid.model.BaseActModel;

/**
 * Reply of CommonInterface.requestAuthent: the user with the verified name (authentication_name)
 * and ID number (contact).
 */
public class App_AuthentActModel extends BaseActModel {

    private UserModel user;

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
