/*
 * Models a three-level tree of mutable holders: a top-level list of ListBean groups, each with an
 * id, a name and a list of GoodsListBean items, and each item with its own list of GoodsSkuBean
 * entries. Callers fill and walk the tree only through getter/setter pairs. No code counts, sums
 * or cross-checks anything, and every scalar is a String. Each list is null until set and held by
 * reference, so a traversal such as getList().get(i).getGoods_list().get(j).getGoods_sku() needs a
 * null check at every step.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * 商品管理
 */
public class ApiSPGL {

    /**
     * The caller's list object itself is stored, so adding groups through the returned list
     * changes this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so groups can be created without an ApiSPGL instance. id and name are plain
     * Strings with no uniqueness check, so two groups may share an id.
     */
    public static class ListBean {

        private String id;
        private String name;
        /**
         * Held by reference and null until set, and callers need to treat an empty list and null
         * as separate states.
         */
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
         * Each item keeps its own merchant_goods_id, merchant_goods_count, merchant_retail_price
         * and merchant_sku_pic, and GoodsSkuBean repeats these under the same names. The two
         * levels are independent copies, so setting a value on the item does not change any of its
         * SKU entries, or the reverse.
         */
        public static class GoodsListBean {

            private String merchant_goods_id;
            private String merchant_id;
            private String merchant_goods_name;
            private String merchant_sku_pic;
            /**
             * merchant_goods_sort and merchant_goods_count are text, so ordering items by
             * merchant_goods_sort as Strings puts "10" before "9"; numeric order needs parsing
             * first.
             */
            private String merchant_goods_sort;
            private String merchant_goods_status;
            private String add_goods_time;
            private String merchant_goods_supplier;
            /**
             * The item-level count is not derived from its SKUs: with two GoodsSkuBean entries
             * holding "3" and "4", this field still holds whatever was set on it, not "7".
             */
            private String merchant_goods_count;
            private String merchant_retail_price;
            private List<GoodsSkuBean> goods_sku;

            public String getMerchant_sku_pic() {
                return merchant_sku_pic;
            }

            public void setMerchant_sku_pic(String merchant_sku_pic) {
                this.merchant_sku_pic = merchant_sku_pic;
            }

            public String getMerchant_goods_id() {
                return merchant_goods_id;
            }

            public void setMerchant_goods_id(String merchant_goods_id) {
                this.merchant_goods_id = merchant_goods_id;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getMerchant_goods_name() {
                return merchant_goods_name;
            }

            public void setMerchant_goods_name(String merchant_goods_name) {
                this.merchant_goods_name = merchant_goods_name;
            }

            public String getMerchant_goods_sort() {
                return merchant_goods_sort;
            }

            public void setMerchant_goods_sort(String merchant_goods_sort) {
                this.merchant_goods_sort = merchant_goods_sort;
            }

            public String getMerchant_goods_status() {
                return merchant_goods_status;
            }

            public void setMerchant_goods_status(String merchant_goods_status) {
                this.merchant_goods_status = merchant_goods_status;
            }

            public String getAdd_goods_time() {
                return add_goods_time;
            }

            public void setAdd_goods_time(String add_goods_time) {
                this.add_goods_time = add_goods_time;
            }

            public String getMerchant_goods_supplier() {
                return merchant_goods_supplier;
            }

            public void setMerchant_goods_supplier(String merchant_goods_supplier) {
                this.merchant_goods_supplier = merchant_goods_supplier;
            }

            public String getMerchant_goods_count() {
                return merchant_goods_count;
            }

            public void setMerchant_goods_count(String merchant_goods_count) {
                this.merchant_goods_count = merchant_goods_count;
            }

            public String getMerchant_retail_price() {
                return merchant_retail_price;
            }

            public void setMerchant_retail_price(String merchant_retail_price) {
                this.merchant_retail_price = merchant_retail_price;
            }

            public List<GoodsSkuBean> getGoods_sku() {
                return goods_sku;
            }

            public void setGoods_sku(List<GoodsSkuBean> goods_sku) {
                this.goods_sku = goods_sku;
            }

            /**
             * Static nested three levels deep and created with its implicit no-argument
             * constructor, with nine String fields that all start as null.
             */
            public static class GoodsSkuBean {

                /**
                 * Set separately from the parent item's field of the same name, so nothing
                 * guarantees that a SKU points back to the item whose goods_sku list holds it.
                 */
                private String merchant_goods_id;
                private String merchant_goods_sku;
                private String merchant_goods_sku_index;
                private String merchant_goods_count;
                /**
                 * merchant_goods_price, merchant_goods_cost and merchant_retail_price are three
                 * unrelated text values. A margin such as retail "12.00" minus cost "8.50", giving
                 * 3.50, must be computed by the caller after parsing both Strings, and the bean
                 * neither checks nor stores it.
                 */
                private String merchant_goods_price;
                private String merchant_goods_cost;
                private String merchant_retail_price;
                private String merchant_sku_pic;
                /**
                 * sku_name and merchant_goods_sku are separate fields, and neither is filled from
                 * the other.
                 */
                private String sku_name;

                public String getMerchant_goods_sku_index() {
                    return merchant_goods_sku_index;
                }

                public void setMerchant_goods_sku_index(String merchant_goods_sku_index) {
                    this.merchant_goods_sku_index = merchant_goods_sku_index;
                }

                public String getMerchant_goods_id() {
                    return merchant_goods_id;
                }

                public void setMerchant_goods_id(String merchant_goods_id) {
                    this.merchant_goods_id = merchant_goods_id;
                }

                public String getMerchant_goods_sku() {
                    return merchant_goods_sku;
                }

                public void setMerchant_goods_sku(String merchant_goods_sku) {
                    this.merchant_goods_sku = merchant_goods_sku;
                }

                public String getMerchant_goods_count() {
                    return merchant_goods_count;
                }

                public void setMerchant_goods_count(String merchant_goods_count) {
                    this.merchant_goods_count = merchant_goods_count;
                }

                public String getMerchant_goods_price() {
                    return merchant_goods_price;
                }

                public void setMerchant_goods_price(String merchant_goods_price) {
                    this.merchant_goods_price = merchant_goods_price;
                }

                public String getMerchant_goods_cost() {
                    return merchant_goods_cost;
                }

                public void setMerchant_goods_cost(String merchant_goods_cost) {
                    this.merchant_goods_cost = merchant_goods_cost;
                }

                public String getMerchant_retail_price() {
                    return merchant_retail_price;
                }

                public void setMerchant_retail_price(String merchant_retail_price) {
                    this.merchant_retail_price = merchant_retail_price;
                }

                public String getMerchant_sku_pic() {
                    return merchant_sku_pic;
                }

                public void setMerchant_sku_pic(String merchant_sku_pic) {
                    this.merchant_sku_pic = merchant_sku_pic;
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
