package com.example.xxmdb.bean;

/**
 * Goods details. Only the name/value rows are used, by SPXQLBAdapter.
 */
public class ApiSPXQ {

    /**
     * One detail row: a name and its value.
     */
    public static class InfoBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
