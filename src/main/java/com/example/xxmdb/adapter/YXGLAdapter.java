/*
 * Shows one activity per row: its name, plus an image that DataUtils.MyGlide loads from the
 * activity URL.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiHDLB;
import com.example.xxmdb.tools.DataUtils;

public class YXGLAdapter extends BaseQuickAdapter<ApiHDLB.ListBean,BaseViewHolder> {

    public YXGLAdapter() {
        super(R.layout.item_yxgl);
    }
    @Override
    protected void convert(BaseViewHolder helper, ApiHDLB.ListBean bean) {
        helper.setText(R.id.tv_title,bean.getActivity_name());
        ImageView imageView = helper.getView(R.id.iv_photo);
        // The trailing 1 is passed straight to MyGlide; ZFLBAdapter calls a different overload
        // with 0 and false.
        DataUtils.MyGlide(mContext,imageView,bean.getActivity_url(),1);
    }
}
