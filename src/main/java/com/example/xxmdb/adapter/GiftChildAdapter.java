/*
 * Binds one gift dish row, with its picture, name, price and sales count. ButterKnife first points
 * the adapter's own view fields at the row's views, and those fields are then filled from the
 * item.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.GiftSettingBean;
import com.example.xxmdb.tools.DataUtils;

/**
 * 赠品设置的内容适配器
 */

public class GiftChildAdapter extends BaseQuickAdapter<GiftSettingBean.ListEntity.DishesEntity, BaseViewHolder> {
    /**
     * These fields belong to the adapter, not to a view holder, so at any moment they point at the
     * row bound most recently.
     */
    @BindView(R.id.dishe_entry_checkBox)
    ImageView mDisheEntryCheckBox;
    @BindView(R.id.dishe_entry_goods_image)
    ImageView mDisheEntryGoodsImage;
    @BindView(R.id.dishe_entry_name)
    TextView mDisheEntryName;
    @BindView(R.id.dishe_entry_goods_price)
    TextView mDisheEntryGoodsRrice;
    @BindView(R.id.dishe_entry_goods_Num)
    TextView mDisheEntryGoodsNum;

    public GiftChildAdapter() {
        super(R.layout.item_gift_child_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftSettingBean.ListEntity.DishesEntity item) {
        // Binding runs on every convert call, because the shared fields must be repointed at this
        // row's views before anything is written into them.
        ButterKnife.bind(this, helper.itemView);
        DataUtils.MyGlide(mContext, mDisheEntryGoodsImage, item.getDishes_url(), 0, false);
        mDisheEntryName.setText(item.getDishes_name());
        // The price is turned into text and then formatted through mprice, whereas GiftAdapter's
        // inner rows show it raw.
        mDisheEntryGoodsRrice.setText("￥" + DataUtils.mprice("" + item.getDishes_price()));
        mDisheEntryGoodsNum.setText("已售" + item.getDishes_sale());
    }
}
