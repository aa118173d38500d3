package com.example.xxmdb.bean;

/**
 * Settings kept as JSON in the "JSON" preference. Only the customer service phone is read.
 */
public class ApiJSON {

    private String service_phone;

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }
}
