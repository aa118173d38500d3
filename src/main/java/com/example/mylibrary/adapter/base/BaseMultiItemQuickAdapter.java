package com.example.mylibrary.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.example.mylibrary.adapter.base.entity.IExpandable;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows pick their layout by the item's type. Items that are IExpandable can be
 * expanded (their sub items are shown as the rows below them) and collapsed again.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    /**
     * Shows the sub items of the expandable item at position right below it.
     */
    @SuppressWarnings("unchecked")
    public void expand(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return;
        }
        IExpandable expandable = (IExpandable) item;
        if (expandable.isExpanded()) {
            return;
        }
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        if (subItems != null && !subItems.isEmpty()) {
            mData.addAll(position + 1, subItems);
            notifyItemRangeInserted(position + 1, subItems.size());
        }
        notifyItemChanged(position);
    }

    /**
     * Expands every collapsed expandable item of the list.
     */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i);
        }
    }

    /**
     * Hides the rows the expandable item at position shows below it (its sub items, and theirs).
     */
    public void collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return;
        }
        int count = collapseSubItems((IExpandable) item);
        mData.subList(position + 1, position + 1 + count).clear();
        notifyItemRangeRemoved(position + 1, count);
        notifyItemChanged(position);
    }

    /**
     * Marks the item and its expanded sub items collapsed; returns how many rows they showed.
     */
    private int collapseSubItems(IExpandable expandable) {
        int count = 0;
        List<?> subItems = expandable.getSubItems();
        if (subItems != null) {
            for (Object subItem : subItems) {
                count++;
                if (subItem instanceof IExpandable && ((IExpandable) subItem).isExpanded()) {
                    count += collapseSubItems((IExpandable) subItem);
                }
            }
        }
        expandable.setExpanded(false);
        return count;
    }

    /**
     * Removes the row; an expanded item takes its shown sub items with it, and a sub item is also
     * taken out of its parent, so a later collapse or expand stays in step.
     */
    @Override
    public void remove(int position) {
        T item = getItem(position);
        if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
            collapse(position);
        }
        for (int i = position - 1; i >= 0; i--) {
            T parent = mData.get(i);
            if (parent instanceof IExpandable) {
                List<?> subItems = ((IExpandable) parent).getSubItems();
                if (subItems != null && subItems.contains(item)) {
                    subItems.remove(item);
                    break;
                }
            }
        }
        super.remove(position);
    }
}
