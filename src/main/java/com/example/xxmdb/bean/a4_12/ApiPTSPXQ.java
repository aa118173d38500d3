/*
 * Holds one goods record as plain mutable fields: top-level attributes as strings, a nested
 * supplier block and a list of per-SKU price entries. Each accessor reads or writes exactly one
 * field, with no parsing, checking or copying. Values therefore come back exactly as they were
 * set, and fields never set stay null, or 0 for the int fields. The two static nested classes hold
 * no reference to an enclosing instance, so a SupplierInfoBean or GoodsSkuPriceBean can be built
 * and filled on its own and then attached with setSupplier_info or setGoods_sku_price.
 */
package com.example.xxmdb.bean.a4_12;

import java.util.List;

/**
 * Fields are private and reached only through a getter and setter whose names repeat the
 * snake_case field name after get or set, so goods_price pairs with getGoods_price and
 * setGoods_price; renaming a field without its accessors breaks that pairing.
 */
public class ApiPTSPXQ {

    private String goods_index;
    private String goods_name;
    private String goods_icon;
    private String goods_sale;
    /**
     * Price and cost values are kept as text and nothing here converts them, so code that compares
     * or sums them must parse each one and handle null or non-numeric text itself.
     */
    private String goods_price;
    private String goods_cost;
    private String goods_supplier;
    private String freight_id;
    /**
     * use_coupon_ratio is also a String, so any ratio arithmetic needs a parse step first.
     */
    private String use_coupon_ratio;
    private String fahuo_province;
    private String fahuo_city;
    private String fahuo_district;
    private String goods_video;
    private String goods_video_cover;
    private String goods_params;
    private String goods_details;
    private String goods_describe;
    /**
     * Stays null until setSupplier_info is called, so a chained call such as
     * getSupplier_info().getSupplier_name() throws NullPointerException on a record whose supplier
     * was never set.
     */
    private SupplierInfoBean supplier_info;
    /**
     * An int that defaults to 0 when never set, so an explicit 0 cannot be told apart from a
     * missing value.
     */
    private int yet_collect;
    /**
     * Null rather than an empty list until set, so loops over getGoods_sku_price() need a null
     * check.
     */
    private List<GoodsSkuPriceBean> goods_sku_price;

    public String getGoods_index() {
        return goods_index;
    }

    public void setGoods_index(String goods_index) {
        this.goods_index = goods_index;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_icon() {
        return goods_icon;
    }

    public void setGoods_icon(String goods_icon) {
        this.goods_icon = goods_icon;
    }

    public String getGoods_sale() {
        return goods_sale;
    }

    public void setGoods_sale(String goods_sale) {
        this.goods_sale = goods_sale;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_cost() {
        return goods_cost;
    }

    public void setGoods_cost(String goods_cost) {
        this.goods_cost = goods_cost;
    }

    public String getGoods_supplier() {
        return goods_supplier;
    }

    public void setGoods_supplier(String goods_supplier) {
        this.goods_supplier = goods_supplier;
    }

    public String getFreight_id() {
        return freight_id;
    }

    public void setFreight_id(String freight_id) {
        this.freight_id = freight_id;
    }

    public String getUse_coupon_ratio() {
        return use_coupon_ratio;
    }

    public void setUse_coupon_ratio(String use_coupon_ratio) {
        this.use_coupon_ratio = use_coupon_ratio;
    }

    public String getFahuo_province() {
        return fahuo_province;
    }

    public void setFahuo_province(String fahuo_province) {
        this.fahuo_province = fahuo_province;
    }

    public String getFahuo_city() {
        return fahuo_city;
    }

    public void setFahuo_city(String fahuo_city) {
        this.fahuo_city = fahuo_city;
    }

    public String getFahuo_district() {
        return fahuo_district;
    }

    public void setFahuo_district(String fahuo_district) {
        this.fahuo_district = fahuo_district;
    }

    public String getGoods_video() {
        return goods_video;
    }

    public void setGoods_video(String goods_video) {
        this.goods_video = goods_video;
    }

    public String getGoods_video_cover() {
        return goods_video_cover;
    }

    public void setGoods_video_cover(String goods_video_cover) {
        this.goods_video_cover = goods_video_cover;
    }

    public String getGoods_params() {
        return goods_params;
    }

    public void setGoods_params(String goods_params) {
        this.goods_params = goods_params;
    }

    public String getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(String goods_details) {
        this.goods_details = goods_details;
    }

    public String getGoods_describe() {
        return goods_describe;
    }

    public void setGoods_describe(String goods_describe) {
        this.goods_describe = goods_describe;
    }

    /**
     * Returns the stored object itself, so changes made through the returned SupplierInfoBean show
     * up in this record.
     */
    public SupplierInfoBean getSupplier_info() {
        return supplier_info;
    }

    public void setSupplier_info(SupplierInfoBean supplier_info) {
        this.supplier_info = supplier_info;
    }

    public int getYet_collect() {
        return yet_collect;
    }

    public void setYet_collect(int yet_collect) {
        this.yet_collect = yet_collect;
    }

    /**
     * Returns the same list instance that is held here, so adding or removing entries through it
     * changes this record's list.
     */
    public List<GoodsSkuPriceBean> getGoods_sku_price() {
        return goods_sku_price;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list appear here as
     * well; passing null clears the field back to its unset state.
     */
    public void setGoods_sku_price(List<GoodsSkuPriceBean> goods_sku_price) {
        this.goods_sku_price = goods_sku_price;
    }


    /**
     * Supplier block carried in supplier_info, with the same direct accessor pattern as the outer
     * class; its string fields stay null until set.
     */
    public static class SupplierInfoBean {

        private String supplier_id;
        private String supplier_icon;
        private String supplier_name;
        private String supplier_popular;
        /**
         * supplier_focus is an int, unlike the other supplier fields, and reads 0 when never set.
         */
        private int supplier_focus;
        private String goods_freight_desc;

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getSupplier_icon() {
            return supplier_icon;
        }

        public void setSupplier_icon(String supplier_icon) {
            this.supplier_icon = supplier_icon;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getSupplier_popular() {
            return supplier_popular;
        }

        public void setSupplier_popular(String supplier_popular) {
            this.supplier_popular = supplier_popular;
        }

        public int getSupplier_focus() {
            return supplier_focus;
        }

        public void setSupplier_focus(int supplier_focus) {
            this.supplier_focus = supplier_focus;
        }

        public String getGoods_freight_desc() {
            return goods_freight_desc;
        }

        public void setGoods_freight_desc(String goods_freight_desc) {
            this.goods_freight_desc = goods_freight_desc;
        }
    }

    /**
     * One entry of the goods_sku_price list, holding its SKU fields as strings except for the
     * Object change_time and the int sku_coupon_price.
     */
    public static class GoodsSkuPriceBean {

        private String sku_index;
        private String sku_goods;
        private String sku_info;
        private String sku_name;
        private String sku_market_price;
        private String sku_inventory;
        /**
         * is_del is text rather than a boolean, so a check on it depends on the exact string
         * stored.
         */
        private String is_del;
        private String sku_cost_price;
        private String sku_retail_price;
        /**
         * Declared as Object, so it holds whatever value is assigned; callers must test its type
         * with instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object change_time;
        private String sku_pic;
        private String weight;
        private String volume;
        /**
         * Unlike the other SKU prices, this one is an int: it cannot hold a fractional amount and
         * reads 0 when never set.
         */
        private int sku_coupon_price;

        public String getSku_index() {
            return sku_index;
        }

        public void setSku_index(String sku_index) {
            this.sku_index = sku_index;
        }

        public String getSku_goods() {
            return sku_goods;
        }

        public void setSku_goods(String sku_goods) {
            this.sku_goods = sku_goods;
        }

        public String getSku_info() {
            return sku_info;
        }

        public void setSku_info(String sku_info) {
            this.sku_info = sku_info;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_market_price() {
            return sku_market_price;
        }

        public void setSku_market_price(String sku_market_price) {
            this.sku_market_price = sku_market_price;
        }

        public String getSku_inventory() {
            return sku_inventory;
        }

        public void setSku_inventory(String sku_inventory) {
            this.sku_inventory = sku_inventory;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getSku_cost_price() {
            return sku_cost_price;
        }

        public void setSku_cost_price(String sku_cost_price) {
            this.sku_cost_price = sku_cost_price;
        }

        public String getSku_retail_price() {
            return sku_retail_price;
        }

        public void setSku_retail_price(String sku_retail_price) {
            this.sku_retail_price = sku_retail_price;
        }

        public Object getChange_time() {
            return change_time;
        }

        public void setChange_time(Object change_time) {
            this.change_time = change_time;
        }

        public String getSku_pic() {
            return sku_pic;
        }

        public void setSku_pic(String sku_pic) {
            this.sku_pic = sku_pic;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        /**
         * Returns the primitive directly, so no null case exists for this value, unlike the String
         * price getters.
         */
        public int getSku_coupon_price() {
            return sku_coupon_price;
        }

        public void setSku_coupon_price(int sku_coupon_price) {
            this.sku_coupon_price = sku_coupon_price;
        }
    }

}
