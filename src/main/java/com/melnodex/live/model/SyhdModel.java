package com.melnodex.live.model;

import java.io.Serializable;

/**
 * A home pop-up promotion (GET banner/get_jump): its image and where a tap leads. SyHdTsActivity
 * gets it as the "model" extra.
 */
public class SyhdModel implements Serializable {

    private String image_path;
    private Jump_parameterModel jump_parameter;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public Jump_parameterModel getJump_parameter() {
        return jump_parameter;
    }

    public void setJump_parameter(Jump_parameterModel jump_parameter) {
        this.jump_parameter = jump_parameter;
    }

    /**
     * Target of the pop-up: jump_area is a menu code ("3" ranking, "5" VIP gifts, "9" pre-sale,
     * "4"/"6"/"7"/"8"/"10" goods types); product_jump a goods id.
     */
    public static class Jump_parameterModel implements Serializable {

        private String jump_area;
        private String product_jump;

        public String getJump_area() {
            return jump_area;
        }

        public void setJump_area(String jump_area) {
            this.jump_area = jump_area;
        }

        public String getProduct_jump() {
            return product_jump;
        }

        public void setProduct_jump(String product_jump) {
            this.product_jump = product_jump;
        }
    }
}
