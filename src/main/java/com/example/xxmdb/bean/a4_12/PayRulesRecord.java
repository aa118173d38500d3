/*
 * Holds one order record as seventeen string fields, each with a getter and setter that read or
 * write it directly. No field is converted or validated: times, amounts and flags keep whatever
 * text was stored, and any field never set reads as null. A caller that needs numbers, dates or
 * true/false values must convert them itself and handle null or malformed text.
 */
package com.example.xxmdb.bean.a4_12;

/**
 * Has no constructor, so instances start with every field null and are filled one setter at a
 * time.
 */
public class PayRulesRecord {

    private String order_index;
    private String order_consumer;
    private String order_id;
    private String order_type;
    private String order_status;
    /**
     * cancel_time, order_time, payment_time and expire_time are all strings, so comparing them as
     * moments needs parsing first.
     */
    private String cancel_time;
    private String order_merchant;
    private String order_time;
    private String order_payment;
    private String payment_deal_id;
    private String payment_time;
    /**
     * The total is text; summing several records needs a parse of each value and handling of null.
     */
    private String order_total_price;
    private String month;
    private String expire_time;
    /**
     * is_del is a String rather than a boolean, so a deletion check depends on the exact stored
     * text.
     */
    private String is_del;
    private String time_name;
    /**
     * can_refund is also text, so any refund decision must compare it against the expected string,
     * and a null value matches no string.
     */
    private String can_refund;

    public String getOrder_index() {
        return order_index;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    public String getOrder_consumer() {
        return order_consumer;
    }

    public void setOrder_consumer(String order_consumer) {
        this.order_consumer = order_consumer;
    }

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

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getOrder_merchant() {
        return order_merchant;
    }

    public void setOrder_merchant(String order_merchant) {
        this.order_merchant = order_merchant;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getOrder_payment() {
        return order_payment;
    }

    public void setOrder_payment(String order_payment) {
        this.order_payment = order_payment;
    }

    public String getPayment_deal_id() {
        return payment_deal_id;
    }

    public void setPayment_deal_id(String payment_deal_id) {
        this.payment_deal_id = payment_deal_id;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getTime_name() {
        return time_name;
    }

    public void setTime_name(String time_name) {
        this.time_name = time_name;
    }

    /**
     * Returns the stored text unchanged, or null if setCan_refund was never called.
     */
    public String getCan_refund() {
        return can_refund;
    }

    public void setCan_refund(String can_refund) {
        this.can_refund = can_refund;
    }
}
