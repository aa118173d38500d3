/*
 * Flat mutable holder for one record of eighteen values, seventeen Strings and one List of
 * Strings, exposed only through getter/setter pairs with no behaviour. Scores and times are all
 * kept as text, so sorting by comment_time or averaging comment_score needs parsing by the caller,
 * who must handle null or malformed values. Each field is null until its setter runs. There is no
 * constructor, equals or hashCode, so instances are compared by identity.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * 评价列表
 */
public class ApiPJLB {

    private String comment_index;
    private String comment_type;
    private String goods_name;
    private String comment_nick;
    /**
     * The three score fields are separate Strings with no range check. A value such as "4" must be
     * converted before any arithmetic, and "" or null makes a plain Integer.parseInt throw
     * NumberFormatException.
     */
    private String comment_score;
    private String comment_content;
    private String comment_goods_id;
    private String comment_sku_index;
    private String comment_goods_sku;
    private String comment_praise;
    /**
     * comment_time and payment_time are stored as given, with no format enforced, so comparing
     * them as Strings orders them correctly only if every value shares the same fixed-width
     * layout.
     */
    private String comment_time;
    private String payment_time;
    private String comment_express_score;
    private String comment_service_score;
    /**
     * type sits beside comment_type as a distinct field, and the bean does not relate the two
     * values.
     */
    private String type;
    private String merchant_id;
    private String icon;
    /**
     * The field and its accessors share the spelling commemt_image. The list is stored by
     * reference and stays null if never set, and a caller checking for images must treat an empty
     * list and null as different states.
     */
    private List<String> commemt_image;

    public String getComment_index() {
        return comment_index;
    }

    public void setComment_index(String comment_index) {
        this.comment_index = comment_index;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getComment_nick() {
        return comment_nick;
    }

    public void setComment_nick(String comment_nick) {
        this.comment_nick = comment_nick;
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

    public String getComment_goods_id() {
        return comment_goods_id;
    }

    public void setComment_goods_id(String comment_goods_id) {
        this.comment_goods_id = comment_goods_id;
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

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<String> getCommemt_image() {
        return commemt_image;
    }

    public void setCommemt_image(List<String> commemt_image) {
        this.commemt_image = commemt_image;
    }
}
