/*
 * Holds one comment entry: scalar fields as strings, a list of image strings and a list of
 * DishesOrderListBean items, each reached through a direct getter and setter pair. No accessor
 * parses, checks or copies anything. Numeric-looking fields such as comment_score therefore stay
 * text, fields never set read as null, and both lists are shared by reference with whoever set or
 * read them. DishesOrderListBean is a static nested class with its own accessor pairs and no link
 * to an enclosing instance, so its items can be built on their own before being placed in the
 * list.
 */
package com.example.xxmdb.bean.a4_12;

import java.util.List;

/**
 * Every field is private and has one getter and one setter named after it exactly, including the
 * unusual spellings, so renaming a field means renaming both accessors too.
 */
public class EvalauationAudit {

    private String comment_index;
    private String merchant_id;
    private String comment_type;
    private String comment_nick;
    private String comment_order_id;
    private String comment_anonymity;
    /**
     * Scores are kept as strings, so averaging or comparing them needs a parse that handles null
     * and non-numeric text.
     */
    private String comment_score;
    private String comment_content;
    private String comment_sku_index;
    private String comment_goods_sku;
    private String comment_praise;
    private String comment_time;
    private String payment_time;
    private String comment_status;
    /**
     * activity_type, comment_type and type are three separate fields with their own accessors;
     * setting one leaves the others unchanged.
     */
    private String activity_type;
    private String comment_reason;
    private String comment_express_score;
    private String comment_service_score;
    private String type;
    private String comment_taste;
    /**
     * Its accessors are getOmment_huanjing and setOmment_huanjing, matching the field name letter
     * for letter.
     */
    private String omment_huanjing;
    private String icon;
    private String comment_reply;
    /**
     * Null, not an empty list, until setComment_images is called, so callers iterating it need a
     * null check.
     */
    private List<String> comment_images;
    /**
     * This field is camelCase while the others are snake_case; its accessors follow it as
     * getDishesOrderList and setDishesOrderList.
     */
    private List<DishesOrderListBean> dishesOrderList;

    public String getComment_index() {
        return comment_index;
    }

    public void setComment_index(String comment_index) {
        this.comment_index = comment_index;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getComment_nick() {
        return comment_nick;
    }

    public void setComment_nick(String comment_nick) {
        this.comment_nick = comment_nick;
    }

    public String getComment_order_id() {
        return comment_order_id;
    }

    public void setComment_order_id(String comment_order_id) {
        this.comment_order_id = comment_order_id;
    }

    public String getComment_anonymity() {
        return comment_anonymity;
    }

    public void setComment_anonymity(String comment_anonymity) {
        this.comment_anonymity = comment_anonymity;
    }

    public String getComment_score() {
        return comment_score;
    }

    public void setComment_score(String comment_score) {
        this.comment_score = comment_score;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_sku_index() {
        return comment_sku_index;
    }

    public void setComment_sku_index(String comment_sku_index) {
        this.comment_sku_index = comment_sku_index;
    }

    public String getComment_goods_sku() {
        return comment_goods_sku;
    }

    public void setComment_goods_sku(String comment_goods_sku) {
        this.comment_goods_sku = comment_goods_sku;
    }

    public String getComment_praise() {
        return comment_praise;
    }

    public void setComment_praise(String comment_praise) {
        this.comment_praise = comment_praise;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getComment_status() {
        return comment_status;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getComment_reason() {
        return comment_reason;
    }

    public void setComment_reason(String comment_reason) {
        this.comment_reason = comment_reason;
    }

    public String getComment_express_score() {
        return comment_express_score;
    }

    public void setComment_express_score(String comment_express_score) {
        this.comment_express_score = comment_express_score;
    }

    public String getComment_service_score() {
        return comment_service_score;
    }

    public void setComment_service_score(String comment_service_score) {
        this.comment_service_score = comment_service_score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment_taste() {
        return comment_taste;
    }

    public void setComment_taste(String comment_taste) {
        this.comment_taste = comment_taste;
    }

    public String getOmment_huanjing() {
        return omment_huanjing;
    }

    public void setOmment_huanjing(String omment_huanjing) {
        this.omment_huanjing = omment_huanjing;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getComment_reply() {
        return comment_reply;
    }

    public void setComment_reply(String comment_reply) {
        this.comment_reply = comment_reply;
    }

    /**
     * Returns the held list itself, so edits through the result change this record's images.
     */
    public List<String> getComment_images() {
        return comment_images;
    }

    /**
     * Keeps the caller's list without a copy, so later changes by the caller are visible here.
     */
    public void setComment_images(List<String> comment_images) {
        this.comment_images = comment_images;
    }

    public List<DishesOrderListBean> getDishesOrderList() {
        return dishesOrderList;
    }

    /**
     * Same sharing rule as the images list: the given list is stored by reference, and null resets
     * the field.
     */
    public void setDishesOrderList(List<DishesOrderListBean> dishesOrderList) {
        this.dishesOrderList = dishesOrderList;
    }


    /**
     * One item of dishesOrderList, six string fields with direct accessors; unset fields read as
     * null.
     */
    public static class DishesOrderListBean {

        private String dishes_index;
        private String dishes_name;
        /**
         * The price is text, so totals over the list must parse each dishes_price and handle null.
         */
        private String dishes_price;
        private String dishes_desc;
        private String dishes_url;
        /**
         * dishes_sale is also a String; a count or amount read from it needs conversion by the
         * caller.
         */
        private String dishes_sale;

        public String getDishes_index() {
            return dishes_index;
        }

        public void setDishes_index(String dishes_index) {
            this.dishes_index = dishes_index;
        }

        public String getDishes_name() {
            return dishes_name;
        }

        public void setDishes_name(String dishes_name) {
            this.dishes_name = dishes_name;
        }

        public String getDishes_price() {
            return dishes_price;
        }

        public void setDishes_price(String dishes_price) {
            this.dishes_price = dishes_price;
        }

        public String getDishes_desc() {
            return dishes_desc;
        }

        public void setDishes_desc(String dishes_desc) {
            this.dishes_desc = dishes_desc;
        }

        public String getDishes_url() {
            return dishes_url;
        }

        public void setDishes_url(String dishes_url) {
            this.dishes_url = dishes_url;
        }

        public String getDishes_sale() {
            return dishes_sale;
        }

        public void setDishes_sale(String dishes_sale) {
            this.dishes_sale = dishes_sale;
        }
    }
}
