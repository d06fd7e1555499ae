package com.melnodex.live.model.account;

/**
 * One pig-count option of the booking screen: num pigs, shown as str; select marks the chosen one.
 */
public class ReserveNumBean {

    private String str;
    private float num;
    private boolean select;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
