/*
 * Carries three String fields, region_id, region_number and region_url, each null until set;
 * ApiZHLB2 has the same three plus classify_id, but neither type extends the other.
 */
package com.example.xxmdb.bean;

public class ApiZHLB {
    private String region_id;
    private String region_number;
    private String region_url;

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_number() {
        return region_number;
    }

    public void setRegion_number(String region_number) {
        this.region_number = region_number;
    }

    public String getRegion_url() {
        return region_url;
    }

    public void setRegion_url(String region_url) {
        this.region_url = region_url;
    }

}
