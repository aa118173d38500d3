/*
 * Binds the dish rows of one category: a checkbox restored from is_status, the image, name, price
 * and sales count. Checkbox changes are passed to allCheck with this row's position, which
 * DISHESAdapter forwards as the child position.
 */
package com.example.xxmdb.adapter;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDISHES;
import com.example.xxmdb.tools.DataUtils;

public class DISHESENTRYAdapter extends BaseQuickAdapter<ApiDISHES.ListBean.DishesListBean, BaseViewHolder> {
    public DISHESENTRYAdapter() {
        super(R.layout.item_dishe_entry_adapter);
    }

    //找控件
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

    @Override
    protected void convert(final BaseViewHolder helper, ApiDISHES.ListBean.DishesListBean item) {
        // Binding the adapter's fields to this row's view on each call makes them refer to the row
        // being converted.
        ButterKnife.bind(this, helper.itemView);
        final int position = helper.getPosition();

        // Clearing the listener first keeps setChecked from reporting the restored state as a user
        // change.
        mDisheEntryCheckBox.setOnCheckedChangeListener(null);
        mDisheEntryCheckBox.setChecked(item.isIs_status());

        mDisheEntryCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallBack != null) {
                    mCallBack.OnCheckListener(isChecked, position);
                    Log.d("sssss", "OnItemCheckListener: " + isChecked + "parentposition:" + position);

                }
            }
        });
        DataUtils.MyGlide(mContext, mDisheEntryGoodsImage, item.getDishes_url(), 0, false);
        mDisheEntryName.setText(item.getDishes_name());
        // The price is joined to an empty string so it can be passed to mprice3 as text.
        mDisheEntryGoodsRrice.setText("￥" + DataUtils.mprice3("" + item.getDishes_price()));
        mDisheEntryGoodsNum.setText("已售" + item.getDishes_sale());
    }

    private allCheck mCallBack;

    public void setCallBack(allCheck callBack) {
        mCallBack = callBack;
    }

    public interface allCheck {
        /**
         * Despite its name, parentposition receives the dish row's position within this adapter.
         */
        void OnCheckListener(boolean isChecked, int parentposition);

    }
}
