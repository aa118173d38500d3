package com.example.xxmdb.bean;

/**
 * Balance details. Only the row type is used, by YEMXAdapter.
 */
public class ApiYEMX {

    /**
     * One balance change. type below 100 is income, 100 and up is spending; it must be a number, as
     * the adapter parses it. amount is in cents as a string.
     */
    public static class ListBean {

        private String msg;
        private String time;
        private String type;
        private String amount;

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
    }
}
