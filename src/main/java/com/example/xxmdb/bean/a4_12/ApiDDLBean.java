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
        public static class GoodsListBean {

            private String goods_name;
            private String goods_price;
            private String goods_count;
            private String goods_icon;
            private String goods_status;
            private String express_name;
            private String express_number;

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

            public String getGoods_status() {
                return goods_status;
            }

            public void setGoods_status(String goods_status) {
                this.goods_status = goods_status;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getExpress_number() {
                return express_number;
            }

            public void setExpress_number(String express_number) {
                this.express_number = express_number;
            }
        }
    }
}
