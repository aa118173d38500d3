// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh v1): a FrameLayout that hosts its
// content child and keeps the refresh / load-more listeners in fields. It has no pull gesture;
// a refresh or load-more happens when the listener that was set is called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Called for a refresh; set by setOnRefreshListener or setOnRefreshLoadMoreListener. */
    private OnRefreshListener mRefreshListener;
    /** Called for the next page; set by setOnRefreshLoadMoreListener. */
    private OnLoadMoreListener mLoadMoreListener;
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
    }
}
