package com.example.mylibrary.adapter.base.entity;

import java.util.List;

/**
 * A row that can show its sub items as the rows right below it.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
