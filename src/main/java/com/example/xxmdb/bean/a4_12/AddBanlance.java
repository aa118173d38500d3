package com.example.xxmdb.bean.a4_12;

/**
 * One row of order/getRechargeList: who recharged, the amount and the balance after it (cents), and
 * when. photo is a full URL or a path under the CDN and must not be null.
 */
public class AddBanlance {

    private String photo;
    private String name;
    private String phone;
    private String recharge_cash;
    private String later;
    private String payment_time;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public String getRecharge_cash() {
        return recharge_cash;
    }

    public void setRecharge_cash(String recharge_cash) {
        this.recharge_cash = recharge_cash;
    }

    public String getLater() {
        return later;
    }

    public void setLater(String later) {
        this.later = later;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }
}
