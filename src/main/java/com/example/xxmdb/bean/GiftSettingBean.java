/*
 * Holds a two-level tree: a top list of dish categories, each with a name and its own list of
 * dishes, and each dish with five text fields. Every class is a plain mutable holder with a
 * no-argument constructor and a getter and setter per field. A parser or caller fills it field by
 * field, and nothing here is checked or derived.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of getDishList: the merchant's dishes by category, to pick a gift dish from.
 */
public class GiftSettingBean {

    /**
     * Null until setList is called; getList hands back this same list object, so changes made
     * through it show here too.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One dish category with its dishes.
     */
    public static class ListEntity {

        private String dishes_classify_name;
        /**
         * Left unset, this stays null rather than empty, so a reader must check it before looping
         * over a category's dishes.
         */
        private List<DishesEntity> dishes;

        public String getDishes_classify_name() {
            return dishes_classify_name;
        }

        public void setDishes_classify_name(String dishes_classify_name) {
            this.dishes_classify_name = dishes_classify_name;
        }

        public List<DishesEntity> getDishes() {
            return dishes;
        }

        public void setDishes(List<DishesEntity> dishes) {
            this.dishes = dishes;
        }

        /**
         * One dish: id, name, price in cents, sales count and image URL.
         */
        public static class DishesEntity {

            private String dishes_id;
            private String dishes_name;
            /**
             * Kept as text like every field here, so a caller doing arithmetic must parse it and
             * handle a blank or non-numeric value.
             */
            private String dishes_price;
            private String dishes_sale;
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

            public String getDishes_sale() {
                return dishes_sale;
            }

            public void setDishes_sale(String dishes_sale) {
                this.dishes_sale = dishes_sale;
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
