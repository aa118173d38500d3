/*
 * Holds one attribute group, an id and a title plus a list of ListBean entries, as a mutable bean
 * whose getters and setters only read and write fields with no checks or copying, so a list passed
 * to setList is shared with the caller and stays null until set.
 */
package com.example.xxmdb.bean;

import java.util.List;

public class ApiSXLB{

    private String attributes_id;
    private String attributes_title;
    private List<ListBean> list;

    public String getAttributes_id() {
        return attributes_id;
    }

    public void setAttributes_id(String attributes_id) {
        this.attributes_id = attributes_id;
    }

    public String getAttributes_title() {
        return attributes_title;
    }

    public void setAttributes_title(String attributes_title) {
        this.attributes_title = attributes_title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry carries its own id and name plus a selected value kept as text; nothing here
     * interprets that string, so callers decide which values count as selected.
     */
    public static class ListBean  {
        private String attributes_son_id;
        private String attributes_name;
        private String selected;

        public String getAttributes_son_id() {
            return attributes_son_id;
        }

        public void setAttributes_son_id(String attributes_son_id) {
            this.attributes_son_id = attributes_son_id;
        }

        public String getAttributes_name() {
            return attributes_name;
        }

        public void setAttributes_name(String attributes_name) {
            this.attributes_name = attributes_name;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }
}
