/*
 * Holds two lists side by side, choiceList of ChoiceListEntity and taocanList of TaocanListEntity,
 * each null until its setter is called. Both entity types are plain holders: String fields for the
 * data plus one boolean is_status that starts false. The two lists are independent, and the class
 * keeps no link or index between a choice and a taocan entry.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * 预约列表
 */
public class AppointmentListBean {

    /**
     * getChoiceList and getTaocanList return the stored references, so a caller that clears or
     * adds to them changes this object; check both for null before iterating.
     */
    private List<ChoiceListEntity> choiceList;
    private List<TaocanListEntity> taocanList;

    public List<ChoiceListEntity> getChoiceList() {
        return choiceList;
    }

    public void setChoiceList(List<ChoiceListEntity> choiceList) {
        this.choiceList = choiceList;
    }

    public List<TaocanListEntity> getTaocanList() {
        return taocanList;
    }

    public void setTaocanList(List<TaocanListEntity> taocanList) {
        this.taocanList = taocanList;
    }

    public static class TaocanListEntity {
        private String tao_can_id;
        private String merchant_id;
        /**
         * Price is a String; parse it before arithmetic or numeric sorting.
         */
        private String tao_can_price;
        private String tao_can_name;
        private String tao_can_content;
        private String add_time;
        /**
         * is_del is a String, unlike is_status, so the two flag-like fields are tested
         * differently: is_status directly, is_del with equals against a text value.
         */
        private String is_del;
        /**
         * is_status is a primitive boolean, so it reads false until setIs_status(true) is called;
         * its accessor follows the isX pattern, which gives the name isIs_status.
         */
        private boolean is_status;

        public String getTao_can_id() {
            return tao_can_id;
        }

        public void setTao_can_id(String tao_can_id) {
            this.tao_can_id = tao_can_id;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getTao_can_price() {
            return tao_can_price;
        }

        public void setTao_can_price(String tao_can_price) {
            this.tao_can_price = tao_can_price;
        }

        public String getTao_can_name() {
            return tao_can_name;
        }

        public void setTao_can_name(String tao_can_name) {
            this.tao_can_name = tao_can_name;
        }

        public String getTao_can_content() {
            return tao_can_content;
        }

        public void setTao_can_content(String tao_can_content) {
            this.tao_can_content = tao_can_content;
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

        public boolean isIs_status() {
            return is_status;
        }

        public void setIs_status(boolean is_status) {
            this.is_status = is_status;
        }
    }

    public static class ChoiceListEntity {

        private String choice_id;
        private String mer_id;
        private String choice_text;
        /**
         * start_time and end_time are separate strings and nothing checks that start comes before
         * end; comparing them as text orders them correctly only when both use the same
         * fixed-width format.
         */
        private String start_time;
        private String end_time;
        private String choice_type;
        private String is_del;
        private String choice_chose;
        /**
         * Same rule as TaocanListEntity.is_status: false by default and changed only by
         * setIs_status.
         */
        private boolean is_status;

        public String getChoice_id() {
            return choice_id;
        }

        public void setChoice_id(String choice_id) {
            this.choice_id = choice_id;
        }

        public String getMer_id() {
            return mer_id;
        }

        public void setMer_id(String mer_id) {
            this.mer_id = mer_id;
        }

        public String getChoice_text() {
            return choice_text;
        }

        public void setChoice_text(String choice_text) {
            this.choice_text = choice_text;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getChoice_type() {
            return choice_type;
        }

        public void setChoice_type(String choice_type) {
            this.choice_type = choice_type;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getChoice_chose() {
            return choice_chose;
        }

        public void setChoice_chose(String choice_chose) {
            this.choice_chose = choice_chose;
        }

        public boolean isIs_status() {
            return is_status;
        }

        public void setIs_status(boolean is_status) {
            this.is_status = is_status;
        }
    }
}
