/*
 * Holds one row of four rights_* strings plus is_del and add_time, each null until set, with no
 * behavior beyond getters and setters.
 */
package com.example.xxmdb.bean;

/**
 * 支付等级
 */
public class PayRules2 {

    private String rights_index;
    private String rights_name;
    private String rights_pic;
    /**
     * rights_sort is text, so ordering rows by it directly is lexicographic and "10" sorts before
     * "9"; parse it to an int to get numeric order.
     */
    private String rights_sort;
    private String is_del;
    private String add_time;

    public String getRights_index() {
        return rights_index;
    }

    public void setRights_index(String rights_index) {
        this.rights_index = rights_index;
    }

    public String getRights_name() {
        return rights_name;
    }

    public void setRights_name(String rights_name) {
        this.rights_name = rights_name;
    }

    public String getRights_pic() {
        return rights_pic;
    }

    public void setRights_pic(String rights_pic) {
        this.rights_pic = rights_pic;
    }

    public String getRights_sort() {
        return rights_sort;
    }

    public void setRights_sort(String rights_sort) {
        this.rights_sort = rights_sort;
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
}
