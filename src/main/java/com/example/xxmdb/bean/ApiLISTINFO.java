/*
 * Holds a two-level set meal reply: the outer list holds set meals, and each set meal holds its
 * own list of dishes, so a dish is reached through its meal. Every value, prices included, stays a
 * string, and nothing here converts, totals or checks it. The meal price is stored as its own
 * field and is not computed from its dishes.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of taocan/taoListInfo: the merchant's set meals, each with its dishes.
 */
public class ApiLISTINFO {

    /**
     * Starts null. setList stores the given reference, so later changes to that list show through
     * getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One set meal: id, name, price in cents as a string, and its dishes.
     */
    public static class ListBean {

        private String tao_can_id;
        private String tao_can_name;
        /**
         * Cents as text, e.g. "1250" is 12.50 once parsed and divided by 100. A non-numeric value
         * is stored without complaint and only fails where it is parsed.
         */
        private String tao_can_price;
        /**
         * Null until set. A meal with no dishes holds null or an empty list, depending on what was
         * set.
         */
        private List<DishesListBean> dishes_list;

        public String getTao_can_id() {
            return tao_can_id;
        }

        public void setTao_can_id(String tao_can_id) {
            this.tao_can_id = tao_can_id;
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

        public List<DishesListBean> getDishes_list() {
            return dishes_list;
        }

        public void setDishes_list(List<DishesListBean> dishes_list) {
            this.dishes_list = dishes_list;
        }

        /**
         * One dish in a set meal: id, name, price in cents as a string, and image URL.
         */
        public static class DishesListBean {

            private String dishes_id;
            private String dishes_name;
            /**
             * Same cents-as-text form as the meal price, e.g. "300" is 3.00.
             */
            private String dishes_price;
            private String dishes_url;

            public String getDishes_id() {
                return dishes_id;
            }

            public void setDishes_id(String dishes_id) {
                this.dishes_id = dishes_id;
            }

            public String getDishes_name() {
                return dishes_name;
            }

            public void setDishes_name(String dishes_name) {
                this.dishes_name = dishes_name;
            }

            public String getDishes_price() {
                return dishes_price;
            }

            public void setDishes_price(String dishes_price) {
                this.dishes_price = dishes_price;
            }

            public String getDishes_url() {
                return dishes_url;
            }

            public void setDishes_url(String dishes_url) {
                this.dishes_url = dishes_url;
            }
        }
    }
}
