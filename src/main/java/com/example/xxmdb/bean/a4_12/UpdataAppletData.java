package com.example.xxmdb.bean.a4_12;

/**
 * One choice in the mini program update dialog, shown by name.
 */
public class UpdataAppletData {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
