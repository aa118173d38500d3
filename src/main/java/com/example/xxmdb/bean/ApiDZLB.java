/*
 * Holds the user's shipping address list as parsed from a reply, each entry carrying the contact,
 * phone, region names, street address, a combined full address and a default flag.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of address/user_address_list: the user's shipping addresses. list is null when the reply
 * has none, and the callers call size() on it.
 */
public class ApiDZLB {

    /**
     * Holds whatever list setList was given, without copying, so changes made through getList show
     * here too.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One address. default_address is "1" for the default address; the adapter calls equals on it,
     * so it must be present.
     */
    public static class ListBean {

        /**
         * Every field is a string, including the id and the default flag, so no number parsing
         * happens in this class.
         */
        private String address_id;
        private String contacts;
        private String phone;
        private String province_name;
        private String city_name;
        private String county_name;
        private String address;
        /**
         * Kept apart from the province, city, county and address parts; nothing here builds it
         * from them, so the two can differ if the reply sends them that way.
         */
        private String full_address;
        private String default_address;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFull_address() {
            return full_address;
        }

        public void setFull_address(String full_address) {
            this.full_address = full_address;
        }

        public String getDefault_address() {
            return default_address;
        }

        /**
         * Setting it to "1" on one entry does not clear it on others; keeping a single default is
         * up to whoever fills the list.
         */
        public void setDefault_address(String default_address) {
            this.default_address = default_address;
        }
    }
}
