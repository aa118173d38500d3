package com.example.xxmdb.bean;

/**
 * Holder of the table type parsed from the data array of the table list. Only DataBean is used.
 */
public class ApiDESK {

    /**
     * One table: region id, name and number, the people range and type, and whether it is reserved,
     * with the reservation time.
     */
    public static class DataBean {

        private String region_id;
        private String region_name;
        private String region_number;
        private String min_people;
        private String max_people;
        private String type;
        private boolean subscribe;
        private String subscribe_time;

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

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

        public boolean isSubscribe() {
            return subscribe;
        }

        public void setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
        }

        public String getSubscribe_time() {
            return subscribe_time;
        }

        public void setSubscribe_time(String subscribe_time) {
            this.subscribe_time = subscribe_time;
        }
    }
}
