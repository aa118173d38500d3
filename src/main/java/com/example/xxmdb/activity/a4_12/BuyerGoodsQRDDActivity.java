/*
 * Confirms a single-item order before payment. onCreate parses the "QRDD2" extra built by the
 * goods detail screen, and initdata shows the product, prices and freight from it. Each onResume
 * reloads the delivery address from address/user_address_list using any address_id stored in
 * preferences. Because of this, returning from the address screens refreshes the address. The
 * submit button posts the order to submitOrder with the kept address_id and freight. On a response
 * it opens ConfirmPaymentActivity and closes this screen.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.ActivitySHDZ;
import com.example.xxmdb.activity.ActivitySHDZSZ;
import com.example.xxmdb.bean.ApiDZLB;
import com.example.xxmdb.bean.ApiJHQDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 描述：确认订单
 */
public class BuyerGoodsQRDDActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_spmc)
    TextView tvSpmc;
    @BindView(R.id.tv_spgg)
    TextView tvSpgg;
    @BindView(R.id.tv_spjg)
    TextView tvSpjg;
    @BindView(R.id.tv_spsl)
    TextView tvSpsl;
    @BindView(R.id.tv_spzj)
    TextView tvSpzj;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.et_input)
    EditText etInput;
    List<ApiJHQDLB.CartListBean> cartList;
    String id;
    /**
     * Address id sent with the order. onResume sets it from preferences, and it is then replaced
     * by the first address the server returns, or emptied when the server returns none.
     */
    String address_id = "";
    /**
     * Raw yunfei_price from the order data, sent back as express_price.
     */
    String yf = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_goods_qrdd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);


        // The extra holds the server's order data plus the goods_index, sku_index and goods_type
        // added by the detail screen. jsonObject must be set before initdata reads it.
        jsonObject = JSON.parseObject(getIntent().getStringExtra("QRDD2"));
        initdata();
    }

    JSONObject jsonObject;

    private void initdata() {

        // Product fields come from the nested "list" object. The quantity is shown as a fixed "X
        // 1", matching the count of 1 sent with every request.
        JSONObject list = jsonObject.getJSONObject("list");
        tvSpmc.setText(list.getString("goods_name"));
        tvSpsl.setText("X 1");
        // An empty or missing sku_name shows the default spec label instead.
        tvSpgg.setText("规格:" + (TextUtils.isEmpty(list.getString("sku_name")) ? "默认" : list.getString("sku_name")));
        tvSpjg.setText("￥" + DataUtils.mprice(list.getString("goods_cost")));


        // Only the first comma-separated icon path is shown; for example, "a.jpg,b.jpg" loads
        // "a.jpg".
        String pic = list.getString("goods_icon");
        if (pic.split(",").length > 0) {
            DataUtils.MyGlide(mContext, ivImg, pic.split(",")[0], 0, false);
        } else {
            DataUtils.MyGlide(mContext, ivImg, pic, 0, false);
        }

        // Goods price, freight and order total are shown as the server sent them and are not
        // recomputed here.
        tvSpzj.setText("￥" + DataUtils.mprice3(jsonObject.getString("order_goods_price")));
        tvYf.setText("+￥" + DataUtils.mprice3(jsonObject.getString("yunfei_price")));
        tvDdzj.setText("￥" + DataUtils.mprice3(jsonObject.getString("order_total_price") + ""));
        yf = jsonObject.getString("yunfei_price");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the address chosen on another screen each time this one comes to the front, then
        // fetches that address for display.
        address_id = PreferencesManager.getInstance().getString("address_id");
        address();
    }

    /**
     * Posts the address id and shows the first returned address, joining province, city, county
     * and street with no separator. An empty list shows the add-address button and blanks the
     * name, phone and address fields.
     */
    private void address() {
        OkHttpUtils.post().url(Cofig.url("address/user_address_list"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("address_id", DataUtils.dataIsEmpty(address_id))
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        ApiDZLB api = JSON.parseObject(baseBean.getData(), ApiDZLB.class);
                        List<ApiDZLB.ListBean> dataBeans = api.getList();
                        if (dataBeans.size() == 0) {
                            tvAdd.setVisibility(View.VISIBLE);
                            address_id = "";
                            tvName.setText("");
                            tvPhone.setText("");
                            tvAddress.setText("");
                        } else {
                            address_id = dataBeans.get(0).getAddress_id();
                            tvAdd.setVisibility(View.GONE);
                            tvName.setText(dataBeans.get(0).getContacts());
                            tvPhone.setText(dataBeans.get(0).getPhone());
                            tvAddress.setText(dataBeans.get(0).getProvince_name() + dataBeans.get(0).getCity_name() + dataBeans.get(0).getCounty_name() + dataBeans.get(0).getAddress());
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }


    /**
     * The two address buttons store a marker in preferences under "address" that names the screen
     * opened: "SHDZ" for the list and "SHDZSZ" for adding. tv_sub submits the order.
     */
    @OnClick({R.id.fl_ghdz, R.id.tv_add, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_ghdz:
                startActivity(new Intent(mContext, ActivitySHDZ.class));
                PreferencesManager.getInstance().putString("address", "SHDZ");

                break;

            case R.id.tv_add:
                PreferencesManager.getInstance().putString("address", "SHDZSZ");
                startActivity(new Intent(mContext, ActivitySHDZSZ.class));

                break;

            case R.id.tv_sub:
                submitOrder();
                break;
        }
    }


    /**
     * Logs the parameters and then posts the order with a goods count of 1, the remark typed by
     * the user, the current address_id (empty if none was found) and the freight from the order
     * data.
     */
    private void submitOrder() {
        MyLogin.e("pan", "url" + Cofig.url("submitOrder") +
                "\n device=" + MovieUtils.getDevice() +
                "\n goods_index=" + jsonObject.getString("goods_index") +
                "\n sku_index=" + jsonObject.getString("sku_index") +
                "\n goods_count=1" +
                "\n order_remark=" + etInput.getText().toString() +
                "\n user_address_id=" + address_id +
                "\n express_price=" + yf +
                "\n goods_type=" + jsonObject.getString("goods_type"));
        OkHttpUtils.post().url(Cofig.url("submitOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("goods_index", jsonObject.getString("goods_index"))
                .addParams("sku_index", jsonObject.getString("sku_index"))
                .addParams("goods_count", "1")
                .addParams("order_remark", etInput.getText().toString())
                .addParams("user_address_id", address_id)
                .addParams("express_price", "" + yf)
                .addParams("goods_type", jsonObject.getString("goods_type"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // Passes the new order's index and its total as "cash", with type "2", to
                        // the payment screen. It then finishes, so pressing back does not return
                        // to this confirmation.
                        JSONObject JSONObject = com.alibaba.fastjson.JSON.parseObject(baseBean.getData());
                        Intent intent = new Intent(mContext, ConfirmPaymentActivity.class);
                        intent.putExtra("order_index", JSONObject.getString("order_index"));
                        intent.putExtra("cash", JSONObject.getString("order_total_price"));
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }
}
