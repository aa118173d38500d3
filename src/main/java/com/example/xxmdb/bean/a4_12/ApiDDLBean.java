package com.example.xxmdb.bean.a4_12;

import java.util.List;

/**
 * Reply of order/mallOrderList: the merchant's purchase orders from the mall.
 */
public class ApiDDLBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One purchase order. order_status is a number from 0 to 6; order_total_price is in cents.
     */
    public static class ListBean {

        private String order_id;
        private String order_index;
        private String order_status;
        private String order_total_price;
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
         * One goods line: name, price in cents, count, image, status ("2" is on sale; any other
         * value marks it as delisted and blocks payment) and the courier and tracking number it
         * ships with.
         */
        /** A goods line: the same fields as an order detail's. */
        public static class GoodsListBean extends ApiBuyerDDXQ.GoodsListBean {
        }
    }
}
