package com.example.xxmdb.bean;

import java.util.List;

/**
 * Details reply; only its info rows are used.
 */
public class ApiXQXX {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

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
