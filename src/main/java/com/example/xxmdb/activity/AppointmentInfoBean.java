/*
 * Getter and setter holder for one table's reservation data: its region name and number, people
 * range and type, then time slots that each hold a list of reservations. Field and accessor names
 * follow the reply's snake_case keys. Renaming them changes which keys a property-based JSON
 * parser fills. Every value except is_now is kept as text.
 */
package com.example.xxmdb.activity;

import java.util.List;

/**
 * Reply of subscribe/seatInfo: one table and its reservations grouped by time slot.
 */
public class AppointmentInfoBean {

    private String region_name;
    private String region_number;
    /**
     * min_people and max_people are strings, so they must be parsed before any comparison or
     * arithmetic.
     */
    private String min_people;
    private String max_people;
    private String type;
    /**
     * Left null when the key is absent, so callers must check it before iterating.
     */
    private List<SubscribeInfoEntity> subscribe_info;

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SubscribeInfoEntity> getSubscribe_info() {
        return subscribe_info;
    }

    public void setSubscribe_info(List<SubscribeInfoEntity> subscribe_info) {
        this.subscribe_info = subscribe_info;
    }

    /**
     * One time slot with its reservations.
     */
    public static class SubscribeInfoEntity {

        /**
         * The slot's label is kept as given and is never parsed here.
         */
        private String time;
        /**
         * A slot's reservations. This can be null like subscribe_info and needs the same check.
         */
        private List<InfoEntity> info;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<InfoEntity> getInfo() {
            return info;
        }

        public void setInfo(List<InfoEntity> info) {
            this.info = info;
        }

        /**
         * One reservation. subscribe_chose "0" means no set meal was chosen; tao_can_price is in
         * cents; subscribe_submit is when it was made; is_now marks the current one.
         */
        public static class InfoEntity {

            private String subscribe_time;
            private String subscribe_chose;
            private String tao_can_name;
            /**
             * Stored as text in cents, so "1500" reads as 15.00 once parsed and divided by 100.
             */
            private String tao_can_price;
            private String subscribe_submit;
            /**
             * A primitive, so it reads false whenever the reply leaves it out.
             */
            private boolean is_now;

            public String getSubscribe_time() {
                return subscribe_time;
            }

            public void setSubscribe_time(String subscribe_time) {
                this.subscribe_time = subscribe_time;
            }

            public String getSubscribe_chose() {
                return subscribe_chose;
            }

            public void setSubscribe_chose(String subscribe_chose) {
                this.subscribe_chose = subscribe_chose;
            }

            public String getTao_can_name() {
                return tao_can_name;
            }

            public void setTao_can_name(String tao_can_name) {
                this.tao_can_name = tao_can_name;
            }

            public String getTao_can_price() {
                return tao_can_price;
            }

            public void setTao_can_price(String tao_can_price) {
                this.tao_can_price = tao_can_price;
            }

            public String getSubscribe_submit() {
                return subscribe_submit;
            }

            public void setSubscribe_submit(String subscribe_submit) {
                this.subscribe_submit = subscribe_submit;
            }

            /**
             * Under bean naming rules, isIs_now and setIs_now describe the property is_now, which
             * matches the field and the key.
             */
            public boolean isIs_now() {
                return is_now;
            }

            public void setIs_now(boolean is_now) {
                this.is_now = is_now;
            }
        }
    }
}
