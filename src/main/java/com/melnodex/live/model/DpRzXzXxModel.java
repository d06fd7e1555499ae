package com.melnodex.live.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Store application notice: an image, the standard text and the deposit list (DpRzXzXx).
 */
public class DpRzXzXxModel implements Serializable {

    private String image;
    private String biaozhun;
    private ArrayList<DpRzXzBzjModel> list;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBiaozhun() {
        return biaozhun;
    }

    public void setBiaozhun(String biaozhun) {
        this.biaozhun = biaozhun;
    }

    public ArrayList<DpRzXzBzjModel> getList() {
        return list;
    }

    public void setList(ArrayList<DpRzXzBzjModel> list) {
        this.list = list;
    }

    /**
     * One row of the deposit list: its title and its value as text.
     */
    public static class DpRzXzBzjModel implements Serializable {

        private String title;
        private String val;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
