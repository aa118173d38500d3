/*
 * A dialog for picking one SKU of a goods item as a tag and setting a quantity. getData(position)
 * shows the chosen SKU's name and stock, and writes goods id, SKU id, stock count, goods name and
 * SKU name into the shared jsonObject. The done view adds the current quantity as loss_number and
 * hands the object to the listener. Tag clicks and the initial getData(0) call both go through
 * getData, so the object always describes the last SKU shown.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.AmountView2;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSPGL;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ListSXGGDialog extends RxDialog {
    TextView tv_name;
    TextView tv_gg;
    TextView tv_kc;
    TextView tv_textgg;
    TagFlowLayout flowlayout;
    AmountView2 mAmountView;
    TextView tv_wc;
    /**
     * Reused for every selection. Each getData call overwrites the same five keys rather than
     * making a new object.
     */
    JSONObject jsonObject = new JSONObject();

    ApiSPGL.ListBean.GoodsListBean mData;

    public ListSXGGDialog(Context context, float widthDp, int gravity, ApiSPGL.ListBean.GoodsListBean mData) {
        super(context, widthDp, gravity);
        this.mData = mData;
        initview();
    }

    public ListSXGGDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListSXGGDialog(Context context, boolean isOverScreen, DialogInterface.OnCancelListener onCancelListener) {
        super(context, isOverScreen, onCancelListener);
        initview();
    }

    List<ApiSPGL.ListBean.GoodsListBean.GoodsSkuBean> goods_sku;

    /**
     * Reads mData, which only the first constructor assigns. listrs and spNumber are already
     * initialised here, because field initialisers run before the rest of the constructor body.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listsxgg_dialog2, null);
        tv_name = view.findViewById(R.id.tv_name);
        tv_gg = view.findViewById(R.id.tv_gg);
        tv_kc = view.findViewById(R.id.tv_kc);
        tv_textgg = view.findViewById(R.id.tv_textgg);
        tv_wc = view.findViewById(R.id.tv_wc);
        flowlayout = view.findViewById(R.id.flowlayout);
        mAmountView = view.findViewById(R.id.amount_view);
        mAmountView.setOnAmountChangeListener(new AmountView2.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, long amount) {
                spNumber = amount;
            }
        });
        // One tag per SKU, in list order, so a tag position indexes goods_sku directly.
        goods_sku = mData.getGoods_sku();
        for (int i = 0; i < goods_sku.size(); i++) {
            listrs.add(goods_sku.get(i).getSku_name());
        }

        TagAdapter<String> mTagAdapter = new TagAdapter<String>(listrs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tvTags = (TextView) LayoutInflater.from(mContext).inflate(R.layout.listsx_tv_sx,
                        flowlayout, false);
                tvTags.setText(s);
                return tvTags;
            }
        };
        flowlayout.setAdapter(mTagAdapter);
        // Marks tag 0 as selected to match the getData(0) call below.
        mTagAdapter.setSelectedList(0);

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Refreshes the display and jsonObject for the tapped SKU.
                getData(position);
                return false;
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever getData last wrote, with loss_number taken from spNumber.
                jsonObject.put("loss_number", String.valueOf(spNumber));
                // Requires setOnAddressPickerSure to have been called before this tap.
                mOnAddressPickerSureListener.onClick(jsonObject);
            }
        });


        // Fills the text views and jsonObject for the first SKU before the dialog is shown.
        // goods_sku must therefore be non-empty.
        getData(0);

        setContentView(view);
    }

    /**
     * Sets the amount limit, the amount itself and spNumber all to the SKU's full stock. For a
     * count of "12", spNumber is 12 and loss_number is 12 until the amount view changes it. The
     * count must be a decimal integer for parseLong.
     */
    private void getData(int position) {
        tv_name.setText(mData.getMerchant_goods_name());
        tv_gg.setText(goods_sku.get(position).getSku_name());
        tv_kc.setText("库存：" + goods_sku.get(position).getMerchant_goods_count());
        mAmountView.setGoods_storage(Long.parseLong(goods_sku.get(position).getMerchant_goods_count()));
        mAmountView.setGoods_count(Long.parseLong(goods_sku.get(position).getMerchant_goods_count()));
        spNumber = Long.parseLong(goods_sku.get(position).getMerchant_goods_count());

        jsonObject.put("goods_id", goods_sku.get(position).getMerchant_goods_id());
        jsonObject.put("sku_id", goods_sku.get(position).getMerchant_goods_sku_index());
        // Stored here as the raw stock string. The done click replaces it with spNumber as a
        // string.
        jsonObject.put("loss_number", goods_sku.get(position).getMerchant_goods_count());
        jsonObject.put("goods_name", mData.getMerchant_goods_name());
        jsonObject.put("sku_name", goods_sku.get(position).getSku_name());
    }


    /**
     * The quantity sent as loss_number. getData and each amount change overwrite it.
     */
    long spNumber=1;
    List<String> listrs = new ArrayList<>();

    public interface OnAddressPickerSureListener {
        void onClick(JSONObject jsonObject);

    }

    private OnAddressPickerSureListener mOnAddressPickerSureListener;

    public void setOnAddressPickerSure(OnAddressPickerSureListener mOnAddressPickerSureListener) {
        this.mOnAddressPickerSureListener = mOnAddressPickerSureListener;
    }
}
