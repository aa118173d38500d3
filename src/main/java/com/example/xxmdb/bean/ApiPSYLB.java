package com.example.xxmdb.bean;

/**
 * Delivery staff list. Only the row type is used, by PSYLBAdapter.
 */
public class ApiPSYLB {

    /**
     * One delivery person, shown by name.
     */
    public static class ListBean {

        private String distribution_name;

        public String getDistribution_name() {
            return distribution_name;
        }

        public void setDistribution_name(String distribution_name) {
            this.distribution_name = distribution_name;
        }
    }
}
