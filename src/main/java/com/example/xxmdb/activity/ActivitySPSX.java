/*
 * Keeps one list of option beans shared by the grid adapter, the toggle and add handlers, and the
 * save request: initdata replaces it with the server's options, taps flip their selected flag in
 * place, the add dialog appends unsaved options, and sub sends the whole list as JSON. Saving
 * needs a non-empty title and at least one selected option. An empty attributes_id picks create
 * (type "1") and takes the new id from the response; otherwise update (type "2") keeps the current
 * id.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.GriditemAdapterGG;
import com.example.xxmdb.bean.ApiSXLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商品属性: picks the attributes of a dish. It loads the attribute group of the "attributes_id"
 * extra (empty for a new group) with its options; a tap on an option toggles its selected flag,
 * the last grid cell adds an option. Saving hands the group's attributes_id back to ActivitySPFB
 * with result code 1.
 */
public class ActivitySPSX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_sxlx)
    EditText etSxlx;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    GriditemAdapterGG griditemAdapterGG;
    /**
     * Starts empty and may be replaced by the loaded list, so every change goes through setList to
     * keep the adapter on the same reference.
     */
    List<ApiSXLB.ListBean> list = new ArrayList<>();
    SureETDialog sureETDialog;
    /**
     * Empty means no group exists yet, which makes the save a create.
     */
    String attributes_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spsx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("商品属性");
        // The launching intent must carry an extras bundle; a missing key yields null, which the
        // next check turns into "".
        attributes_id = getIntent().getExtras().getString("attributes_id");
        if (RxDataTool.isEmpty(attributes_id)) {
            attributes_id = "";
        }
        // Three option cells per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        griditemAdapterGG = new GriditemAdapterGG(mContext);
        recyclerview.setAdapter(griditemAdapterGG);
        sureETDialog = new SureETDialog(mContext);
        griditemAdapterGG.setOnItemClickListener(new GriditemAdapterGG.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position indexes list directly, so the adapter's cells must be in list order;
                // the add cell is reported through onAddClick instead.
                ApiSXLB.ListBean listBean = list.get(position);
                // Toggle: "1" becomes "0", and any other value, null included, becomes "1".
                listBean.setSelected("1".equals(listBean.getSelected()) ? "0" : "1");
                griditemAdapterGG.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                sureETDialog.show();
                sureETDialog.setData("添加商品属性", "文案不超4个汉字", "输入属性名称", 4);
                // Both listeners are set again on each open, replacing the ones from earlier
                // opens.
                sureETDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = sureETDialog.getEtInput().getText().toString();
                        // Rejects empty names and any name containing a space, so "a b" is refused
                        // while "ab" is accepted.
                        if (RxDataTool.isEmpty(name) || name.contains(" ")) {
                            RxToast.info("内容不能为空和有空格");
                        } else {
                            // A new option has no id yet and starts selected.
                            ApiSXLB.ListBean listBean = new ApiSXLB.ListBean();
                            listBean.setAttributes_son_id("");
                            listBean.setAttributes_name(name);
                            listBean.setSelected("1");
                            list.add(listBean);
                            // Passing the same grown list refreshes the grid with the new cell.
                            griditemAdapterGG.setList(list);
                            sureETDialog.cancel();
                        }
                    }
                });
                sureETDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureETDialog.cancel();
                    }
                });
            }
        });
        initdata();
    }

    /**
     * Loads the group title and its options (selected "1" = part of the group).
     */
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("new/getAttributesList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("attributes_id", attributes_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiSXLB apiSXLB = JSON.parseObject(bean.getData(), ApiSXLB.class);
                etSxlx.setText(apiSXLB.getAttributes_title());
                // A null list from the server keeps the current list, so on first load the grid
                // shows no options rather than failing.
                if (apiSXLB.getList() != null) {
                    list = apiSXLB.getList();
                }
                griditemAdapterGG.setList(list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Saves the group: type "1" creates it, "2" updates attributes_id. data is the JSON of all
     * options with their selected flags.
     */
    private void sub(String type) {
        // data carries every option, selected or not, with its selected flag, and new options
        // carry an empty attributes_son_id.
        OkHttpUtils.post().url(Cofig.url("new/addModifyAttributes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("attributes_id", attributes_id)
                .addParams("attributes_title", DataUtils.dataIsEmpty(etSxlx.getText().toString()))
                .addParams("data", JSON.toJSONString(list))
                .addParams("type", type)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                Intent intent = new Intent(mContext, ActivitySPFB.class);
                // type is used inside the callback, so it must stay effectively final.
                if (type.equals("1")) {
                    // On create, the id of the new group is read from the response's data object.
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    intent.putExtra("attributes_id", jsonObject.getString("attributes_id"));
                } else {
                    intent.putExtra("attributes_id", attributes_id);
                }
                // Only the result code and the extras reach the caller; the Intent's target class
                // plays no part in setResult.
                setResult(1, intent);
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked(View view) {
        // The loop does not stop early; it just records whether any option is "1", e.g. flags
        // ["0","1","0"] give true.
        boolean selected = false;
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getSelected())) {
                selected = true;
            }
        }
        // The title is checked first, so with both problems only the title message appears.
        if (RxDataTool.isEmpty(etSxlx.getText().toString())) {
            RxToast.info("属性类型不能为空");
        } else if (!selected) {
            RxToast.info("请至少选择一个属性");
        } else {
            // For example, attributes_id "" sends type "1", and an id loaded from the extras sends
            // type "2".
            sub(RxDataTool.isEmpty(attributes_id) ? "1" : "2");
        }
    }
}
