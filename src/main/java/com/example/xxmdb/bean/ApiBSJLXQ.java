/*
 * Holds one detail record as plain String fields plus a list of picture strings, each with a
 * getter and a setter. Nothing is validated or converted. Numbers and times stay as text and must
 * be parsed by the caller, and any field can be null if never set.
 */
package com.example.xxmdb.bean;

import java.util.List;

//报失记录详情
public class ApiBSJLXQ {

    /**
     * The reason, number and time are kept as raw strings, so formatting them is left to whoever
     * reads them.
     */
    private String loss_reason;

    private String loss_number;
    private String loss_time;

    private String goods_id;
    private String goods_name;

    private String good_jiujing;
    private String loss_remarks;
    /**
     * The getter returns this same list reference and the setter stores the one it is given, so
     * changes made through either are shared.
     */
    private List<String> loss_pic;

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

    public String getLoss_remarks() {
        return loss_remarks;
    }

    public void setLoss_remarks(String loss_remarks) {
        this.loss_remarks = loss_remarks;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGood_jiujing() {
        return good_jiujing;
    }

    public void setGood_jiujing(String good_jiujing) {
        this.good_jiujing = good_jiujing;
    }

    public List<String> getLoss_pic() {
        return loss_pic;
    }

    public void setLoss_pic(List<String> loss_pic) {
        this.loss_pic = loss_pic;
    }
}
