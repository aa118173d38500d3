/*
 * Shows a two-level expandable list: header rows with a title, a subtitle and an arrow, and child
 * rows with HTML text. The constructor maps each item type to a layout. convert then branches on
 * the holder's view type and casts the item to the matching entity class. Tapping a header expands
 * or collapses it at its current adapter position.
 */
package com.example.xxmdb.adapter;

import android.text.Html;
import android.view.View;

import com.example.mylibrary.adapter.base.BaseMultiItemQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.Level0Item;
import com.example.xxmdb.bean.Level1Item;

import java.util.List;

public class CJWTExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Header and child item types; the constructor registers each with its layout, and convert's
     * switch uses them to choose the cast and binding.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;


    public CJWTExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_cjwt1);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                holder.setText(R.id.title, lv0.title)
                        .setText(R.id.tv_bs, lv0.subTitle)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.icon_up : R.mipmap.icon_down);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind. Expanding or
                        // collapsing other headers shifts positions after this row was bound.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                // dishes_name is parsed as HTML so that its markup renders as styled text.
                holder.setText(R.id.tv_text, Html.fromHtml(lv1.dishes_name));
                break;
            // Any other view type is left unbound.
            default:
                break;
        }
    }
}
