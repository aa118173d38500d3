/*
 * Builds one row per TestBean, showing its name and a TagFlowLayout of the SKU values whose
 * sku_parent equals that bean's getAge(). All rows write into one LinkedHashMap shared by the
 * adapter, keyed by getAge() and holding the chosen value's sku index. Binding preselects the
 * first tag and records its index. A tap moves the selection, updates the map and hands the whole
 * map to the MyOnClickListener.
 */
package com.example.xxmdb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiFL;
import com.example.xxmdb.bean.TestBean;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SXAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {


    /**
     * The full SKU value list for every group; each row filters it by parent, so one list serves
     * all rows.
     */
    private List<ApiFL.ListBean.GoodsListBean.GoodsSkuValuesBean> goods_sku_values;

    public SXAdapter(List<ApiFL.ListBean.GoodsListBean.GoodsSkuValuesBean> goods_sku_values) {
        super(R.layout.item_listsx);
        this.goods_sku_values = goods_sku_values;
    }

    /**
     * Shared across rows: one entry per group key, in insertion order. A later put for the same
     * key replaces the stored index rather than adding a second entry.
     */
    LinkedHashMap<String, String> HashMap = new LinkedHashMap<>();

    @Override
    protected void convert(BaseViewHolder helper, final TestBean testBean) {
        List<String> list = new ArrayList<>();
        final List<String> listrs2 = new ArrayList<>();
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        helper.setText(R.id.tv_name, testBean.getName());
        TagFlowLayout flowlayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
        // list and listrs2 grow in step, so a tag position indexes both the name and its sku
        // index. For example, values A (parent p, index 7), B (parent q) and C (parent p, index 9)
        // give, for key p, list [A, C] and listrs2 [7, 9].
        for (int i = 0; i < goods_sku_values.size(); i++) {
            if (testBean.getAge().equals(goods_sku_values.get(i).getSku_parent())) {
                list.add(goods_sku_values.get(i).getSku_name());
                listrs2.add(goods_sku_values.get(i).getSku_index());
            }
        }


        final TagAdapter mAdapter = new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.listsx_tv_sx,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(mAdapter);
        mAdapter.setSelectedList(0);
        // Every bind resets this group to its first value, so get(0) needs at least one matching
        // value.
        HashMap.put(testBean.getAge(), listrs2.get(0));
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mAdapter.setSelectedList(position);
                HashMap.put(testBean.getAge(), listrs2.get(position));
                Logger.d("***********" + HashMap.toString());
                // setMyOnClickListener must have been called before any tag is tapped, since the
                // listener is invoked without a check.
                mMyOnClickListener.CkwlClick(HashMap);
                return false;
            }
        });
    }

    private MyOnClickListener mMyOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void CkwlClick(LinkedHashMap<String, String> HashMap);
    }

}
