/*
 * Holds a list of records made of subscribe_* fields: ApiYYJL wraps one list of ListBean rows, and
 * each ListBean carries flat String fields plus one nested SubscribeInfoBean. Beyond getters and
 * setters there is no logic, and no call order is enforced. Every value, including times, counts
 * and prices, is kept as a String and nothing is validated, so callers must parse values and check
 * them for null.
 */
package com.example.xxmdb.bean;

import java.util.List;

public class ApiYYJL {
    /**
     * Null until setList is called, and getList returns this same reference rather than a copy, so
     * a change made through it is seen by every holder of this object; check an incoming list for
     * both null and size zero.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list. All fields start null and stay so unless a setter assigns them, and no
     * field is derived from another, so subscribe_time, subscribe_datetime and start_time are
     * independent values that may disagree.
     */
    public static class ListBean {
        private String subscribe_id;
        private String subscribe_time;
        private String subscribe_datetime;
        private String subscribe_chose;
        /**
         * subscribe_number is text, not a number; a null, empty or non-numeric value would make
         * Integer.parseInt throw, so guard before parsing it.
         */
        private String subscribe_number;
        private String subscribe_name;
        private String subscribe_phone;
        private String subscribe_remark;
        private String subscribe_submit;
        private String subscribe_cancel;
        private String subscribe_cash;
        private String subscribe_seat_id;
        /**
         * The only field that is not a String: a nested object whose region_id, region_number,
         * region_url and classify_id match ApiZHLB2's fields by name, though the two types are
         * unrelated. It is null when absent, so a chained call such as
         * getSubscribe_info().getRegion_name() needs a null check first.
         */
        private SubscribeInfoBean subscribe_info;
        /**
         * taocan_name and tao_can_price are spelled differently, and each accessor follows its own
         * field's spelling exactly.
         */
        private String taocan_name;
        /**
         * Price is text, so parse it before arithmetic: in Java "12" + "3" gives "123", not 15.
         */
        private String tao_can_price;
        private String catch_status;
        private String start_time;
        /**
         * subscribe_status and catch_status are status strings; compare them with equals, not ==,
         * because two equal strings need not be the same object.
         */
        private String subscribe_status;

        public String getSubscribe_status() {
            return subscribe_status;
        }

        public void setSubscribe_status(String subscribe_status) {
            this.subscribe_status = subscribe_status;
        }

        public String getSubscribe_id() {
            return subscribe_id;
        }

        public void setSubscribe_id(String subscribe_id) {
            this.subscribe_id = subscribe_id;
        }

        public String getSubscribe_time() {
            return subscribe_time;
        }

        public void setSubscribe_time(String subscribe_time) {
            this.subscribe_time = subscribe_time;
        }

        public String getSubscribe_datetime() {
            return subscribe_datetime;
        }

        public String getCatch_status() {
            return catch_status;
        }

        public void setCatch_status(String catch_status) {
            this.catch_status = catch_status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setSubscribe_datetime(String subscribe_datetime) {
            this.subscribe_datetime = subscribe_datetime;
        }

        public String getSubscribe_chose() {
            return subscribe_chose;
        }

        public void setSubscribe_chose(String subscribe_chose) {
            this.subscribe_chose = subscribe_chose;
        }

        public String getSubscribe_number() {
            return subscribe_number;
        }

        public void setSubscribe_number(String subscribe_number) {
            this.subscribe_number = subscribe_number;
        }

        public String getSubscribe_name() {
            return subscribe_name;
        }

        public void setSubscribe_name(String subscribe_name) {
            this.subscribe_name = subscribe_name;
        }

        public String getSubscribe_phone() {
            return subscribe_phone;
        }

        public void setSubscribe_phone(String subscribe_phone) {
            this.subscribe_phone = subscribe_phone;
        }

        public String getSubscribe_remark() {
            return subscribe_remark;
        }

        public void setSubscribe_remark(String subscribe_remark) {
            this.subscribe_remark = subscribe_remark;
        }

        public String getSubscribe_submit() {
            return subscribe_submit;
        }

        public void setSubscribe_submit(String subscribe_submit) {
            this.subscribe_submit = subscribe_submit;
        }

        public String getSubscribe_cancel() {
            return subscribe_cancel;
        }

        public void setSubscribe_cancel(String subscribe_cancel) {
            this.subscribe_cancel = subscribe_cancel;
        }

        public String getSubscribe_cash() {
            return subscribe_cash;
        }

        public void setSubscribe_cash(String subscribe_cash) {
            this.subscribe_cash = subscribe_cash;
        }

        public String getSubscribe_seat_id() {
            return subscribe_seat_id;
        }

        public void setSubscribe_seat_id(String subscribe_seat_id) {
            this.subscribe_seat_id = subscribe_seat_id;
        }

        public SubscribeInfoBean getSubscribe_info() {
            return subscribe_info;
        }

        public void setSubscribe_info(SubscribeInfoBean subscribe_info) {
            this.subscribe_info = subscribe_info;
        }

        public String getTaocan_name() {
            return taocan_name;
        }

        public void setTaocan_name(String taocan_name) {
            this.taocan_name = taocan_name;
        }

        public String getTao_can_price() {
            return tao_can_price;
        }

        public void setTao_can_price(String tao_can_price) {
            this.tao_can_price = tao_can_price;
        }

        /**
         * Nested details for one row; like its parent, a plain holder whose fields all default to
         * null.
         */
        public static class SubscribeInfoBean {
            private String type;
            /**
             * min_people and max_people are strings, so comparing them directly is lexicographic:
             * "10".compareTo("9") is negative although 10 > 9, so parse both before checking a
             * count against the range.
             */
            private String min_people;
            private String max_people;
            private String region_url;
            private String region_name;
            private String region_number;
            private String classify_id;
            private String region_id;
            private String add_time;
            /**
             * is_del is a String rather than a boolean, so a check must compare it with equals
             * against a text value; null here means the field was never set, not false.
             */
            private String is_del;

            public String getRegion_id() {
                return region_id;
            }

            public void setRegion_id(String region_id) {
                this.region_id = region_id;
            }

            public String getClassify_id() {
                return classify_id;
            }

            public void setClassify_id(String classify_id) {
                this.classify_id = classify_id;
            }

            public String getRegion_number() {
                return region_number;
            }

            public void setRegion_number(String region_number) {
                this.region_number = region_number;
            }

            public String getMin_people() {
                return min_people;
            }

            public void setMin_people(String min_people) {
                this.min_people = min_people;
            }

            public String getMax_people() {
                return max_people;
            }

            public void setMax_people(String max_people) {
                this.max_people = max_people;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getRegion_url() {
                return region_url;
            }

            public void setRegion_url(String region_url) {
                this.region_url = region_url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }
        }
    }
}
