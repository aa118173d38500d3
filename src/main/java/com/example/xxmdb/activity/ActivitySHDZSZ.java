/*
 * Collects a contact, phone, region and street address, pre-filling them from a parsed list row
 * when editing, and posts them to address/user_address_save. The three region names are shared
 * state: onCreate seeds them from the row, the SSQDialog callback overwrites them, and save()
 * sends them, while tvSsq only displays them. address_id is sent as it stands, empty or not, and
 * the click handler must pass validation before save() runs.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDZLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SSQDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 收货地址设置: adds an address, or edits the one passed as JSON under "addressInfo" (a row of
 * address/user_address_list). Every field is required; the default flag is optional. Saving
 * returns RESULT_OK, which ActivityQRQD (request code 2) answers by reloading its address.
 */
public class ActivitySHDZSZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_ssq)
    TextView tvSsq;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.cb_mr)
    CheckBox cbMr;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    /**
     * Empty for a new address.
     */
    String address_id = "";
    /**
     * province_name is the only region value the save check looks at, so city_name and county_name
     * may still be empty when it passes.
     */
    String province_name = "";
    String city_name = "";
    String county_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shdzsz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // With no extra or an empty one, the screen stays in add mode with the layout's default
        // title and empty fields.
        String json = getIntent().getStringExtra("addressInfo");
        if (!RxDataTool.isEmpty(json)) {
            ApiDZLB.ListBean bean = JSON.parseObject(json, ApiDZLB.ListBean.class);
            rxTitle.setTitle("编辑收货地址");
            address_id = bean.getAddress_id();
            province_name = bean.getProvince_name();
            city_name = bean.getCity_name();
            county_name = bean.getCounty_name();
            etName.setText(bean.getContacts());
            etPhone.setText(bean.getPhone());
            // The region is shown as the three names joined by single spaces, e.g. "A B C"; after
            // a pick, tvSsq shows the dialog's own address string instead.
            tvSsq.setText(province_name + " " + city_name + " " + county_name);
            etXxdz.setText(bean.getAddress());
            // Only the string "1" checks the box; any other value, null included, leaves it
            // unchecked, and save() writes it back as "1" or "0".
            cbMr.setChecked("1".equals(bean.getDefault_address()));
        }
    }

    @OnClick({R.id.tv_ssq, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ssq://所在地区
                // A new dialog is built on each tap; it is final so the listener can cancel it
                // once a choice is made.
                final SSQDialog dialog = new SSQDialog(mContext);
                dialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String address, String province_name, String province_id, String city_name, String city_id, String country_name, String country_name_id) {
                        // Qualified with ActivitySHDZSZ.this because the callback parameters
                        // shadow the fields of the same names; the ids the dialog also supplies
                        // are dropped, as only names are saved.
                        ActivitySHDZSZ.this.province_name = province_name;
                        ActivitySHDZSZ.this.city_name = city_name;
                        ActivitySHDZSZ.this.county_name = country_name;
                        tvSsq.setText(address);
                        dialog.cancel();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_sub://保存
                // Checked in screen order; only the first empty field is reported.
                if (etName.getText().toString().length() == 0) {
                    RxToast.info("请填写收货人");
                } else if (etPhone.getText().toString().length() == 0) {
                    RxToast.info("请填写手机号码");
                } else if (RxDataTool.isEmpty(province_name)) {
                    RxToast.info("请选择所在地区");
                } else if (etXxdz.getText().toString().length() == 0) {
                    RxToast.info("请填写详细地址");
                } else {
                    save();
                }
                break;
        }
    }

    private void save() {
        // Every value is read when the request is built, so edits made after validation but before
        // this call are the ones sent.
        OkHttpUtils.post().url(Cofig.url("address/user_address_save"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("address_id", address_id)
                .addParams("contacts", etName.getText().toString())
                .addParams("phone", etPhone.getText().toString())
                .addParams("province_name", province_name)
                .addParams("city_name", city_name)
                .addParams("county_name", county_name)
                .addParams("address", etXxdz.getText().toString())
                .addParams("default_address", cbMr.isChecked() ? "1" : "0")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        RxToast.success(baseBean.getMsg());
                        // The result must be set before finish() for the caller to receive it.
                        setResult(RESULT_OK);
                        finish();
                    }

                    // Nothing is done on error: the activity stays open with the input kept, so
                    // the user can tap save again.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
