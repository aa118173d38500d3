/*
 * Binds one dish of a set menu: its image, its name and a price formatted by DataUtils.mprice3.
 * The check box and count are hidden and the delete icon is shown. Deletion is a child click
 * handled in PACKAGEAdapter.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiLISTINFO;
import com.example.xxmdb.tools.DataUtils;

public class PACKAGEITEMAdapter extends BaseQuickAdapter<ApiLISTINFO.ListBean.DishesListBean, BaseViewHolder> {
    @BindView(R.id.dishe_entry_checkBox)
    CheckBox mDisheEntryCheckBox;
    @BindView(R.id.dishe_entry_goods_image)
    ImageView mDisheEntryGoodsImage;
    @BindView(R.id.dishe_entry_name)
    TextView mDisheEntryName;
    @BindView(R.id.dishe_entry_goods_price)
    TextView mDisheEntryGoodsRrice;
    @BindView(R.id.dishe_entry_goods_Num)
    TextView mDisheEntryGoodsNum;
    @BindView(R.id.dishe_entry_delet)
    ImageView mDisheEntryDelet;

    public PACKAGEITEMAdapter() {
        super(R.layout.item_dishe_entry_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiLISTINFO.ListBean.DishesListBean item) {

        // The view fields are shared by all rows; this call points them at the current row before
        // any of them is set.
        ButterKnife.bind(this, helper.itemView);
        int itemId = (int) helper.getItemId();
        // Visibility is set on every bind, so recycled rows always end in the same state.
        mDisheEntryDelet.setVisibility(View.VISIBLE);
        mDisheEntryCheckBox.setVisibility(View.GONE);
        DataUtils.MyGlide(mContext, mDisheEntryGoodsImage, item.getDishes_url(), 0);

        mDisheEntryName.setText(item.getDishes_name());

        mDisheEntryGoodsRrice.setText("￥" + DataUtils.mprice3(item.getDishes_price()));

        mDisheEntryGoodsNum.setVisibility(View.GONE);

        // The owning PACKAGEAdapter listens for this id and calls the server before removing the
        // dish.
        helper.addOnClickListener(R.id.dishe_entry_delet);


    }




}
