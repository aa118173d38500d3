/*
 * Wraps a list of three-field ListBean entries as a mutable holder, and the list is null until set
 * and kept by reference.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * 商家行业分类
 */
public class ApiSJHYFL {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String scope_index;
        private String scope_name;
        private String is_del ;

        /**
         * Presets is_del, so a new ListBean reports getIs_del() as "0" instead of null, while
         * scope_index and scope_name stay null; a later setIs_del(null) replaces the "0" with
         * null.
         */
        public ListBean() {
            is_del = "0";
        }

        public String getScope_index() {
            return scope_index;
        }

        public void setScope_index(String scope_index) {
            this.scope_index = scope_index;
        }

        public String getScope_name() {
            return scope_name;
        }

        public void setScope_name(String scope_name) {
            this.scope_name = scope_name;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }
    }
}
