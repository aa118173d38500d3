// Stand-in for hongyangAndroid's TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout showing
// the views of a TagAdapter. A tap toggles the tag's selected state (View.setSelected, so tag
// backgrounds use state_selected) and then calls the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /** Drops the current tags and adds one view per adapter item. */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            boolean selected = preChecked.contains(i);
            tagView.setSelected(selected);
            if (selected) {
                mSelectedView.add(i);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(tagView, position);
                }
            });
        }
    }

    private void onTagTapped(View tagView, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            tagView.setSelected(false);
        } else {
            mSelectedView.add(position);
            tagView.setSelected(true);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tagView, position, this);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
