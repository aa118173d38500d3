package com.example.mylibrary.adapter.base.entity;

/**
 * A row of a BaseMultiItemQuickAdapter; the type picks the row's layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
