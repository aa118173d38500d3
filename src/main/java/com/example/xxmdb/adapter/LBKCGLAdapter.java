/*
 * Draws goods rows from ApiFL.ListBean.GoodsListBean with the item_spgl layout, which
 * LBSPGLAdapter also uses. Each row shows the name, the intro text in the tv_kc slot, a ￥ price
 * from DataUtils.mprice, and the goods icon.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiFL;
import com.example.xxmdb.tools.DataUtils;

/**
 * 库存管理适配器
 */

public class LBKCGLAdapter extends BaseQuickAdapter<ApiFL.ListBean.GoodsListBean, BaseViewHolder> {
    public LBKCGLAdapter() {
        super(R.layout.item_spgl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiFL.ListBean.GoodsListBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        // tv_kc holds getGoods_intro() here. The same layout slot holds a stock count in
        // LBSPGLAdapter.
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_kc, item.getGoods_intro())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(item.getGoods_price()));
        // The icon is loaded through DataUtils.MyGlide with 0 as the last argument, as in the
        // other goods lists.
        ImageView iv_photo = helper.getView(R.id.iv_photo);//图片
        //加载图片
        DataUtils.MyGlide(mContext,iv_photo,item.getGoods_icon(),0);


    }

}
