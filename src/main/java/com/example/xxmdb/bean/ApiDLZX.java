/*
 * Holds summary totals plus a list of per-merchant rows, each value set and read through plain
 * accessors with no computation. Counts and amounts here are primitive ints, so they start at 0
 * rather than null, and a missing value cannot be told apart from a real zero. Nothing recomputes
 * mer_count or mer_sum_price from mer_list, so the totals and the rows agree only if whoever fills
 * them makes them agree.
 */
package com.example.xxmdb.bean;

import java.util.List;

public class ApiDLZX {

    /**
     * These fields hold whole numbers only, up to 2147483647, so a caller summing rows should add
     * into a long. Two today_profit values of 2000000000 added as ints wrap to -294967296.
     */
    private int mer_count;
    private int mer_sum_price;
    private int mer_today_profit;

    private List<MerListBean> mer_list;

    public int getMer_count() {
        return mer_count;
    }

    public void setMer_count(int mer_count) {
        this.mer_count = mer_count;
    }

    public int getMer_sum_price() {
        return mer_sum_price;
    }

    public void setMer_sum_price(int mer_sum_price) {
        this.mer_sum_price = mer_sum_price;
    }

    public int getMer_today_profit() {
        return mer_today_profit;
    }

    public void setMer_today_profit(int mer_today_profit) {
        this.mer_today_profit = mer_today_profit;
    }

    public List<MerListBean> getMer_list() {
        return mer_list;
    }

    public void setMer_list(List<MerListBean> mer_list) {
        this.mer_list = mer_list;
    }

    /**
     * Per-merchant row: identifiers and text fields are Strings that start null, while the order
     * count, order price and profit are ints that start at 0. getMer_list returns the stored list
     * itself, so changes a caller makes to it show up here.
     */
    public static class MerListBean {
        private String merchant_id;
        private String merchant_name;
        private String merchant_address;
        private String merchant_county;
        private String logo;
        private int total_order_count;
        private String audit_time;
        private int total_order_price;
        private int today_profit;
        private String consumer_id;

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMerchant_address() {
            return merchant_address;
        }

        public void setMerchant_address(String merchant_address) {
            this.merchant_address = merchant_address;
        }

        public String getMerchant_county() {
            return merchant_county;
        }

        public void setMerchant_county(String merchant_county) {
            this.merchant_county = merchant_county;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getTotal_order_count() {
            return total_order_count;
        }

        public void setTotal_order_count(int total_order_count) {
            this.total_order_count = total_order_count;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public int getTotal_order_price() {
            return total_order_price;
        }

        public void setTotal_order_price(int total_order_price) {
            this.total_order_price = total_order_price;
        }

        public int getToday_profit() {
            return today_profit;
        }

        public void setToday_profit(int today_profit) {
            this.today_profit = today_profit;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public void setConsumer_id(String consumer_id) {
            this.consumer_id = consumer_id;
        }
    }
}
