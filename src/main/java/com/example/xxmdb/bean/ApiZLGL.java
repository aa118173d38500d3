/*
 * Holds one merchant's profile as 24 String fields, each with a getter and setter, plus a toString
 * that prints all of them. Several values come as a code and a name side by side (province, city,
 * county, industry, parent industry), and working hours appear both as one merchant_worktime
 * string and as separate start and end strings. The class links none of these, so each setter
 * changes only its own field. Coordinates, per_consumption and user_percent are text too, so any
 * calculation needs parsing first.
 */
package com.example.xxmdb.bean;

public class ApiZLGL {

    /**
     * merchant_county sits beside county_name, as merchant_city does beside city_name and
     * merchant_province beside province_name; setting one member of a pair leaves the other
     * unchanged, so update both when the data calls for it.
     */
    private String merchant_county;
    private String merchant_id;
    private String per_consumption;
    private String merchant_contacts;
    private String merchant_province;
    /**
     * merchant_industry_parent and merchant_industry_parent_name, like merchant_industry and
     * merchant_industry_name, are separate fields, and nothing checks that a name matches the
     * value beside it.
     */
    private String merchant_industry_parent_name;
    private String merchant_industry_parent;
    private String merchant_tel;
    private String county_name;
    private String merchant_name;
    private String merchant_city;
    private String city_name;
    /**
     * user_percent is text: Double.parseDouble("5") gives 5.0, but a null or empty string makes
     * that call throw, so check it before parsing.
     */
    private String user_percent;
    private String merchant_industry;
    private String merchant_address;
    /**
     * merchant_worktime is independent of merchant_worktime_start and merchant_worktime_end; a
     * caller that edits the start and end pair must also rewrite this combined value if it relies
     * on it.
     */
    private String merchant_worktime;
    private String province_name;
    /**
     * Longitude and latitude are strings, so they must be parsed before any distance or map math;
     * keeping them as text also keeps the exact digits that were set.
     */
    private String merchant_longitude;
    /**
     * logo and merchant_image are separate strings, and neither getter falls back to the other
     * when its own field is null.
     */
    private String logo;
    private String merchant_latitude;
    private String merchant_image;
    private String merchant_industry_name;
    private String merchant_worktime_start;
    private String merchant_worktime_end;

    public String getMerchant_worktime_start() {
        return merchant_worktime_start;
    }

    public void setMerchant_worktime_start(String merchant_worktime_start) {
        this.merchant_worktime_start = merchant_worktime_start;
    }

    public String getMerchant_worktime_end() {
        return merchant_worktime_end;
    }

    public void setMerchant_worktime_end(String merchant_worktime_end) {
        this.merchant_worktime_end = merchant_worktime_end;
    }

    public String getMerchant_image() {
        return merchant_image;
    }

    public void setMerchant_image(String merchant_image) {
        this.merchant_image = merchant_image;
    }

    public String getMerchant_industry_name() {
        return merchant_industry_name;
    }

    public void setMerchant_industry_name(String merchant_industry_name) {
        this.merchant_industry_name = merchant_industry_name;
    }

    public String getMerchant_county() {
        return merchant_county;
    }

    public void setMerchant_county(String merchant_county) {
        this.merchant_county = merchant_county;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getPer_consumption() {
        return per_consumption;
    }

    public void setPer_consumption(String per_consumption) {
        this.per_consumption = per_consumption;
    }

    public String getMerchant_contacts() {
        return merchant_contacts;
    }

    public void setMerchant_contacts(String merchant_contacts) {
        this.merchant_contacts = merchant_contacts;
    }

    public String getMerchant_province() {
        return merchant_province;
    }

    public void setMerchant_province(String merchant_province) {
        this.merchant_province = merchant_province;
    }

    public String getMerchant_industry_parent_name() {
        return merchant_industry_parent_name;
    }

    public void setMerchant_industry_parent_name(String merchant_industry_parent_name) {
        this.merchant_industry_parent_name = merchant_industry_parent_name;
    }

    public String getMerchant_industry_parent() {
        return merchant_industry_parent;
    }

    public void setMerchant_industry_parent(String merchant_industry_parent) {
        this.merchant_industry_parent = merchant_industry_parent;
    }

    public String getMerchant_tel() {
        return merchant_tel;
    }

    public void setMerchant_tel(String merchant_tel) {
        this.merchant_tel = merchant_tel;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_city() {
        return merchant_city;
    }

    public void setMerchant_city(String merchant_city) {
        this.merchant_city = merchant_city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getUser_percent() {
        return user_percent;
    }

    public void setUser_percent(String user_percent) {
        this.user_percent = user_percent;
    }

    public String getMerchant_industry() {
        return merchant_industry;
    }

    public void setMerchant_industry(String merchant_industry) {
        this.merchant_industry = merchant_industry;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public String getMerchant_worktime() {
        return merchant_worktime;
    }

    public void setMerchant_worktime(String merchant_worktime) {
        this.merchant_worktime = merchant_worktime;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getMerchant_longitude() {
        return merchant_longitude;
    }

    public void setMerchant_longitude(String merchant_longitude) {
        this.merchant_longitude = merchant_longitude;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMerchant_latitude() {
        return merchant_latitude;
    }

    public void setMerchant_latitude(String merchant_latitude) {
        this.merchant_latitude = merchant_latitude;
    }

    /**
     * Builds a one-line dump of every field in declaration order, each as name='value'. A null
     * field prints as null inside the quotes, so an unset merchant_id gives merchant_id='null',
     * the same text as a real "null" string. Any field added to the class must also be added here,
     * since the string is assembled by hand.
     */
    @Override
    public String toString() {
        // Plain + concatenation turns each null operand into the text null rather than throwing,
        // so this method does not fail on unset fields.
        return "ApiZLGL{" +
                "merchant_county='" + merchant_county + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", per_consumption='" + per_consumption + '\'' +
                ", merchant_contacts='" + merchant_contacts + '\'' +
                ", merchant_province='" + merchant_province + '\'' +
                ", merchant_industry_parent_name='" + merchant_industry_parent_name + '\'' +
                ", merchant_industry_parent='" + merchant_industry_parent + '\'' +
                ", merchant_tel='" + merchant_tel + '\'' +
                ", county_name='" + county_name + '\'' +
                ", merchant_name='" + merchant_name + '\'' +
                ", merchant_city='" + merchant_city + '\'' +
                ", city_name='" + city_name + '\'' +
                ", user_percent='" + user_percent + '\'' +
                ", merchant_industry='" + merchant_industry + '\'' +
                ", merchant_address='" + merchant_address + '\'' +
                ", merchant_worktime='" + merchant_worktime + '\'' +
                ", province_name='" + province_name + '\'' +
                ", merchant_longitude='" + merchant_longitude + '\'' +
                ", logo='" + logo + '\'' +
                ", merchant_latitude='" + merchant_latitude + '\'' +
                ", merchant_image='" + merchant_image + '\'' +
                ", merchant_industry_name='" + merchant_industry_name + '\'' +
                ", merchant_worktime_start='" + merchant_worktime_start + '\'' +
                ", merchant_worktime_end='" + merchant_worktime_end + '\'' +
                '}';
    }
}
