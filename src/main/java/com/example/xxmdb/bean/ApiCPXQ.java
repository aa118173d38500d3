/*
 * Describes a single dish in detail with thirteen String fields, including its category id and
 * name, price, image URL, description, one SKU id and title, one attributes id and title, a limit
 * and a count. It has no nested types or lists, so each instance carries at most one SKU and one
 * attribute value. The getters and setters are grouped alphabetically, not in field order.
 */
package com.example.xxmdb.bean;

public class ApiCPXQ {

    private String dishes_id;
    private String dishes_name;
    private String dishes_classify_id;
    private String dishes_classify_name;
    private String dishes_price;
    private String dishes_url;
    private String dishes_desc;
    /**
     * The SKU is held as a single id and title pair, not a list.
     */
    private String sku_id;
    private String sku_title;
    /**
     * Attributes are likewise a single id and title pair.
     */
    private String attributes_id;
    private String attributes_title;
    /**
     * The limit and count are strings. Comparing them, for example a count of "3" against a limit
     * of "2", requires parsing both first.
     */
    private String dishes_limit;
    private String dishes_count;

    public String getAttributes_id() {
        return attributes_id;
    }

    public void setAttributes_id(String attributes_id) {
        this.attributes_id = attributes_id;
    }

    public String getAttributes_title() {
        return attributes_title;
    }

    public void setAttributes_title(String attributes_title) {
        this.attributes_title = attributes_title;
    }

    public String getDishes_classify_id() {
        return dishes_classify_id;
    }

    public void setDishes_classify_id(String dishes_classify_id) {
        this.dishes_classify_id = dishes_classify_id;
    }

    public String getDishes_classify_name() {
        return dishes_classify_name;
    }

    public void setDishes_classify_name(String dishes_classify_name) {
        this.dishes_classify_name = dishes_classify_name;
    }

    public String getDishes_count() {
        return dishes_count;
    }

    public void setDishes_count(String dishes_count) {
        this.dishes_count = dishes_count;
    }

    public String getDishes_desc() {
        return dishes_desc;
    }

    public void setDishes_desc(String dishes_desc) {
        this.dishes_desc = dishes_desc;
    }

    public String getDishes_id() {
        return dishes_id;
    }

    public void setDishes_id(String dishes_id) {
        this.dishes_id = dishes_id;
    }

    public String getDishes_limit() {
        return dishes_limit;
    }

    public void setDishes_limit(String dishes_limit) {
        this.dishes_limit = dishes_limit;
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

    public String getDishes_url() {
        return dishes_url;
    }

    public void setDishes_url(String dishes_url) {
        this.dishes_url = dishes_url;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_title() {
        return sku_title;
    }

    public void setSku_title(String sku_title) {
        this.sku_title = sku_title;
    }
}
