/*
 * Pairs an is_able String with a list of ListBean entries, each holding four String values. The
 * class only stores and returns them, and no logic ties is_able to the list.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * 满减活动列表
 */
public class ApiMJHDLB {

    private String is_able;
    /**
     * Held by reference and null until set, so callers must check for null before iterating, and
     * edits made through the original list show up here.
     */
    private List<ListBean> list;

    public String getIs_able() {
        return is_able;
    }

    public void setIs_able(String is_able) {
        this.is_able = is_able;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String activity_id;
        private String merchant_activity_type;
        /**
         * man_cash and deduct_cash are text, so a pair like "100" and "20" must be parsed before
         * use, and nothing relates one to the other.
         */
        private String man_cash;
        private String deduct_cash;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getMerchant_activity_type() {
            return merchant_activity_type;
        }

        public void setMerchant_activity_type(String merchant_activity_type) {
            this.merchant_activity_type = merchant_activity_type;
        }

        public String getMan_cash() {
            return man_cash;
        }

        public void setMan_cash(String man_cash) {
            this.man_cash = man_cash;
        }

        public String getDeduct_cash() {
            return deduct_cash;
        }

        public void setDeduct_cash(String deduct_cash) {
            this.deduct_cash = deduct_cash;
        }
    }
}
