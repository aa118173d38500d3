/*
 * Binds one selectable dish row: name, formatted price, a checkbox kept in step with the bean's
 * selected flag, an amount stepper, and a photo.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.example.mylibrary.AmountView;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiZPLB;
import com.example.xxmdb.tools.DataUtils;
import com.orhanobut.logger.Logger;

public class XZSPAdapter extends BaseQuickAdapter<ApiZPLB.ListBean, BaseViewHolder> {

    public XZSPAdapter() {
        super(R.layout.item_xzsp2);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHooder, ApiZPLB.ListBean testBean) {
        baseViewHooder.setText(R.id.tv_title,testBean.getDishes_name())
                .setText(R.id.tv_price,"￥"+ DataUtils.mprice(testBean.getDishes_price()));
        CheckBox single_checkBox =(CheckBox) baseViewHooder.getView(R.id.single_checkBox);
        // The old listener is removed before setChecked, so restoring the checked state on a
        // recycled view does not write it into the bean the view showed before.
        single_checkBox.setOnCheckedChangeListener(null);
        single_checkBox.setChecked(testBean.isSelected());
        // The check state is written straight into the bean, so the selection lives in the data
        // list and is kept when views are recycled.
        single_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    testBean.setSelected(true);
                }else {
                    testBean.setSelected(false);
                }
            }
        });
        AmountView  amount_view =(AmountView) baseViewHooder.getView(R.id.amount_view);
        // The stepper's storage value is set to Integer.MAX_VALUE. Amount changes are only logged
        // and are not stored in the bean.
        amount_view.setGoods_storage(Integer.MAX_VALUE);
        amount_view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, long amount) {
                Logger.d(amount);
            }
        });
        ImageView iv_photo = (ImageView) baseViewHooder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, iv_photo, testBean.getDishes_url(),0);
    }

}
