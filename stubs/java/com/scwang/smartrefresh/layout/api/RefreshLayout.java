// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh v1): the layout type handed to the
// refresh and load-more listeners. The callers only receive it, they call nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
