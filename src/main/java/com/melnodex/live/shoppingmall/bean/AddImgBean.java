package com.melnodex.live.shoppingmall.bean;

/**
 * One picture slot of an upload grid. imgPath is a local file still to upload, imgUrl the address
 * of an uploaded picture; a slot with neither is the "add" cell.
 */
public class AddImgBean {

    private String imgPath;
    private String imgName;
    private String imgUrl;

    public AddImgBean() {
    }

    /**
     * An image already on the server: only its URL is known.
     */
    public AddImgBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
