/*
 * Holds a list of orders, each with an index and id, a merchant id, a mer_status value, two text
 * prices, an int goods_count and a nested list of GoodsListBean items. Accessors only read and
 * write fields, storing lists by reference and leaving them null until set, so no filtering,
 * counting or validation happens here.
 */
package com.example.xxmdb.bean;

import java.util.List;

public class ApiXXDDLB {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The state field here is mer_status rather than mer_order_status; a caller moving between
         * this class and ApiXSDDLB must read the getter that exists on each.
         */
        private String mer_status;
        private String mer_order_index;
        private String mer_order_id;
        private String mer_id;
        /**
         * Both prices are kept as text with no parsing or rounding.
         */
        private String preference_price;
        private String mer_order_price;
        /**
         * goods_count is independent of goods_list.size(); an order with goods_count 0 may still
         * carry items if both were set that way, and an unset count reads 0 because it is a
         * primitive int.
         */
        private int goods_count;
        private List<GoodsListBean> goods_list;

        public String getMer_order_index() {
            return mer_order_index;
        }

        public void setMer_order_index(String mer_order_index) {
            this.mer_order_index = mer_order_index;
        }

        public String getMer_order_id() {
            return mer_order_id;
        }

        public void setMer_order_id(String mer_order_id) {
            this.mer_order_id = mer_order_id;
        }

        public String getMer_id() {
            return mer_id;
        }

        public void setMer_id(String mer_id) {
            this.mer_id = mer_id;
        }

        public String getMer_status() {
            return mer_status;
        }

        public void setMer_status(String mer_status) {
            this.mer_status = mer_status;
        }

        public String getPreference_price() {
            return preference_price;
        }

        public void setPreference_price(String preference_price) {
            this.preference_price = preference_price;
        }

        public String getMer_order_price() {
            return mer_order_price;
        }

        public void setMer_order_price(String mer_order_price) {
            this.mer_order_price = mer_order_price;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Each item has no dish name field, unlike the GoodsListBean in ApiXSDDLB, so its details
         * are limited to the indices, price, count, the is_send text and the image url.
         */
        public static class GoodsListBean {

            private String order_goods_index;
            private String order_index;
            private String dishes_index;
            private String dishes_price;
            private String dishes_count;
            /**
             * is_send is a String; testing it means comparing with equals against the exact value,
             * since an unexpected value or null is stored unchanged.
             */
            private String is_send;
            private String dishes_url;

            public String getOrder_goods_index() {
                return order_goods_index;
            }

            public void setOrder_goods_index(String order_goods_index) {
                this.order_goods_index = order_goods_index;
            }

            public String getOrder_index() {
                return order_index;
            }

            public void setOrder_index(String order_index) {
                this.order_index = order_index;
            }

            public String getDishes_index() {
                return dishes_index;
            }

            public void setDishes_index(String dishes_index) {
                this.dishes_index = dishes_index;
            }

            public String getDishes_price() {
                return dishes_price;
            }

            public void setDishes_price(String dishes_price) {
                this.dishes_price = dishes_price;
            }

            public String getDishes_count() {
                return dishes_count;
            }

            public void setDishes_count(String dishes_count) {
                this.dishes_count = dishes_count;
            }

            public String getIs_send() {
                return is_send;
            }

            public void setIs_send(String is_send) {
                this.is_send = is_send;
            }

            public String getDishes_url() {
                return dishes_url;
            }

            public void setDishes_url(String dishes_url) {
                this.dishes_url = dishes_url;
            }
        }
    }
}
