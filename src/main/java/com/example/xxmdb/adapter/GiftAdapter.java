/*
 * Lists gift dishes grouped by category: each outer row shows a category name and holds a nested
 * list of that category's dishes. Only one dish across all categories is ticked at a time. The
 * selection is stored as the outer row's layout position together with the dish's position inside
 * it. A tap on a dish updates both positions, rebinds every outer row and reports the dish id and
 * price through CallCheck. When an inner row is bound, it compares itself against these two
 * positions to choose the ticked or unticked box.
 */
package com.example.xxmdb.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.GiftSettingBean;
import com.example.xxmdb.tools.DataUtils;

import java.util.List;

/**
 * 赠品设置适配器
 */

public class GiftAdapter extends BaseQuickAdapter<GiftSettingBean.ListEntity, BaseViewHolder> {
    private CallCheck mCallBack;
    /**
     * Both positions start at -1, which no layout position equals, so no box is ticked until a
     * dish is tapped.
     */
    int currentParentPosition  = -1;//用于记录上次选中的位置
    int currentPosition  = -1;//用于记录上次选中的位置
    public GiftAdapter() {
        super(R.layout.item_dishes_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GiftSettingBean.ListEntity item) {
        TextView tv_tital = helper.getView(R.id.title_dishes_adapter);
        RecyclerView recycler = helper.getView(R.id.recycler_dishes_adapter);
        CheckBox checkBox = helper.getView(R.id.store_checkBox);
        tv_tital.setText(item.getDishes_classify_name());
        // Every bind creates a new layout manager and a new inner adapter, so the nested list
        // always holds this category's dishes.
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        List<GiftSettingBean.ListEntity.DishesEntity> list = item.getDishes();
        //设置子adapter
        final List<GiftSettingBean.ListEntity.DishesEntity> finalList1 = list;

        BaseAdapter baseAdapter = new BaseAdapter<GiftSettingBean.ListEntity.DishesEntity>(R.layout.item_gift_child_adapter, list, recycler) {
            @Override
            public void bind(BaseViewHolder holder, GiftSettingBean.ListEntity.DishesEntity item) {
                final ImageView dishe_entry_goods_image = holder.itemView.findViewById(R.id.dishe_entry_goods_image);
                final ImageView dishe_entry_checkBox = holder.itemView.findViewById(R.id.dishe_entry_checkBox);
                dishe_entry_checkBox.setImageResource(R.drawable.checkbox_false);
                DataUtils.MyGlide(mContext,dishe_entry_goods_image,item.getDishes_url(),0,false);
                holder.setText(R.id.dishe_entry_name,""+item.getDishes_name());
                holder.setText(R.id.dishe_entry_goods_price,"￥"+item.getDishes_price());
                holder.setText(R.id.dishe_entry_goods_Num,"已售"+item.getDishes_sale());
                // A dish is ticked only when its category row and its own position both match the
                // stored selection. Every other dish is reset to unticked, because inner views are
                // reused.
                if(currentParentPosition == helper.getLayoutPosition()){
                    if(currentPosition == holder.getLayoutPosition()){
                        dishe_entry_checkBox.setImageResource(R.drawable.checkbox_true);
                    }else{
                        dishe_entry_checkBox.setImageResource(R.drawable.checkbox_false);
                    }
                }else{
                    dishe_entry_checkBox.setImageResource(R.drawable.checkbox_false);
                }

            }
        };
        recycler.setAdapter(baseAdapter);
        // notifyDataSetChanged rebinds every outer row, which rebuilds each inner adapter, so the
        // previously ticked dish in another category loses its tick.
        baseAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            currentParentPosition = helper.getLayoutPosition();
            notifyDataSetChanged();
            // setCallBack must have been called before any dish is tapped. The price is passed as
            // raw text, not run through mprice.
            mCallBack.OnItemCheckListener(finalList1.get(position).getDishes_id(),""+finalList1.get(position).getDishes_price());
        });
    }

    public void setCallBack(CallCheck callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Receives the chosen dish's id and its unformatted price.
     */
    public interface CallCheck {
        void OnItemCheckListener(String s, String price);
    }
}
