/*
 * Holds one ranking row of three strings. The sales count is text, so ordering rows by it needs
 * parsing first: as text, "9" sorts after "10".
 */
package com.example.xxmdb.bean;

/**
 * One row of new/getRankingList: a dish with its sales count and image URL.
 */
public class ApiPHLB {

    private String dishes_name;
    private String total_sale;
    private String dishes_url;

    public String getDishes_name() {
        return dishes_name;
    }

    public void setDishes_name(String dishes_name) {
        this.dishes_name = dishes_name;
    }

    public String getTotal_sale() {
        return total_sale;
    }

    public void setTotal_sale(String total_sale) {
        this.total_sale = total_sale;
    }

    public String getDishes_url() {
        return dishes_url;
    }

    public void setDishes_url(String dishes_url) {
        this.dishes_url = dishes_url;
    }
}
