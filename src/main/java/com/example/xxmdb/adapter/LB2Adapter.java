/*
 * Draws goods rows from ApiFL.ListBean.GoodsListBean with item_fllb2. Each row shows the name,
 * intro text, a price prefixed with ￥ and formatted by DataUtils.mprice, the goods icon, and a
 * stock marker.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiFL;
import com.example.xxmdb.tools.DataUtils;

public class LB2Adapter extends BaseQuickAdapter<ApiFL.ListBean.GoodsListBean, BaseViewHolder> {

    public LB2Adapter() {
        super(R.layout.item_fllb2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiFL.ListBean.GoodsListBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        // The price string goes through DataUtils.mprice before ￥ is added in front.
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_gg, item.getGoods_intro())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(item.getGoods_price()));
        ImageView iv_photo = helper.getView(R.id.iv_photo);//图片
        // iv_kc is hidden when getStock() parses to 1 and shown for any other number. A
        // non-numeric value makes Integer.valueOf throw.
        ImageView iv_kc = helper.getView(R.id.iv_kc);//是否有库存

        //加载图片
        DataUtils.MyGlide(mContext,iv_photo,item.getGoods_icon(),0);
        //是否有库存
        iv_kc.setVisibility(Integer.valueOf(item.getStock()) == 1 ? View.GONE : View.VISIBLE);

    }

}
