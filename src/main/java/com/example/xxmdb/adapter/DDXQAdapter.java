/*
 * Binds the dish rows of an order detail: the name, the formatted price, the count prefixed with
 * X, and the image loaded through DataUtils.MyGlide. A listener for order and dish clicks can be
 * stored through setMyOnClickListener.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDDXQ;
import com.example.xxmdb.tools.DataUtils;

public class DDXQAdapter extends BaseQuickAdapter<ApiDDXQ.ListBean, BaseViewHolder> {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    public DDXQAdapter() {
        super(R.layout.item_ddlb_son);
    }
    @Override
    protected void convert(BaseViewHolder helper, ApiDDXQ.ListBean bean) {
        // Rebinding the adapter's fields to this row's view on every call makes them point at the
        // row being converted; after the call they no longer match it.
        ButterKnife.bind(this,helper.itemView);
        tvTitle.setText(bean.getDishes_name());
        tvMoney.setText("￥"+DataUtils.mprice(bean.getDishes_price()));
        tvNumber.setText("X"+bean.getDishes_count());
        DataUtils.MyGlide(mContext,ivImg,bean.getDishes_url(),1,true);
    }
    private MyOnClickListener mMyOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        mMyOnClickListener = myOnClickListener;
    }
    public interface MyOnClickListener {
        void Click(String mer_order_index);

        void CkwlClick(String mer_order_index,String dishes_id);
    }
}
