/*
 * Shows each goods entry of one order inside a buyer order row. It shows the name, price, count
 * and icon, and uses the goods status to hide or show the mIvImgXj image. DDLBBuyerAdapter creates
 * a new instance for every order row it binds. Like the balance adapter, it re-binds its own view
 * fields to the current row's views at the start of each convert.
 */
package com.example.xxmdb.adapter.a4_12;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a4_12.ApiDDLBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;

public class DDLBBuyerSonAdapter extends BaseQuickAdapter<ApiDDLBean.ListBean.GoodsListBean, BaseViewHolder> {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_gg2)
    TextView tvGg2;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_img_xj)
    ImageView mIvImgXj;
    /**
     * Set by the constructor from the parent adapter's set_id when the nested list is created.
     */
    public String Set_id;

    public String getSet_id() {
        return Set_id;
    }

    public void setSet_id(String set_id) {
        Set_id = set_id;
    }

    public DDLBBuyerSonAdapter(String set_id) {
        this();
        Set_id = set_id;
    }

    public DDLBBuyerSonAdapter() {
        super(R.layout.item_ddlb_buyer_son);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApiDDLBean.ListBean.GoodsListBean testBean) {
        // Must come first, so the fields point at this item's views and not at the previously
        // bound item's.
        ButterKnife.bind(this, helper.itemView);
        tvTitle.setText(testBean.getGoods_name());

        // "2".equals also handles a null status, which falls to the else branch and shows the
        // image.
        if ("2".equals(testBean.getGoods_status())) {
            mIvImgXj.setVisibility(View.GONE);
        } else {
            mIvImgXj.setVisibility(View.VISIBLE);
        }

        tvMoney.setText("" + DataUtils.mprice("" + testBean.getGoods_price()));
        // Both spec views are always hidden, whatever the item holds.
        tvGg.setVisibility(View.GONE);
        tvGg2.setVisibility(View.GONE);
        tvNumber.setText("" + testBean.getGoods_count());
        // A null or empty icon skips the load, so the ImageView is left untouched.
        if (!TextUtils.isEmpty(testBean.getGoods_icon())) {
            String goods_icon = testBean.getGoods_icon();
            // A relative icon path is prefixed with the CDN base. Values starting with "http" are
            // loaded as given.
            if (!goods_icon.startsWith("http")) {
                goods_icon = Cofig.cdn() + goods_icon;
            }
            DataUtils.MyGlide(mContext, ivImg, goods_icon, 0, false);
        }

    }


}
