// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh v1): listener told when a refresh is
// asked for.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
