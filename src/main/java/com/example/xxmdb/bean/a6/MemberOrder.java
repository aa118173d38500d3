/*
 * A mutable pair of strings, a rank index and a rank name, accessed only through its getters and
 * setters.
 */
package com.example.xxmdb.bean.a6;

public class MemberOrder {

    private String rank_index;
    private String rank_name;

    public String getRank_index() {
        return rank_index;
    }

    public void setRank_index(String rank_index) {
        this.rank_index = rank_index;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}
