/*
 * Holds one order-related record as eleven string fields, each with a getter and setter that read
 * or write it directly. Nothing is parsed or checked, so a field never set reads as null and
 * amounts keep whatever text was stored.
 */
package com.example.xxmdb.bean.a4_12;

public class DiscountsRecord {

    private String mer_order_index;
    private String mer_order_id;
    private String mer_order_user;
    private String mer_payment_time;
    /**
     * first_cash and man_cash are text, not numbers, so any sum or comparison must parse them and
     * cope with null or non-numeric values.
     */
    private String first_cash;
    private String man_cash;
    /**
     * is_zp is a String rather than a boolean, so its meaning rests on the exact text stored; no
     * value is interpreted here.
     */
    private String is_zp;
    private String name;
    private String phone;
    private String photo;
    private String zp_name;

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

    public String getMer_order_user() {
        return mer_order_user;
    }

    public void setMer_order_user(String mer_order_user) {
        this.mer_order_user = mer_order_user;
    }

    public String getMer_payment_time() {
        return mer_payment_time;
    }

    public void setMer_payment_time(String mer_payment_time) {
        this.mer_payment_time = mer_payment_time;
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

    public String getIs_zp() {
        return is_zp;
    }

    public void setIs_zp(String is_zp) {
        this.is_zp = is_zp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getZp_name() {
        return zp_name;
    }

    public void setZp_name(String zp_name) {
        this.zp_name = zp_name;
    }
}
