/*
 * Holds a nested listing: a top list of ListBean groups, each carrying its own dishes_list of
 * DishesListBean entries. Every value is set and read through plain accessors that do no checking
 * or conversion. Most fields are Strings that start null; the two booleans start false. The
 * getters for both lists return the stored List instance itself, so callers walking groups and
 * then their entries see and can change the same objects held here, and must check each list for
 * null first.
 */
package com.example.xxmdb.bean;

import java.util.List;

public class ApiDISHES {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Group entry whose dishes_classify_id and dishes_merchant_id also appear on each
     * DishesListBean. Nothing here keeps the two copies in step, so code that edits one must
     * update the other itself.
     */
    public static class ListBean {

        private String del_time;
        private String dishes_classify_id;
        private String dishes_merchant_id;
        private String dishes_del;
        private List<DishesListBean> dishes_list;
        private String dishes_classify_name;

        public void setChoosed(boolean isChoosed) {
            this.isChoosed = isChoosed;
        }

        /**
         * Boolean flag that defaults to false. The accessors are named isChoosed and setChoosed,
         * so under JavaBeans naming the property is "choosed" while the field is "isChoosed". That
         * difference matters to any tool that binds by field name rather than by accessor name.
         */
        private boolean isChoosed;
        public boolean isChoosed() {
            return isChoosed;
        }

        public String getDishes_classify_name() {
            return dishes_classify_name;
        }

        public void setDishes_classify_name(String dishes_classify_name) {
            this.dishes_classify_name = dishes_classify_name;
        }

        public String getDishes_classify_id() {
            return dishes_classify_id;
        }

        public void setDishes_classify_id(String dishes_classify_id) {
            this.dishes_classify_id = dishes_classify_id;
        }

        public String getDel_time() {
            return del_time;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }

        public String getDishes_merchant_id() {
            return dishes_merchant_id;
        }

        public void setDishes_merchant_id(String dishes_merchant_id) {
            this.dishes_merchant_id = dishes_merchant_id;
        }

        public String getDishes_del() {
            return dishes_del;
        }

        public void setDishes_del(String dishes_del) {
            this.dishes_del = dishes_del;
        }

        public List<DishesListBean> getDishes_list() {
            return dishes_list;
        }

        public void setDishes_list(List<DishesListBean> dishes_list) {
            this.dishes_list = dishes_list;
        }

        /**
         * Entry within a group's dishes_list. It carries both a boolean is_status and a String
         * dishes_status, which are stored independently, so setting one does not change the other.
         */
        public static class DishesListBean {
            private String dishes_classify_id;
            private String dishes_id;
            private String dishes_merchant_id;
            private String dishes_sale;
            private String dishes_send;
            private String dishes_url;
            private String dishes_limit;
            private String dishes_count;
            private String attributes_id;
            /**
             * Primitive boolean, so a missing value reads as false rather than null. Its getter is
             * isIs_status because the JavaBeans is-prefix is added to the field name as written.
             */
            private boolean is_status;
            private String dishes_classify_name;
            private String dishes_desc;

            public boolean isIs_status() {
                return is_status;
            }

            public void setIs_status(boolean is_status) {
                this.is_status = is_status;
            }

            public String getDishes_classify_name() {
                return dishes_classify_name;
            }

            public void setDishes_classify_name(String dishes_classify_name) {
                this.dishes_classify_name = dishes_classify_name;
            }

            public String getDishes_desc() {
                return dishes_desc;
            }

            public void setDishes_desc(String dishes_desc) {
                this.dishes_desc = dishes_desc;
            }
            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            private String sku_id;

            public String getDishes_status() {
                return dishes_status;
            }

            public void setDishes_status(String dishes_status) {
                this.dishes_status = dishes_status;
            }

            private String dishes_status;

            public String getDishes_name() {
                return dishes_name;
            }

            public void setDishes_name(String dishes_name) {
                this.dishes_name = dishes_name;
            }

            private String dishes_name;

            public String getAttributes_id() {
                return attributes_id;
            }

            public void setAttributes_id(String attributes_id) {
                this.attributes_id = attributes_id;
            }

            /**
             * Price, count, limit, sale and send are all Strings, so a caller comparing count
             * against limit must parse both. Parsed, "3" and "5" compare as 3 < 5, while plain
             * string order would put "10" before "5".
             */
            private String dishes_price;

            public String getDishes_price() {
                return dishes_price;
            }

            public void setDishes_price(String dishes_price) {
                this.dishes_price = dishes_price;
            }

            public String getDishes_merchant_id() {
                return dishes_merchant_id;
            }

            public void setDishes_merchant_id(String dishes_merchant_id) {
                this.dishes_merchant_id = dishes_merchant_id;
            }

            public String getDishes_sale() {
                return dishes_sale;
            }

            public void setDishes_sale(String dishes_sale) {
                this.dishes_sale = dishes_sale;
            }

            public String getDishes_send() {
                return dishes_send;
            }

            public void setDishes_send(String dishes_send) {
                this.dishes_send = dishes_send;
            }

            public String getDishes_id() {
                return dishes_id;
            }

            public void setDishes_id(String dishes_id) {
                this.dishes_id = dishes_id;
            }

            public String getDishes_classify_id() {
                return dishes_classify_id;
            }

            public void setDishes_classify_id(String dishes_classify_id) {
                this.dishes_classify_id = dishes_classify_id;
            }

            public String getDishes_url() {
                return dishes_url;
            }

            public void setDishes_url(String dishes_url) {
                this.dishes_url = dishes_url;
            }

            public String getDishes_count() {
                return dishes_count;
            }

            public void setDishes_count(String dishes_count) {
                this.dishes_count = dishes_count;
            }

            public String getDishes_limit() {
                return dishes_limit;
            }

            public void setDishes_limit(String dishes_limit) {
                this.dishes_limit = dishes_limit;
            }
        }
    }
}
