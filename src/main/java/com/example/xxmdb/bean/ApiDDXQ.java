/*
 * Holds one order record as a plain mutable object. Every scalar field is a String, and the record
 * also holds a list of line-item entries. Each value is read and written only through its own
 * getter and setter, with no checks, parsing or derived values. A new instance and each ListBean
 * entry start with every field null until setters or whatever populates them fill them in. Callers
 * get the Strings back exactly as stored, so numeric or time handling and any null check belong to
 * the caller.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Values live only in private fields, and there is no constructor, equals or hashCode. Two orders
 * holding the same values are therefore still unequal under equals, which falls back to Object
 * identity.
 */
public class ApiDDXQ {
    private String mer_order_index;
    private String mer_order_id;
    private String mer_order_type;
    private String mer_status;
    /**
     * Prices here and in the fields below are Strings, so a caller doing arithmetic must parse
     * them first. Double.parseDouble("12.5") gives 12.5, while a null field throws
     * NullPointerException and an empty one throws NumberFormatException.
     */
    private String total_price;
    private String eat_later;
    private String preference_price;
    private String mer_order_price;
    /**
     * Every time field is kept as the raw String too. Nothing here orders them or checks that one
     * is set only after another, so compare times only after parsing them in a known format.
     */
    private String mer_order_time;
    private String mer_payment_time;
    private String tableware;
    private String real_price;
    private String receive_time;
    private String cancel_time;
    private String complete_time;
    private String out_meal_time;
    private String remark;
    private String first_cash;
    private String man_cash;
    private String is_bale;
    private String number;
    /**
     * can_refund and is_bale are Strings rather than booleans, so a caller tests them by String
     * comparison and must allow for null.
     */
    private String can_refund;
    private String meal_code;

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

    public String getMer_order_type() {
        return mer_order_type;
    }

    public void setMer_order_type(String mer_order_type) {
        this.mer_order_type = mer_order_type;
    }

    public String getMer_status() {
        return mer_status;
    }

    public void setMer_status(String mer_status) {
        this.mer_status = mer_status;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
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

    public String getMer_order_time() {
        return mer_order_time;
    }

    public void setMer_order_time(String mer_order_time) {
        this.mer_order_time = mer_order_time;
    }

    public String getMer_payment_time() {
        return mer_payment_time;
    }

    public void setMer_payment_time(String mer_payment_time) {
        this.mer_payment_time = mer_payment_time;
    }

    public String getTableware() {
        return tableware;
    }

    public void setTableware(String tableware) {
        this.tableware = tableware;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getOut_meal_time() {
        return out_meal_time;
    }

    public void setOut_meal_time(String out_meal_time) {
        this.out_meal_time = out_meal_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFirst_cash() {
        return first_cash;
    }

    public void setFirst_cash(String first_cash) {
        this.first_cash = first_cash;
    }

    public String getMan_cash() {
        return man_cash;
    }

    public void setMan_cash(String man_cash) {
        this.man_cash = man_cash;
    }

    public String getIs_bale() {
        return is_bale;
    }

    public void setIs_bale(String is_bale) {
        this.is_bale = is_bale;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEat_later() {
        return eat_later;
    }

    public void setEat_later(String eat_later) {
        this.eat_later = eat_later;
    }

    public String getCan_refund() {
        return can_refund;
    }

    public void setCan_refund(String can_refund) {
        this.can_refund = can_refund;
    }

    /**
     * The item list is stored and returned by reference: getList hands back the same List
     * instance, so adding to or clearing it changes this order. It is null until setList is
     * called, so iterate only after a null check.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Line-item entry nested as a static class, so it can be created without an enclosing ApiDDXQ.
     * It shares its simple name with the ListBean types in ApiDISHES and ApiFL, so code using more
     * than one must qualify it as ApiDDXQ.ListBean.
     */
    public static class ListBean {
        private String dishes_index;
        private String dishes_count;
        private String dishes_name;
        private String dishes_url;
        /**
         * Count and price stay Strings as well, so a line total such as count "2" times price
         * "9.5" equals 19.0 only after the caller parses both values.
         */
        private String dishes_price;

        public String getOrder_goods_index() {
            return order_goods_index;
        }

        public void setOrder_goods_index(String order_goods_index) {
            this.order_goods_index = order_goods_index;
        }

        /**
         * Declared after its accessors; Java resolves fields regardless of source order, so moving
         * it changes nothing, and like the other fields it starts null.
         */
        private String order_goods_index;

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
