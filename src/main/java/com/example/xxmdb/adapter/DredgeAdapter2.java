/*
 * Shows PayRules2 rights in item_dredge2 rows. Each convert binds the icon and text fields to the
 * row, sets the rights name, and loads the rights picture URL into the icon through
 * DataUtils.MyGlide.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.PayRules2;
import com.example.xxmdb.tools.DataUtils;

public class DredgeAdapter2 extends BaseQuickAdapter<PayRules2, BaseViewHolder> {

    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.text_show)
    TextView textShow;

    public DredgeAdapter2() {
        super(R.layout.item_dredge2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRules2 item) {
        // Must run first so that imageIcon and textShow refer to this row's views.
        ButterKnife.bind(this, helper.itemView);
        textShow.setText(item.getRights_name());
        DataUtils.MyGlide(mContext, imageIcon, item.getRights_pic(), 2, true);
    }
}
