/*
 * Checkout confirmation screen for a cart order. onCreate binds the views and starts two
 * independent POST requests. address() puts the first saved address into the header. merCartList()
 * fills the list and calls price() to build the totals and the comma-joined cart_index.
 * submitMerOrder() then sends cart_index, the typed remark and address_id, and opens ActivityQRZF
 * with the returned order indexes and total. Both address screens are started for a result, and
 * onActivityResult either uses the picked address directly or reloads the list. address_id,
 * cart_index, price and count are shared fields that only these callbacks write.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.QDLBAdapter;
import com.example.xxmdb.bean.ApiDZLB;
import com.example.xxmdb.bean.ApiJHQDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.Arith;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxActivityTool;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 确认清单页面
 */

public class ActivityQRQD extends ActivityBase {


    /**
     * The views below are filled by ActivityQRQD_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.fl_ghdz)
    FrameLayout flGhdz;
    @BindView(R.id.et_input)
    EditText etInput;

    /**
     * 收货地址id
     */
    String address_id = "";
    /**
     * 全部商品的总金额
     */
    double price = 0;
    /**
     * Number of items across all cart lines, added up by price() and shown in tvHj next to the
     * line count.
     */
    int count = 0;
    QDLBAdapter qdlbAdapter;
    /**
     * Set from the merCartList response, and price() reads it, so price() must run only after this
     * assignment.
     */
    List<ApiJHQDLB.CartListBean> cartList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrqd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        qdlbAdapter = new QDLBAdapter();
        recyclerView.setAdapter(qdlbAdapter);
        // Both requests run at the same time and update separate views, so their responses may
        // arrive in either order.
        address();
        merCartList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as pressing back on either address screen, reloads the
        // address list so the header matches the server again.
        if (resultCode == RESULT_OK) {
            // Request code 1 belongs to the change-address tap: the picker returns the chosen
            // address as a JSON string under addressInfo, and it is shown without a new request.
            if (requestCode == 1) {
                JSONObject checkInfo = JSON.parseObject(DataUtils.dataIsEmpty(data.getStringExtra("addressInfo")));
                address_id = checkInfo.getString("address_id");
                tvName.setText(checkInfo.getString("contacts"));
                tvPhone.setText(checkInfo.getString("phone"));
                tvAddress.setText(checkInfo.getString("province_name")
                        + checkInfo.getString("city_name")
                        + checkInfo.getString("county_name")
                        + checkInfo.getString("address"));
            } else if (requestCode == 2) {
                //地址列表获取
                address();
            }
        } else {
            address();
        }
    }

    @OnClick({R.id.fl_ghdz, R.id.tv_add, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_ghdz:
                // The address screens learn which mode they were opened in from the preference key
                // address, written before launch; the request code chooses the branch in
                // onActivityResult.
                PreferencesManager.getInstance().putString("address", "SHDZ");
                RxActivityTool.skipActivityForResult(mContext, ActivitySHDZ.class, 1);
                break;
            case R.id.tv_add:
                PreferencesManager.getInstance().putString("address", "SHDZSZ");
                RxActivityTool.skipActivityForResult(mContext, ActivitySHDZSZ.class, 2);
                break;
            case R.id.tv_sub:
                submitMerOrder();
                break;
        }
    }

    /**
     * cart_index stays empty until merCartList has answered, and address_id is empty when the user
     * has no address. On success, the order_index values of the response list are joined with
     * commas, for example orders 31 and 32 give "31,32," and then "31,32". They are passed with
     * the formatted total to ActivityQRZF.
     */
    private void submitMerOrder() {
        OkHttpUtils
                .post()
                .url(Cofig.url("submitMerOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("cart_index", cart_index)
                .addParams("order_remark", etInput.getText().toString())
                .addParams("user_address_id", address_id)//收货地址id
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        String order_index = "";
                        for (int i = 0; i < jsonArray.size(); i++) {
                            order_index = order_index + jsonArray.getJSONObject(i).getString("order_index") + ",";
                        }
                        Logger.d(order_index);
                        Intent intent = new Intent(mContext, ActivityQRZF.class);
                        // The list must hold at least one order, because the trim cuts the last
                        // character of the joined string.
                        intent.putExtra("order_index", order_index.substring(0, order_index.length() - 1));
                        intent.putExtra("order_total_price", DataUtils.mprice(jsonObject.getString("order_total_price")));
                        startActivity(intent);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * 加盟清单
     */

    private void merCartList() {
        OkHttpUtils
                .post()
                .url(Cofig.url("merCartList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        ApiJHQDLB jhqdlb = JSON.parseObject(baseBean.getData(), ApiJHQDLB.class);
                        cartList = jhqdlb.getCartList();
                        price();
                        qdlbAdapter.setNewData(cartList);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Comma-joined cart_index values of every cart line, built by price() and sent by
     * submitMerOrder.
     */
    String cart_index="";
    /**
     * For each line, goods_price goes through Arith.div by 100 and Arith.mul by goods_count, and
     * the result is added to price; goods_count is also parsed as an int and added to count. For
     * example, lines with indexes 7 and 9 give "7,9," inside the loop and "7,9" after the trim. A
     * price or count string that is not numeric makes Double.valueOf or Integer.parseInt throw.
     */
    private void price() {
     for (int i=0;i<cartList.size();i++){
         double mul = Arith.mul(Arith.div(Double.valueOf(cartList.get(i).getGoods_price()), 100), Double.valueOf(cartList.get(i).getGoods_count()));
         price= price+mul;
         count = count+Integer.parseInt( cartList.get(i).getGoods_count());
         cart_index=cart_index+cartList.get(i).getCart_index()+",";
     }
     // The guard stops an empty cart from calling substring with an end index of -1.
     if (cart_index.length() > 0) {
         cart_index=cart_index.substring(0,cart_index.length()-1 );
     }
        // price is concatenated as a raw double, so a total of 25 shows as "￥25.0".
        tvPrice.setText("￥"+price);
        tvHj.setText(cartList.size()+"种共"+count+"件,合计：");
    }


    /**
     * 获取地址
     */

    private void address() {

        OkHttpUtils
                .post()
                .url(Cofig.url("address/user_address_list"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        ApiDZLB apiDZLB = JSON.parseObject(baseBean.getData(), ApiDZLB.class);
                        List<ApiDZLB.ListBean> list = apiDZLB.getList();
                        // With no saved address, the add button is shown and the header is
                        // blanked. address_id is cleared so a later submit sends no address.
                        if (list.size() == 0) {
                            tvAdd.setVisibility(View.VISIBLE);
                            address_id = "";
                            tvName.setText("");
                            tvPhone.setText("");
                            tvAddress.setText("");
                        } else {

                            // Otherwise the first address in the list becomes the shipping
                            // address.
                            address_id = list.get(0).getAddress_id();
                            tvAdd.setVisibility(View.GONE);
                            tvName.setText(list.get(0).getContacts());
                            tvPhone.setText(list.get(0).getPhone());
                            tvAddress.setText(list.get(0).getProvince_name()
                                    + list.get(0).getCity_name()
                                    + list.get(0).getCounty_name()
                                    + list.get(0).getAddress());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
