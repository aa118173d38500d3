package com.example.xxmdb.bean;

import java.util.List;

/**
 * One group of revenueRecord: a time header and the revenue entries under it.
 */
public class ApiTJLB {

    private String time;
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One revenue entry. type below 100 is income, 100 and up is an outgoing amount; it must be a
     * number. amount is in cents as a string; order_index opens the entry's details.
     */
    public static class ListBean {

        private String msg;
        private String time;
        private String type;
        private String amount;
        private String order_index;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrder_index() {
            return order_index;
        }

        public void setOrder_index(String order_index) {
            this.order_index = order_index;
        }
    }
}
