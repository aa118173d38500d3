/*
 * A row holder for BaseQuickAdapter that caches views found by id and sets text, images and child
 * click handlers on them; each setter returns the holder so the calls chain.
 */
package com.example.mylibrary.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a BaseQuickAdapter: finds the row's views once and sets them in chainable calls.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each id is looked up once per holder; holders are reused for other rows but keep the same
     * itemView, so the cache stays valid.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Set by BaseQuickAdapter.createBaseViewHolder; addOnClickListener reads the child click
     * listener through it when a click happens.
     */
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a view of some other type fails with a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * A click on any of these child views goes to the adapter's OnItemChildClickListener, with the
     * row's position.
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            getView(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up at click time, so a listener set after binding and the row's
                    // current position are both used.
                    int position = getAdapterPosition();
                    if (adapter != null && adapter.mOnItemChildClickListener != null
                            && position != RecyclerView.NO_POSITION) {
                        adapter.mOnItemChildClickListener.onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }
}
