// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh v1): listener told when the next page
// is asked for.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
