package com.melnodex.hybrid.model;

/**
 * The app's start-up settings kept on the device (InitActModelDao); login records the first-login
 * and new-level flags of the reply here.
 */
public class InitActModel extends BaseActModel {

    private int first_login;
    private int new_level;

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
}
