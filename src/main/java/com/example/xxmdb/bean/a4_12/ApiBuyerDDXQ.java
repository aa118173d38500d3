/*
 * Holds one order as flat text fields plus a list of goods lines. Every value, numbers and times
 * included, stays a String exactly as set; nothing is parsed, checked or derived, so callers do
 * all conversion. The nested goods-line class is also the base of
 * ApiDDLBean.ListBean.GoodsListBean, so the order list and the order detail share one shape for
 * their goods lines.
 */
package com.example.xxmdb.bean.a4_12;

import java.util.List;

/**
 * Details of one purchase order: contact and address, the times (seconds, "0" when the step has not
 * happened), the prices in cents, and the goods lines.
 */
public class ApiBuyerDDXQ {

    private String order_id;
    private String order_index;
    /**
     * Kept as text, so any check on it must use equals on the string or parse it first; == on two
     * Strings compares object identity, not content.
     */
    private String order_status;
    private String order_contacts;
    private String order_phone;
    private String order_address;
    private String order_remark;
    private String order_time;
    /**
     * The step times are independent fields; nothing here keeps them consistent with each other or
     * with order_status.
     */
    private String cancel_time;
    private String payment_time;
    private String send_time;
    private String confirm_time;
    /**
     * The three prices are separate strings and nothing checks that they add up; for example goods
     * "1990" plus freight "500" should give a total of "2490" cents, that is 24.90, but the total
     * is simply whatever was set.
     */
    private String order_goods_price;
    private String order_freight_price;
    private String order_total_price;
    /**
     * Null until set; the getter returns this same list, not a copy.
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

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getOrder_goods_price() {
        return order_goods_price;
    }

    public void setOrder_goods_price(String order_goods_price) {
        this.order_goods_price = order_goods_price;
    }

    public String getOrder_freight_price() {
        return order_freight_price;
    }

    public void setOrder_freight_price(String order_freight_price) {
        this.order_freight_price = order_freight_price;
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
     * One goods line: name, price in cents, count, image, status and the courier and tracking
     * number. The adapter shows the delisted marker unless status is "2"; the details screen blocks
     * payment when a line has status "3".
     */
    public static class GoodsListBean {

        /**
         * ApiDDLBean.ListBean.GoodsListBean extends this class and adds no fields, so adding,
         * renaming or removing a field here changes the goods lines of both the order list and the
         * order detail.
         */
        private String goods_name;
        private String goods_price;
        /**
         * A line's amount needs both values parsed and multiplied, for example price "1500" and
         * count "2" give 3000 cents; nothing here does that.
         */
        private String goods_count;
        private String goods_icon;
        /**
         * Compared as text, so a test against "2" or "3" must use equals; a null status fails
         * every such test.
         */
        private String goods_status;
        /**
         * The courier and tracking number sit on each goods line, so the lines of one order can
         * carry different couriers.
         */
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
