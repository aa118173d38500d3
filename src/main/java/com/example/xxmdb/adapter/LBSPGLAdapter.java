/*
 * Draws merchant goods rows from ApiSPGL.ListBean.GoodsListBean with item_spgl. Each row shows the
 * merchant goods name, a stock line, a ￥ retail price formatted by DataUtils.mprice, and the SKU
 * picture.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSPGL;
import com.example.xxmdb.tools.DataUtils;

/**
 * 商品管理的列表
 */

public class LBSPGLAdapter extends BaseQuickAdapter<ApiSPGL.ListBean.GoodsListBean, BaseViewHolder> {

    public LBSPGLAdapter() {
        super(R.layout.item_spgl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSPGL.ListBean.GoodsListBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        // The tv_kc text is built as "库存：" followed by getMerchant_goods_count(). The retail
        // price, not another price field, fills tv_price.
        helper.setText(R.id.tv_title, item.getMerchant_goods_name())
                .setText(R.id.tv_kc, "库存：" + item.getMerchant_goods_count())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(item.getMerchant_retail_price()));
        // The picture comes from getMerchant_sku_pic() and is loaded through DataUtils.MyGlide.
        ImageView iv_photo = helper.getView(R.id.iv_photo);//图片
        //加载图片
        DataUtils.MyGlide(mContext, iv_photo, item.getMerchant_sku_pic(), 0);
    }

}
