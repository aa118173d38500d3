/*
 * Edits one set of rows, each with a name and a price, under a title typed into et_gglx, and hands
 * a sku_id back to the caller through setResult. On start, a non-empty sku_id extra triggers a
 * type "3" request that fills the title and the rows. The user adds blank rows and removes rows by
 * their delete icon. Submit validates the rows, serialises them to JSON in the data field, and
 * posts type "1" if there is no sku_id yet or "2" if there is. Either save finishes the activity
 * with result code 1.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.GGLBAdapter;
import com.example.xxmdb.bean.ApiGG;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySPGG extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    GGLBAdapter gglbAdapter;
    ArrayList<ApiGG.SkuBean> list;
    @BindView(R.id.et_gglx)
    EditText etGglx;
    /**
     * JSON text of the rows, rebuilt on each submit. The start-up load runs before any submit, so
     * it sends an empty string.
     */
    String data = "";
    /**
     * Empty means a new set. It is filled from the extra at start and chooses type "1" or "2" on
     * submit.
     */
    String sku_id = "";
    boolean flog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spgg);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        gglbAdapter = new GGLBAdapter();
        recyclerview.setAdapter(gglbAdapter);
        list = new ArrayList<>();
        // Removing a row changes only the adapter's list; nothing is sent until submit.
        gglbAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    gglbAdapter.remove(position);
                    Logger.d(JSON.toJSON(gglbAdapter.getData()));
                }
            }
        });
        // An empty sku_id skips the load, so the screen starts with no rows.
        sku_id = getIntent().getExtras().getString("sku_id");
        if (!RxDataTool.isEmpty(sku_id)) {
            initdata("3");
        }


    }

    /**
     * type drives both the server action and the reply branch. "3" fills the screen, "1" returns
     * the id the server created, and any other value returns the sku_id already held.
     */
    private void initdata(String type) {
        Logger.d(sku_id);
        Logger.d(DataUtils.dataIsEmpty(etGglx.getText().toString()));
        Logger.d(data);
        Logger.d(type);
        OkHttpUtils.post().url(Cofig.url( "new/addModifySku"))
                .addParams("token", MovieUtils.gettk())
                .addParams("sku_id", sku_id)
                .addParams("sku_title", DataUtils.dataIsEmpty(etGglx.getText().toString()))
                .addParams("data", data)
                .addParams("type", type)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int arg1) {
                Intent intent;
                if (type.equals("3")) {
                    ApiGG apiGG = JSON.parseObject(response.getData(), ApiGG.class);
                    etGglx.setText(apiGG.getSku_title());
                    List<ApiGG.SkuBean> data = apiGG.getSku();
                    gglbAdapter.setNewData(data);
                } else if (type.equals("1")) {
                    intent = new Intent(mContext, ActivitySPFB.class);
                    JSONObject jsonObject = JSON.parseObject(response.getData());
                    // A create reply carries the new id inside its data JSON object, which is
                    // parsed only to read it.
                    intent.putExtra("sku_id", jsonObject.getString("sku_id"));
                    setResult(1, intent);
                    finish();
                } else {
                    intent = new Intent(mContext, ActivitySPFB.class);
                    intent.putExtra("sku_id", sku_id);
                    setResult(1, intent);
                    finish();
                }
            }

            @Override
            public void myError(Call arg0, Exception arg1, int arg2) {

            }
        });
    }


    @OnClick({R.id.tv_add, R.id.tv_sub, R.id.tv_xg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Adds one row with an empty name and no price set, so submitting before it is
                // filled in fails the row check.
                ArrayList<ApiGG.SkuBean> skuBeans = new ArrayList<>();
                ApiGG.SkuBean skuBean = new ApiGG.SkuBean();
                skuBean.setSku_name("");
                skuBeans.add(skuBean);
                gglbAdapter.addData(skuBeans);
                break;
            case R.id.tv_sub:
                // Reset before each check so an earlier failure does not carry over.
                flog = true;
                List<ApiGG.SkuBean> data = gglbAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // flog turns false when a row has its name or its price empty; a row passes
                    // only with both filled.
                    if (RxDataTool.isEmpty(data.get(i).getSku_name()) || RxDataTool.isEmpty(data.get(i).getSku_price())) {
                        flog = false;
                    }
                }
                // Serialised before validation, so the field is refreshed even when a check below
                // stops the submit. The checks run in order: title, then row count, then row
                // fields. For example, an empty title with no rows reports only the title message.
                this.data = JSON.toJSONString(data);
                Logger.d(this.data);
                if (RxDataTool.isEmpty(etGglx.getText())) {
                    RxToast.success("规格类型不能为空");
                } else if (data.size() < 1) {
                    RxToast.success("请至少添加一条规格");
                } else if (!flog) {
                    RxToast.success("规格名称和价格不能为空");
                } else {
                    initdata(RxDataTool.isEmpty(sku_id) ? "1" : "2");
                }
                break;
        }
    }

}
