/*
 * Holds a three-level catalogue: a top list of ListBean groups, each with a goods_list of
 * GoodsListBean items. Each item in turn has three lists for SKU prices, SKU properties and SKU
 * values. Every class is a plain holder whose getters return the stored value or List instance and
 * whose setters replace it, with no parsing, validation or cross-checking. A caller walks list,
 * then goods_list, then the SKU lists, checking each for null, since any list or String left unset
 * stays null.
 */
package com.example.xxmdb.bean;

import java.util.List;

public class ApiFL {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Group with an id, a name and its goods. The id is a String, so two groups match only under
     * String.equals, and nothing here prevents duplicate ids.
     */
    public static class ListBean {
        private String id;
        private String name;

        private List<GoodsListBean> goods_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Item whose goods_price and stock are Strings. They are stored separately from any
         * per-SKU price or inventory below, and nothing sums or checks one against the other.
         */
        public static class GoodsListBean {
            private String goods_index;
            private String goods_name;
            private String goods_intro;
            private String goods_brand;
            private String goods_icon;
            private String goods_price;
            private String goods_sort;

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            private String stock;

            /**
             * The three SKU lists are independent fields, and nothing here makes their lengths or
             * order correspond. Pairing entries by position is correct only if whatever fills them
             * guarantees it; otherwise match entries by their own fields.
             */
            private List<GoodsSkuPriceBean> goods_sku_price;

            private List<GoodsSkuPropertyBean> goods_sku_property;

            private List<GoodsSkuValuesBean> goods_sku_values;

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

            public String getGoods_intro() {
                return goods_intro;
            }

            public void setGoods_intro(String goods_intro) {
                this.goods_intro = goods_intro;
            }

            public String getGoods_brand() {
                return goods_brand;
            }

            public void setGoods_brand(String goods_brand) {
                this.goods_brand = goods_brand;
            }

            public String getGoods_icon() {
                return goods_icon;
            }

            public void setGoods_icon(String goods_icon) {
                this.goods_icon = goods_icon;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_sort() {
                return goods_sort;
            }

            public void setGoods_sort(String goods_sort) {
                this.goods_sort = goods_sort;
            }

            public List<GoodsSkuPriceBean> getGoods_sku_price() {
                return goods_sku_price;
            }

            public void setGoods_sku_price(List<GoodsSkuPriceBean> goods_sku_price) {
                this.goods_sku_price = goods_sku_price;
            }

            public List<GoodsSkuPropertyBean> getGoods_sku_property() {
                return goods_sku_property;
            }

            public void setGoods_sku_property(List<GoodsSkuPropertyBean> goods_sku_property) {
                this.goods_sku_property = goods_sku_property;
            }

            public List<GoodsSkuValuesBean> getGoods_sku_values() {
                return goods_sku_values;
            }

            public void setGoods_sku_values(List<GoodsSkuValuesBean> goods_sku_values) {
                this.goods_sku_values = goods_sku_values;
            }

            /**
             * Per-SKU row with cost, retail and market prices and inventory all as Strings. A
             * caller computing a margin parses them first, e.g. retail "15" minus cost "9" gives
             * 6, and a null price throws on parsing.
             */
            public static class GoodsSkuPriceBean {
                private String sku_index;
                private String sku_goods;
                private String sku_name;
                private String sku_info;
                private String sku_pic;
                private String sku_cost_price;
                private String sku_retail_price;
                private String sku_inventory;
                private String sku_market_price;
                /**
                 * is_del is a String rather than a boolean, so callers compare it with
                 * String.equals. Calling equals on a known literal, rather than on the field,
                 * avoids a NullPointerException when the field is unset.
                 */
                private String is_del;
                private String change_time;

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

                public String getSku_name() {
                    return sku_name;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }

                public String getSku_info() {
                    return sku_info;
                }

                public void setSku_info(String sku_info) {
                    this.sku_info = sku_info;
                }

                public String getSku_pic() {
                    return sku_pic;
                }

                public void setSku_pic(String sku_pic) {
                    this.sku_pic = sku_pic;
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

                public String getSku_inventory() {
                    return sku_inventory;
                }

                public void setSku_inventory(String sku_inventory) {
                    this.sku_inventory = sku_inventory;
                }

                public String getSku_market_price() {
                    return sku_market_price;
                }

                public void setSku_market_price(String sku_market_price) {
                    this.sku_market_price = sku_market_price;
                }

                public String getIs_del() {
                    return is_del;
                }

                public void setIs_del(String is_del) {
                    this.is_del = is_del;
                }

                public String getChange_time() {
                    return change_time;
                }

                public void setChange_time(String change_time) {
                    this.change_time = change_time;
                }
            }

            /**
             * Pairs a sku_index with a sku_name only. It shares these field names with the other
             * two SKU classes, but the types are distinct and one cannot be assigned to another.
             */
            public static class GoodsSkuPropertyBean {
                private String sku_index;
                private String sku_name;

                public String getSku_index() {
                    return sku_index;
                }

                public void setSku_index(String sku_index) {
                    this.sku_index = sku_index;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }
            }

            public static class GoodsSkuValuesBean {
                private String sku_index;
                /**
                 * sku_parent is a plain String that nothing here resolves to another bean, so any
                 * lookup by it is done by the caller.
                 */
                private String sku_parent;
                private String sku_name;

                public String getSku_index() {
                    return sku_index;
                }

                public void setSku_index(String sku_index) {
                    this.sku_index = sku_index;
                }

                public String getSku_parent() {
                    return sku_parent;
                }

                public void setSku_parent(String sku_parent) {
                    this.sku_parent = sku_parent;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }
            }
        }
    }
}
