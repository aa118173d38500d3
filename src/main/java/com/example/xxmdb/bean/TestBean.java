package com.example.xxmdb.bean;

/**
 * A row of the simple pick lists: a name, an optional second value (age; the SKU property index
 * in ListSXDialog) and whether the row is selected. It starts unselected.
 */
public class TestBean {

    private String name;
    private String age;
    private boolean selected;

    public TestBean(String name) {
        this.name = name;
    }

    public TestBean(String name, String age) {
        this.name = name;
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
