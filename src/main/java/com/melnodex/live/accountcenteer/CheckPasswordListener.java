package com.melnodex.live.accountcenteer;

/**
 * Result of the trade password check of BaseNoStatusAct.checkPayPsw: the password the user typed,
 * or word that no trade password is set yet.
 */
public interface CheckPasswordListener {

    void onPasswordInput(String password);

    void onNoSetPassword();
}
