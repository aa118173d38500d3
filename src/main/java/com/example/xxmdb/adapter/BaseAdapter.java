/*
 * Abstract adapter base that sends convert to the subclass's bind and keeps the RecyclerView it
 * was given. It can install a shared empty layout on that list and ignores null batches passed to
 * addData.
 */
package com.example.xxmdb.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;

import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Stored from the constructor and used as the parent when the empty layout is installed.
     */
    RecyclerView mRecyclerView;

    public BaseAdapter(int layoutResId, List<T> data, RecyclerView mRecyclerView) {
        super(layoutResId, data);
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * When empty is true, the common empty layout is attached to the given RecyclerView so that an
     * empty list shows that placeholder.
     */
    public BaseAdapter(int layoutResId, List<T> data, RecyclerView mRecyclerView, boolean empty) {
        this(layoutResId, data, mRecyclerView);
        if (empty) {
            setEmptyView(R.layout.common_empty_view, mRecyclerView);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, T item) {
        bind(helper, item);
    }

    public abstract void bind(BaseViewHolder helper, T item);


    /**
     * A null collection is dropped here instead of being passed to the base addData.
     */
    @Override
    public void addData(Collection<? extends T> newData) {
        if (newData != null) {
            super.addData(newData);
        }
    }


}
