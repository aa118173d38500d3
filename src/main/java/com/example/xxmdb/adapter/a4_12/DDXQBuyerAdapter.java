/*
 * Binds each goods entry of a buyer's order detail into one row of item_ddlb_buyer_son: name,
 * formatted price, count, an image and a marker image whose visibility follows the goods status.
 * The adapter keeps the row views as its own fields. For that reason convert first calls
 * ButterKnife.bind, which fills those fields through DDXQBuyerAdapter_ViewBinding with the views
 * of the row being bound. The fields then refer to that row until the next bind.
 */
package com.example.xxmdb.adapter.a4_12;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a4_12.ApiBuyerDDXQ;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.NoDoubleClickUtils;

public class DDXQBuyerAdapter extends BaseQuickAdapter<ApiBuyerDDXQ.GoodsListBean, BaseViewHolder> {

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
    @BindView(R.id.iv_img_xj)
    ImageView mIvImgXj;
    @BindView(R.id.linear_item)
    LinearLayout linearItem;

    public DDXQBuyerAdapter() {
        super(R.layout.item_ddlb_buyer_son);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiBuyerDDXQ.GoodsListBean testBean) {
        ButterKnife.bind(this, baseViewHolder.itemView);

        // Any goods_status other than exactly "2", including null, shows the marker image; "2"
        // hides it.
        if(!"2".equals(testBean.getGoods_status())){
            //下架
            mIvImgXj.setVisibility(View.VISIBLE);
        }else {
            mIvImgXj.setVisibility(View.GONE);
        }
        tvTitle.setText(testBean.getGoods_name());
        tvMoney.setText(""+ DataUtils.mprice(testBean.getGoods_price()));
        // The spec text view is hidden in every row, whatever the goods data holds.
        tvGg.setVisibility(View.GONE);
        tvNumber.setText(""+testBean.getGoods_count());

        // A null or empty icon skips loading, and the image view keeps whatever it last showed.
        // Values starting with "http" are used as the URL as is; other values are treated as paths
        // and get the Cofig.cdn() prefix.
        if(!TextUtils.isEmpty(testBean.getGoods_icon())){
            String goods_icon = testBean.getGoods_icon();
            String url = null;
            if(goods_icon.startsWith("http")){
                url = goods_icon;
            }else {
                url = Cofig.cdn() + goods_icon;
            }
            DataUtils.MyGlide(mContext,ivImg,url,0,false);
        }

        // Each bind replaces the click listener left on this row view by an earlier bind.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    "2".equals(testBean.getGoods_status());
                }
            }
        });
    }
}
