package com.melnodex.live.shoppingmall.bean;

/**
 * One goods category. check is only the local selection mark of the category dialog.
 */
public class ClassifyInfo {

    private int id;
    private String cate_name;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
