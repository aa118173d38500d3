/*
 * Lists selectable categories, each with a name, an icon and a check image that follows the item's
 * selected flag.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiZFLB;
import com.example.xxmdb.tools.DataUtils;

public class ZFLBAdapter extends BaseQuickAdapter<ApiZFLB,BaseViewHolder> {
    public ZFLBAdapter() {
        super(R.layout.item_zflb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiZFLB zflb) {
        helper.setText(R.id.tv_name,zflb.getClass_name());
        ImageView mIvImg=helper.getView(R.id.iv_img);
        ImageView mCheckBox=helper.getView(R.id.checkBox);

        // Both branches set the image, so a recycled row never keeps the previous item's check
        // state.
        if (zflb.isSelected()){
            mCheckBox.setImageResource(R.drawable.checkbox_true);
        }else {
            mCheckBox.setImageResource(R.drawable.checkbox_false);
        }
        // This overload takes 0 and false, while YXGLAdapter calls MyGlide with a single 1.
        DataUtils.MyGlide(mContext,mIvImg,zflb.getIcon(),0,false);
    }
}
