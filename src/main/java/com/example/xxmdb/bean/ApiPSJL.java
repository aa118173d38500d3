/*
 * Flat mutable holder of eight String values, each null until its setter runs, with getter/setter
 * pairs and no other behaviour. loss_number is text, so a count like "2" must be parsed by the
 * caller before use, and neither it nor loss_time is validated. The accessor methods are declared
 * in a different order from the fields, which has no effect on behaviour.
 */
package com.example.xxmdb.bean;

/**
 * 损耗记录
 */
public class ApiPSJL {

    private String loss_reason;
    private String loss_number;
    private String loss_time;
    private String goods_id;
    private String goods_name;
    private String good_jinghan;
    private String goods_icon;
    private String loss_id;

    public String getLoss_reason() {
        return loss_reason;
    }

    public void setLoss_reason(String loss_reason) {
        this.loss_reason = loss_reason;
    }

    public String getLoss_number() {
        return loss_number;
    }

    public void setLoss_number(String loss_number) {
        this.loss_number = loss_number;
    }

    public String getLoss_time() {
        return loss_time;
    }

    public void setLoss_time(String loss_time) {
        this.loss_time = loss_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getLoss_id() {
        return loss_id;
    }

    public void setLoss_id(String loss_id) {
        this.loss_id = loss_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGood_jinghan() {
        return good_jinghan;
    }

    public void setGood_jinghan(String good_jinghan) {
        this.good_jinghan = good_jinghan;
    }

    public String getGoods_icon() {
        return goods_icon;
    }

    public void setGoods_icon(String goods_icon) {
        this.goods_icon = goods_icon;
    }
}
