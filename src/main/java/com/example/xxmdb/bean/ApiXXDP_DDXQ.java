/*
 * Holds one order's full details in a flat bean: who placed it and how to reach them, the merchant
 * name, three step times, the total in cents and its goods lines. Which contact field applies
 * depends on order_type, and whether each time means anything depends on whether it is "0".
 * Nothing here enforces either rule, so readers of the bean make both choices.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Details of one offline store order. order_type "0" shows the shipping address, other types the
 * pickup phone; the times are in seconds, "0" when the step has not happened. order_total_price is
 * in cents.
 */
public class ApiXXDP_DDXQ {

    private String order_id;
    /**
     * Held as text, and only exactly "0" is the shipping case. Any other value, including one
     * never set (null), is not "0".
     */
    private String order_type;
    private String order_status;
    private String merchant_name;
    /**
     * Only meaningful when order_type is not "0", but the bean keeps it either way.
     */
    private String take_phone;
    /**
     * Contact, phone and address go together for the shipping case, and none of them is validated
     * here.
     */
    private String order_contacts;
    private String order_phone;
    private String order_address;
    /**
     * May be null or empty; nothing here trims it or supplies a default.
     */
    private String order_remark;
    /**
     * Seconds as text. Test for "0" before formatting, since 0 seconds would otherwise show as the
     * epoch start rather than a step not yet done; "3600" is 3600000 ms.
     */
    private String order_time;
    private String payment_time;
    private String confirm_time;
    /**
     * Cents as text, e.g. "1800" is 18.00. It is not recomputed from goods_list.
     */
    private String order_total_price;
    /**
     * Null until set, and this class adds no goods, so an order with none reads as null or empty
     * depending on what was set.
     */
    private List<GoodsListBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getTake_phone() {
        return take_phone;
    }

    public void setTake_phone(String take_phone) {
        this.take_phone = take_phone;
    }

    public String getOrder_contacts() {
        return order_contacts;
    }

    public void setOrder_contacts(String order_contacts) {
        this.order_contacts = order_contacts;
    }

    public String getOrder_phone() {
        return order_phone;
    }

    public void setOrder_phone(String order_phone) {
        this.order_phone = order_phone;
    }

    public String getOrder_address() {
        return order_address;
    }

    public void setOrder_address(String order_address) {
        this.order_address = order_address;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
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
     * One goods line: name, price in cents, count and image URL.
     */
    public static class GoodsListBean {

        private String goods_name;
        /**
         * Both values are text; parse them before arithmetic, e.g. "1200" cents times "2" gives
         * 2400 cents, 24.00.
         */
        private String goods_price;
        private String goods_count;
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
