/*
 * A mutable record of one member level: index, name, discount, picture, time and money. Every
 * field is a String, so callers must parse numeric values such as discount or money themselves.
 * Because it implements Serializable, it can be written with Java serialization as a whole object.
 */
package com.example.xxmdb.bean.a7_1;

import java.io.Serializable;

public class MemberLevel implements Serializable {

    /**
     * Every field defaults to null until its setter is called.
     */
    private String rank_index;
    private String rank_name;
    private String discount;
    private String rank_pic;
    private String rank_time;
    private String money;

    public String getRank_index() {
        return rank_index;
    }

    public void setRank_index(String rank_index) {
        this.rank_index = rank_index;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getRank_pic() {
        return rank_pic;
    }

    public void setRank_pic(String rank_pic) {
        this.rank_pic = rank_pic;
    }

    public String getRank_time() {
        return rank_time;
    }

    public void setRank_time(String rank_time) {
        this.rank_time = rank_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
