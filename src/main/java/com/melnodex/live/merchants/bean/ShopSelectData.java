package com.melnodex.live.merchants.bean;

/**
 * One choice of a shop option list: the code sent to the server, the text shown and whether it is
 * checked.
 */
public class ShopSelectData {

    private String code;
    private String text;
    private boolean check;

    public ShopSelectData(String code, String text, boolean check) {
        this.code = code;
        this.text = text;
        this.check = check;
    }

    /**
     * The option pickers show an entry by its text.
     */
    @Override
    public String toString() {
        return text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
