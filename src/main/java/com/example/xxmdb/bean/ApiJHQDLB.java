/*
 * Wraps a single list of CartListBean rows in a mutable holder, and each row is a flat set of
 * String fields read and written only through getter/setter pairs. Nothing here computes a total,
 * checks stock or links a row to its supplier, so quantities, prices and inventory flags arrive
 * and leave as unparsed text. The list stays null until setCartList runs, so a caller that loops
 * over getCartList() must test for null before iterating.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * 进货清单列表
 */
public class ApiJHQDLB {


    /**
     * The setter keeps the caller's list object rather than a copy, and the getter hands that same
     * object back, so adding or removing rows through either reference changes what this bean
     * holds.
     */
    private List<CartListBean> cartList;

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListBean> cartList) {
        this.cartList = cartList;
    }

    /**
     * Static nested class with only the implicit no-argument constructor, and all fourteen fields
     * default to null. No equals or hashCode is defined, so two rows with identical values still
     * compare as different objects.
     */
    public static class CartListBean {

        private String cart_index;
        private String goods_index;
        private String goods_sku;
        private String sku_index;
        private String goods_norms;
        /**
         * goods_count, goods_price and sku_inventory are plain Strings, so a count such as "3"
         * must be parsed to an int before it is compared with stock. The setters accept any text,
         * including "" or null.
         */
        private String goods_count;
        private String goods_name;
        private String supplier_id;
        private String sku_inventory;
        private String goods_price;
        private String goods_icon;
        /**
         * has_inventory and goods_status hold whatever flag text was set, since no constant or
         * enum limits the allowed values.
         */
        private String has_inventory;
        private String goods_status;
        private String supplier_name;



        public String getCart_index() {
            return cart_index;
        }

        public void setCart_index(String cart_index) {
            this.cart_index = cart_index;
        }

        public String getGoods_index() {
            return goods_index;
        }

        public void setGoods_index(String goods_index) {
            this.goods_index = goods_index;
        }

        public String getGoods_sku() {
            return goods_sku;
        }

        public void setGoods_sku(String goods_sku) {
            this.goods_sku = goods_sku;
        }

        public String getSku_index() {
            return sku_index;
        }

        public void setSku_index(String sku_index) {
            this.sku_index = sku_index;
        }

        public String getGoods_norms() {
            return goods_norms;
        }

        public void setGoods_norms(String goods_norms) {
            this.goods_norms = goods_norms;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getSku_inventory() {
            return sku_inventory;
        }

        public void setSku_inventory(String sku_inventory) {
            this.sku_inventory = sku_inventory;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_icon() {
            return goods_icon;
        }

        public void setGoods_icon(String goods_icon) {
            this.goods_icon = goods_icon;
        }

        public String getHas_inventory() {
            return has_inventory;
        }

        public void setHas_inventory(String has_inventory) {
            this.has_inventory = has_inventory;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }
    }
}
