/*
 * Shows saved addresses (ApiDZLB.ListBean) in item_dzlb rows with contact, phone and full address,
 * plus an icon marking the default one and three tappable views. Taps pass the address id, and for
 * delete and default also the row position, to an OnAddressPickerSureListener set through
 * setOnAddressPickerSure. If no listener is set, taps do nothing.
 */
package com.example.xxmdb.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDZLB;

public class DZLBAdapter extends BaseQuickAdapter<ApiDZLB.ListBean, BaseViewHolder> {

    /**
     * Reassigned on every convert, so these hold the most recently bound row's views; each
     * listener below captures its own row's bean and holder instead of reading these fields later.
     */
    TextView tvBianji;
    ImageView tvDelete;
    TextView tvMoren;

    public DZLBAdapter() {
        super(R.layout.item_dzlb);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final ApiDZLB.ListBean testBean) {
        viewHolder.setText(R.id.tv_name, testBean.getContacts()).
                setText(R.id.tv_phone, testBean.getPhone()).
                setText(R.id.tv_dz, testBean.getFull_address());

        tvBianji = viewHolder.getView(R.id.tv_bianji);
        tvDelete = viewHolder.getView(R.id.tv_delete);
        tvMoren = viewHolder.getView(R.id.tv_moren);

//        是否是默认地址
        if (testBean.getDefault_address().equals("1")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.sl_true);
            tvMoren.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.sl_false);
            tvMoren.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
//        编辑
        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnAddressPickerSureListener != null) {
                    mOnAddressPickerSureListener.onBianjiClick(testBean.getAddress_id());
                }
            }
        });
//        删除
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnAddressPickerSureListener != null) {
                    // getPosition is read at tap time, so it gives where the row sits then, not
                    // where it was when bound.
                    mOnAddressPickerSureListener.onDeleteClick(testBean.getAddress_id(), viewHolder.getPosition());
                }
            }
        });
//        设置默认地址
        tvMoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnAddressPickerSureListener != null) {
                    mOnAddressPickerSureListener.onCheckBoxClick(testBean.getAddress_id(), viewHolder.getPosition());
                }
            }
        });
    }

    //接口，为了响应点击事件
    public interface OnAddressPickerSureListener {
        void onDeleteClick(String id, int position);

        void onBianjiClick(String id);

        void onCheckBoxClick(String id, int position);
    }

    /**
     * Null until setOnAddressPickerSure is called; the click handlers check it on each tap, so the
     * listener may be set after rows are already bound.
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;

    public void setOnAddressPickerSure(OnAddressPickerSureListener onAddressPickerSure) {
        this.mOnAddressPickerSureListener = onAddressPickerSure;
    }

}
