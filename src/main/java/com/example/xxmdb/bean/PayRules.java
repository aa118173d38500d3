/*
 * Holds one row of seven String fields (month, recharge_cash, give_cash, recharge_index,
 * time_name, is_del, add_time), each null until set.
 */
package com.example.xxmdb.bean;

public class PayRules {

    private String month;
    /**
     * recharge_cash and give_cash are text, so a sum needs parsing first: "100" + "20"
     * concatenates to "10020", while adding Integer.parseInt of each gives 120.
     */
    private String recharge_cash;
    private String give_cash;
    private String is_del;
    private String add_time;
    /**
     * recharge_index is a String too, so sorting by it as text puts "10" before "2".
     */
    private String recharge_index;
    private String time_name;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getRecharge_cash() {
        return recharge_cash;
    }

    public void setRecharge_cash(String recharge_cash) {
        this.recharge_cash = recharge_cash;
    }

    public String getGive_cash() {
        return give_cash;
    }

    public void setGive_cash(String give_cash) {
        this.give_cash = give_cash;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getRecharge_index() {
        return recharge_index;
    }

    public void setRecharge_index(String recharge_index) {
        this.recharge_index = recharge_index;
    }

    public String getTime_name() {
        return time_name;
    }

    public void setTime_name(String time_name) {
        this.time_name = time_name;
    }

}
