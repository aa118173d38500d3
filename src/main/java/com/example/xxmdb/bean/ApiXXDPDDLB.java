/*
 * Holds one row of an offline store order list: the order's ids, its numeric codes as text, its
 * total in cents and its goods lines. The outer class has no fields, so only ListBean and
 * GoodsListBean carry data. Every value stays a string, and nothing here parses or checks it.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Offline store order list. Only the order row type is used, by XXDPDDLBAdapter.
 */
public class ApiXXDPDDLB {

    /**
     * One order. order_status and order_type must be numbers, as the adapter parses them.
     * order_total_price is in cents.
     */
    public static class ListBean {

        /**
         * Two separate identifiers; order_index is not derived from order_id here.
         */
        private String order_id;
        private String order_index;
        /**
         * This setter accepts any string, so text such as "" or "2a" is stored here and only fails
         * later, where it is parsed as a number.
         */
        private String order_status;
        private String order_type;
        /**
         * Cents as text: "2599" is 25.99. It is not recomputed from the goods lines, so it can
         * differ from their sum.
         */
        private String order_total_price;
        /**
         * Null until set. An order with no goods holds null or an empty list, depending on what
         * was set.
         */
        private List<GoodsListBean> goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_index() {
            return order_index;
        }

        public void setOrder_index(String order_index) {
            this.order_index = order_index;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * One goods line of an order: name, price in cents, spec text, count and image URL.
         */
        public static class GoodsListBean {

            private String goods_name;
            /**
             * Price and count are both text, so arithmetic needs both parsed first; for example
             * "500" cents and a count of "3" multiply to 1500 cents, 15.00.
             */
            private String goods_price;
            private String goods_norms;
            private String goods_count;
            /**
             * The image URL is stored as given, with no check on its form.
             */
            private String goods_icon;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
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

            public String getGoods_icon() {
                return goods_icon;
            }

            public void setGoods_icon(String goods_icon) {
                this.goods_icon = goods_icon;
            }
        }
    }
}
