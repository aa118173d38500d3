// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh v1): a FrameLayout that hosts its
// content child and keeps the refresh / load-more listeners in fields. It has no pull gesture;
// a refresh happens when the listener that was set is called. As the library's auto load-more does,
// its content (a list, or a scroll view) scrolled down to its end asks for the next page.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Called for a refresh; set by setOnRefreshListener or setOnRefreshLoadMoreListener. */
    private OnRefreshListener mRefreshListener;
    /** Called for the next page; set by setOnRefreshLoadMoreListener. */
    private OnLoadMoreListener mLoadMoreListener;
    /** True from a load-more request until finishLoadMore. */
    private boolean mLoading;
    /** The header given by setRefreshHeader. It is kept, not shown. */
    private View mRefreshHeader;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    public void setRefreshHeader(View header) {
        mRefreshHeader = header;
    }

    /**
     * What the library does when the user pulls up at the end of the content: asks the load-more
     * listener for the next page. Returns false when none is set. (Called by the host, for the user.)
     */
    public boolean autoLoadMore() {
        if (mLoadMoreListener == null) return false;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /** Ends a refresh. Nothing is shown while refreshing here, so there is nothing to hide. */
    public void finishRefresh() {
    }

    /** Ends a load-more. Nothing is shown while loading here, so there is nothing to hide. */
    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView list, int dx, int dy) {
                    if (dy > 0) loadMoreAtEnd(list);
                }
            });
        } else {
            // a scroll view (NestedScrollView, ScrollView) holding the list
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY) loadMoreAtEnd(v);
            });
        }
    }

    private void loadMoreAtEnd(View content) {
        if (!mLoading && mLoadMoreListener != null && !content.canScrollVertically(1)) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }
}
