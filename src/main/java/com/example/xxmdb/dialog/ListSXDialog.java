/*
 * A product spec picker dialog. SKU properties fill a list through SXAdapter. The adapter reports
 * each chosen value per property index through CkwlClick. Once every property has a value, the
 * dialog builds a key string and finds the price entry whose sku_info equals it. That entry then
 * drives the price, spec, stock text, the amount view's limit and the remembered sku_index,
 * sku_name and sku_inventory. The add-to-cart view reads these fields together with the quantity
 * from the amount view. Until a full match, the first price entry supplies all of these values.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.AmountView2;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.SXAdapter;
import com.example.xxmdb.bean.ApiFL;
import com.example.xxmdb.bean.TestBean;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.dialog.RxDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ListSXDialog extends RxDialog {
    AmountView2 mAmountView;
    TextView tv_title;
    TextView tv_name;
    TextView tv_money;
    TextView tv_gg;
    TextView tv_kc;
    TextView tv_jrgwc;
    /**
     * The quantity to add. It starts at 1 and is replaced on each amount change.
     */
    long spNumber = 1;
    /**
     * Stock of the current SKU. A value of 0 blocks add-to-cart and shows a toast instead.
     */
    long sku_inventory = 0;
    /**
     * Maps property index to chosen value. Its insertion order follows goods_sku_property, so the
     * key string built from it has a stable order.
     */
    LinkedHashMap<String, String> HashMap = new LinkedHashMap<>();


    List<ApiFL.ListBean.GoodsListBean.GoodsSkuPropertyBean> goods_sku_property;
    List<ApiFL.ListBean.GoodsListBean.GoodsSkuPriceBean> goods_sku_price;
    String sku_info;
    String sku_index;
    String sku_name;

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    ApiFL.ListBean.GoodsListBean mData;

    public ListSXDialog(Context context, float widthDp, int gravity, ApiFL.ListBean.GoodsListBean mData) {
        super(context, widthDp, gravity);
        this.mData = mData;
        initview();
    }

    public ListSXDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListSXDialog(Context context, boolean isOverScreen, DialogInterface.OnCancelListener onCancelListener) {
        super(context, isOverScreen, onCancelListener);
        initview();
    }

    /**
     * Reads mData, which only the first constructor assigns. It also requires goods_sku_price to
     * have at least one entry, because entry 0 seeds the display.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listsx_dialog, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        tv_name = view.findViewById(R.id.tv_name);
        tv_title = view.findViewById(R.id.tv_title);
        tv_money = view.findViewById(R.id.tv_money);
        tv_gg = view.findViewById(R.id.tv_gg);
        tv_kc = view.findViewById(R.id.tv_kc);
        tv_jrgwc = view.findViewById(R.id.tv_jrgwc);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setHasFixedSize(true);
        SXAdapter adapter = new SXAdapter(mData.getGoods_sku_values());
        mAmountView = view.findViewById(R.id.amount_view);
        goods_sku_property = mData.getGoods_sku_property();
        goods_sku_price = mData.getGoods_sku_price();
        List<TestBean> list = new ArrayList<>();
        // With no properties, the adapter is never attached, so no options show and the first
        // price entry stays selected.
        if (!RxDataTool.isEmpty(goods_sku_property)) {
            for (int i = 0; i < goods_sku_property.size(); i++) {
                String sku_name = goods_sku_property.get(i).getSku_name();
                String sku_index = goods_sku_property.get(i).getSku_index();
                TestBean testBean = new TestBean(sku_name, sku_index);
                list.add(testBean);
            }
            recyclerview.setAdapter(adapter);
            adapter.setNewData(list);
        }
        tv_money.setText("￥" + DataUtils.dataIsEmpty(DataUtils.mprice(goods_sku_price.get(0).getSku_cost_price())));
        tv_name.setText(DataUtils.dataIsEmpty(mData.getGoods_name()));
        tv_gg.setText("已选规格：" + DataUtils.dataIsEmpty(goods_sku_price.get(0).getSku_name()));
        tv_kc.setText("库存：" + DataUtils.dataIsEmpty(goods_sku_price.get(0).getSku_inventory()));
        sku_index = goods_sku_price.get(0).getSku_index();
        sku_name = goods_sku_price.get(0).getSku_name();
        // The inventory string must be a decimal integer, because Long.parseLong throws otherwise.
        sku_inventory = Long.parseLong(goods_sku_price.get(0).getSku_inventory());
        mAmountView.setGoods_storage(Long.valueOf(goods_sku_price.get(0).getSku_inventory()));

        adapter.setMyOnClickListener(new SXAdapter.MyOnClickListener() {
            @Override
            public void CkwlClick(LinkedHashMap<String, String> Hashbulid) {
                // Rebuilt in property order, skipping properties that have no chosen value yet.
                // The map size therefore counts completed choices.
                LinkedHashMap<String, String> HashMap = new LinkedHashMap<>();
                for (int i = 0; i < goods_sku_property.size(); i++) {
                    if (!RxDataTool.isEmpty(Hashbulid.get(goods_sku_property.get(i).getSku_index()))) {
                        HashMap.put(goods_sku_property.get(i).getSku_index(), Hashbulid.get(goods_sku_property.get(i).getSku_index()));
                    }
                }
                ListSXDialog.this.HashMap = HashMap;
                Logger.d("***********" + ListSXDialog.this.HashMap.toString());
                // Only matches once each property has a value. For example, 2 of 3 chosen leaves
                // the current SKU unchanged.
                if (ListSXDialog.this.HashMap.size() == goods_sku_property.size()) {
                    Logger.d("***********符合条件");
                    // Turns the map text into the sku_info format. For {a=red, b=L}, toString
                    // gives "{a=red, b=L}", which becomes "{a:red,b:L}" after the replacements and
                    // "a:red,b:L" after the braces are stripped. Spaces inside values are removed
                    // too.
                    String sku_info = ListSXDialog.this.HashMap.toString().replaceAll("=", ":").replaceAll(" ", "");
                    sku_info = sku_info.substring(1, sku_info.length() - 1);
                    ListSXDialog.this.sku_info = sku_info;
                    Logger.d(ListSXDialog.this.sku_info);
                    for (int i = 0; i < goods_sku_price.size(); i++) {
                        // If no entry matches, the previous SKU fields and text stay. If several
                        // match, the last one wins.
                        if (goods_sku_price.get(i).getSku_info().equals(ListSXDialog.this.sku_info)){
                            sku_index = goods_sku_price.get(i).getSku_index();
                            sku_name = goods_sku_price.get(i).getSku_name();
                            tv_money.setText("￥" + DataUtils.mprice(goods_sku_price.get(i).getSku_cost_price()));
                            tv_gg.setText("已选规格：" + DataUtils.dataIsEmpty(goods_sku_price.get(i).getSku_name()));
                            tv_kc.setText("库存：" + DataUtils.dataIsEmpty(goods_sku_price.get(i).getSku_inventory()));
                            mAmountView.setGoods_storage(Long.valueOf(goods_sku_price.get(i).getSku_inventory()));
                            sku_inventory = Long.parseLong(goods_sku_price.get(i).getSku_inventory());
                        }
                    }
                }
            }
        });

        mAmountView.setOnAmountChangeListener(new AmountView2.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, long amount) {
                spNumber = amount;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwards the tapped row's name to onSureClick, separately from the SKU matching
                // above.
                TestBean o = (TestBean) adapter.getItem(position);
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(o.getName());
                }
            }
        });

        tv_jrgwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses sku_inventory from the first price entry or the last matched one.
                if (sku_inventory==0){
                    RxToast.success("没有库存了，可以联系下商家~");
                }else {
                    // Requires setOnAddressPickerSure to have been called before this tap. The
                    // goods index fills the merchantOrderGoodsIndex parameter.
                    mOnAddressPickerSureListener.onJRGWCClick(sku_index, mData.getGoods_index(), spNumber, sku_name);
                }
            }
        });
        setContentView(view);
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String title);

        void onJRGWCClick(String skuIndex, String merchantOrderGoodsIndex, long spNumber, String sku_name);
    }

    private OnAddressPickerSureListener mOnAddressPickerSureListener;

    public void setOnAddressPickerSure(OnAddressPickerSureListener mOnAddressPickerSureListener) {
        this.mOnAddressPickerSureListener = mOnAddressPickerSureListener;
    }
}
