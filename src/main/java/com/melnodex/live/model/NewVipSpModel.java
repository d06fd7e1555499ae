/*
 * Models a VIP gift section as a name with a list of goods; each goods holds an id, a name, a logo
 * and a nested price block. Reading a price walks section, item, nome_info, price, and each link
 * can be null when the reply lacks that key, so each needs a check. All values are text.
 */
package com.melnodex.live.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One VIP gift section (POST product/vip_goods) and its goods.
 */
public class NewVipSpModel implements Serializable {

    private String name;
    /**
     * Null when the section carries no goods key; a section without goods gives an empty list.
     */
    private ArrayList<NewVipSp_itemModel> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<NewVipSp_itemModel> getList() {
        return list;
    }

    public void setList(ArrayList<NewVipSp_itemModel> list) {
        this.list = list;
    }

    /**
     * One goods of a section; id is the goods id GoodsDetailsActivity takes.
     */
    public static class NewVipSp_itemModel implements Serializable {

        private String id;
        private String shop_name;
        private String shop_logo;
        /**
         * The price sits one level down here, not flat as in ShopProductListModel's shop_price, so
         * a missing block hides the price entirely.
         */
        private Nome_infoModel nome_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public Nome_infoModel getNome_info() {
            return nome_info;
        }

        public void setNome_info(Nome_infoModel nome_info) {
            this.nome_info = nome_info;
        }

        /**
         * Price block of the goods.
         */
        public static class Nome_infoModel implements Serializable {

            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
