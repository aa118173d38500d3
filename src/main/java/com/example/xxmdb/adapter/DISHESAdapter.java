/*
 * Binds dish categories, each with a name, a checkbox restored from isChoosed and a nested
 * vertical list of its dishes shown by DISHESENTRYAdapter. Checkbox changes on a category or a
 * dish are only forwarded to the allCheck callback. They carry the category position, plus the
 * dish position for dish rows; the adapter itself does not change the items.
 */
package com.example.xxmdb.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDISHES;

import java.util.List;

public class DISHESAdapter extends BaseQuickAdapter<ApiDISHES.ListBean, BaseViewHolder> {
    public DISHESAdapter() {
        super(R.layout.item_dishes_adapter);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApiDISHES.ListBean item) {
        // The position is captured at bind time and reused by both listeners below.
        final int position = helper.getPosition();
        TextView mItemName = helper.getView(R.id.title_dishes_adapter);
        RecyclerView mItemDishes = helper.getView(R.id.recycler_dishes_adapter);
        CheckBox mCheckBox = helper.getView(R.id.store_checkBox);
        mItemName.setText(item.getDishes_classify_name());

        //菜品列表
        mItemDishes.setLayoutManager(new LinearLayoutManager(mContext));
        //获取list菜品内容
        List<ApiDISHES.ListBean.DishesListBean> dishes_list = item.getDishes_list();
        // Each bind creates a fresh child adapter, which gets its own callback tied to this
        // category's position.
        DISHESENTRYAdapter disheseNTRYAdapter = new DISHESENTRYAdapter();
        mItemDishes.setAdapter(disheseNTRYAdapter);
        disheseNTRYAdapter.setNewData(dishes_list);
        // The old listener is removed before the state is restored, so binding a recycled row does
        // not report a change to the callback.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(item.isChoosed());

        //父布局的Checkbox监听
        mCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallBack != null) {
                    mCallBack.OnCheckListener(isChecked, position);
                }
            }
        });
        //子布局的checkbox监听
        disheseNTRYAdapter.setCallBack(new DISHESENTRYAdapter.allCheck() {
            @Override
            public void OnCheckListener(boolean isChecked, int childPosition) {
                if (mCallBack != null) {
                    mCallBack.OnItemCheckListener(isChecked, position, childPosition);//parentposition:父条目id; childposition:子条目
                }
            }
        });
    }

    private allCheck mCallBack;

    public void setCallBack(allCheck callBack) {
        mCallBack = callBack;
    }

    /**
     * parentposition is the category's position, and childposition is the dish's position inside
     * that category.
     */
    public interface allCheck {
        void OnCheckListener(boolean isChecked, int parentposition);

        void OnItemCheckListener(boolean isChecked, int parentposition, int childposition);
    }
}
