/*
 * Holds one order as String fields for its identifiers, status, print and refund flags and three
 * prices, plus a nested list of ordered dishes. All values are text with no validation or derived
 * fields. No price is computed from the dish list, so any total shown comes from the stored price
 * strings. Lists are stored and returned by reference.
 */
package com.example.xxmdb.bean;

import java.util.List;

public class ApiDDLB {

    /**
     * print and can_refund are kept as strings. The class does not fix which values count as true.
     */
    private String print;
    private String mer_order_index;
    private String mer_order_id;
    private String mer_status;
    /**
     * The preference, order and real prices are three independent strings. Nothing here checks
     * that they are consistent with each other or with the dishes.
     */
    private String preference_price;
    private String mer_order_price;
    private String real_price;
    private String can_refund;
    /**
     * The getter returns this reference directly, so it can be null when no list was set.
     */
    private List<ListBean> list;

    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }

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

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getCan_refund() {
        return can_refund;
    }

    public void setCan_refund(String can_refund) {
        this.can_refund = can_refund;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One ordered dish line. order_goods_index is declared and accessed before the dish fields,
     * but all of them are ordinary String properties.
     */
    public static class ListBean {
        private String order_goods_index;

        public String getOrder_goods_index() {
            return order_goods_index;
        }

        public void setOrder_goods_index(String order_goods_index) {
            this.order_goods_index = order_goods_index;
        }

        /**
         * The dish price and count are separate strings. A line total such as price "12.5" times
         * count "2" giving 25 has to be computed by the caller after parsing both.
         */
        private String dishes_index;
        private String dishes_price;
        private String dishes_count;
        private String dishes_name;
        private String dishes_url;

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

        public String getDishes_name() {
            return dishes_name;
        }

        public void setDishes_name(String dishes_name) {
            this.dishes_name = dishes_name;
        }

        public String getDishes_url() {
            return dishes_url;
        }

        public void setDishes_url(String dishes_url) {
            this.dishes_url = dishes_url;
        }
    }
}
