package com.example.xxmdb.bean;

import com.example.mylibrary.adapter.base.entity.AbstractExpandableItem;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;

/**
 * A group header of the expandable lists: a title, a subtitle (the running number in the FAQ
 * list, "" for dish categories) and the Level1Item rows under it. It starts collapsed.
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String title;
    public String subTitle;

    public Level0Item(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        // Type 0, the TYPE_LEVEL_0 of the expandable adapters.
        return 0;
    }
}
