/*
 * Holds one recharge activity entry as four String fields, id, recharge amount, bonus amount and
 * rank, read and written only through plain getters and setters.
 */
package com.example.xxmdb.bean;

public class ApiCZLB {

    private String activity_id;
    /**
     * The amounts are kept as text. Summing recharge and bonus needs numeric parsing, because "+"
     * on these strings would concatenate them.
     */
    private String recharge_cash;
    private String give_cash;
    private String rank;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getRecharge_cash() {
        return recharge_cash;
    }

    public void setRecharge_cash(String recharge_cash) {
        this.recharge_cash = recharge_cash;
    }

    public String getGive_cash() {
        return give_cash;
    }

    public void setGive_cash(String give_cash) {
        this.give_cash = give_cash;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
