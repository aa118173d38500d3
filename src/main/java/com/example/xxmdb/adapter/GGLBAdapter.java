/*
 * Binds an editable list of SKUs in which each row has a name field, a price field and a checkbox,
 * and every edit is written straight into that row's SkuBean. Rows are recycled, so each bind
 * first detaches the watchers and the checkbox listener left over from the previous item. It then
 * fills the views for the new item and attaches fresh listeners tied to that item. The delete icon
 * is passed to the base adapter's child-click handling instead of being handled here.
 */
package com.example.xxmdb.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiGG;
import com.example.xxmdb.tools.DataUtils;
import com.vondear.rxtool.RxDataTool;

/**
 * 商品规格列表适配器
 */

public class GGLBAdapter extends BaseQuickAdapter<ApiGG.SkuBean, BaseViewHolder> {
    public GGLBAdapter() {
        super(R.layout.item_gglb);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiGG.SkuBean item) {
        helper.addOnClickListener(R.id.iv_delete);
        EditText et_name = helper.getView(R.id.et_name);
        EditText et_price = helper.getView(R.id.et_price);
        CheckBox checkbox = helper.getView(R.id.checkbox);
        // Each watcher is kept in its EditText's tag so the next bind can find and remove it.
        // Without this, a recycled field would keep writing into the old item while setText fills
        // it for the new one.
        if (et_name.getTag() instanceof TextWatcher) {
            et_name.removeTextChangedListener((TextWatcher) et_name.getTag());
        }
        if (et_price.getTag() instanceof TextWatcher) {
            et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
        }
        // The listener is cleared before setChecked, so filling the box for this item cannot fire
        // the previous item's listener.
        checkbox.setOnCheckedChangeListener(null);
        // An item with no name is treated as a fresh empty row, with both fields blanked and the
        // box unticked.
        if (RxDataTool.isEmpty(item.getSku_name())) {
            et_name.setText("");
            et_price.setText("");
            checkbox.setChecked(false);
        } else {
            et_name.setText(item.getSku_name());
            et_price.setText(DataUtils.mprice(item.getSku_price()));
            // Any sku_spell value other than "0" ticks the box.
            if (item.getSku_spell().equals("0")) {
                checkbox.setChecked(false);
            } else {
                checkbox.setChecked(true);
            }
        }
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //修改对应商品的名称
                item.setSku_name(s.toString());
            }
        };
        et_name.addTextChangedListener(nameWatcher);
        et_name.setTag(nameWatcher);
        //商品规格价格
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //修改对应商品的价格
                item.setSku_price(RxDataTool.isEmpty(s.toString()) ? "" : DataUtils.mul100(s.toString()));
            }
        };
        et_price.addTextChangedListener(priceWatcher);
        et_price.setTag(priceWatcher);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setSku_spell("1");
                } else {
                    item.setSku_spell("0");
                }
            }
        });
        // At the end of every bind the item is synced from the fields as filled above, and
        // sku_spell is set from the checkbox.
        item.setSku_name(et_name.getText().toString());
        // The stored price becomes mul100 of the shown mprice text. A price therefore survives a
        // plain rebind unchanged only as long as mul100 undoes mprice.
        item.setSku_price(RxDataTool.isEmpty(et_price.getText().toString()) ? "" : DataUtils.mul100(et_price.getText().toString()));
        item.setSku_spell(checkbox.isChecked() ? "1" : "0");
    }
}
