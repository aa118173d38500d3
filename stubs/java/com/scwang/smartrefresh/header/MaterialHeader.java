// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smartrefresh v1): a plain view
// that the layout keeps as its refresh header; it draws nothing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

public class MaterialHeader extends View {

    public MaterialHeader(Context context) {
        super(context);
    }
}
