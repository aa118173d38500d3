package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of new/addModifySku with type "3": the spec group title and its spec rows. sku is null when
 * the reply has none, and ActivitySPFB calls size() on it.
 */
public class ApiGG {

    private String sku_title;
    private List<SkuBean> sku;

    public String getSku_title() {
        return sku_title;
    }

    public void setSku_title(String sku_title) {
        this.sku_title = sku_title;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }

    /**
     * One spec row. sku_price is in cents as a string; sku_spell is "1" when checked and "0"
     * otherwise. ActivitySPGG sends the rows back as JSON, so the names here are the keys the
     * server gets.
     */
    public static class SkuBean {

        private String sku_name;
        private String sku_price;
        private String sku_spell;

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_price() {
            return sku_price;
        }

        public void setSku_price(String sku_price) {
            this.sku_price = sku_price;
        }

        public String getSku_spell() {
            return sku_spell;
        }

        public void setSku_spell(String sku_spell) {
            this.sku_spell = sku_spell;
        }
    }
}
