/*
 * Holds the delivery staff reply as a list of people, each four strings with no logic. Nothing
 * here checks the phone format or builds the head image URL.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of distributionList: the merchant's delivery staff.
 */
public class EmployerManagerBean {

    /**
     * Null until set. setList keeps the given reference, so edits to that list show through
     * getList.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One delivery person: id, head image (a full URL or a path under the CDN), name and phone.
     */
    public static class ListEntity {

        private String distribution_id;
        /**
         * Either form is stored as set. A path such as "/img/a.png" needs the CDN prefix added by
         * the reader, while a value that is already a full URL is used as is.
         */
        private String distribution_head;
        private String distribution_name;
        private String distribution_phone;

        public String getDistribution_id() {
            return distribution_id;
        }

        public void setDistribution_id(String distribution_id) {
            this.distribution_id = distribution_id;
        }

        public String getDistribution_head() {
            return distribution_head;
        }

        public void setDistribution_head(String distribution_head) {
            this.distribution_head = distribution_head;
        }

        public String getDistribution_name() {
            return distribution_name;
        }

        public void setDistribution_name(String distribution_name) {
            this.distribution_name = distribution_name;
        }

        public String getDistribution_phone() {
            return distribution_phone;
        }

        public void setDistribution_phone(String distribution_phone) {
            this.distribution_phone = distribution_phone;
        }
    }
}
