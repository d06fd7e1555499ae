package com.melnodex.live.model;

import java.io.Serializable;

/**
 * My VIP page (GET my_center/my_vip). Only the member entries are read, through WdSyItemModel.
 */
public class WdSyModel implements Serializable {


    /**
     * One member; DialogForInvite shows the avatar.
     */
    public static class WdSyItemModel implements Serializable {

        private String head_image;

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }
    }
}
