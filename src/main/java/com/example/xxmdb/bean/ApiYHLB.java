package com.example.xxmdb.bean;

/**
 * Bank card list. Only the row type is used, by YHKLBAdapter.
 */
public class ApiYHLB {

    /**
     * One bank card: bank name, card number and the bank logo URL.
     */
    public static class DataBean {

        private String card_bank;
        private String card_number;
        private String cardLogo;

        public String getCard_bank() {
            return card_bank;
        }

        public void setCard_bank(String card_bank) {
            this.card_bank = card_bank;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getCardLogo() {
            return cardLogo;
        }

        public void setCardLogo(String cardLogo) {
            this.cardLogo = cardLogo;
        }
    }
}
