/*
 * Holds the three region_* strings of ApiZHLB plus classify_id, all null until set. The two
 * classes share no supertype, so code written against ApiZHLB cannot accept this one without
 * copying the fields across.
 */
package com.example.xxmdb.bean;

public class ApiZHLB2 {
    private String region_id;
    private String region_number;
    private String region_url;
    private String classify_id;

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

    public String getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(String classify_id) {
        this.classify_id = classify_id;
    }
}
