package com.example.xxmdb.tools;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout manager for picture grids placed inside a scrolling page: with a wrap_content
 * RecyclerView it measures all its rows, so the grid takes its full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
