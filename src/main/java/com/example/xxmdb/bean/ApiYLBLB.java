/*
 * Flat bean for a single record with horn_id, mer_id, imei and add_time as text and an int status,
 * each exposed by a plain getter and setter with no checks.
 */
package com.example.xxmdb.bean;

public class ApiYLBLB {
    private String horn_id;

    private String mer_id;

    private String imei;

    private String add_time;

    /**
     * status is a primitive int, so a record whose status was never set reads as 0, the same as
     * one explicitly set to 0.
     */
    private int status;

    public String getHorn_id() {
        return horn_id;
    }

    public void setHorn_id(String horn_id) {
        this.horn_id = horn_id;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
