/*
 * Collects a merchant's industry, sub-industry, contact name and phone, then passes them as a JSON
 * string in the "json" extra to ActivityTXZL. Industries come from the getCategory endpoint in two
 * levels. select(0) loads the top level into the three-column grid. A tap there stores the parent
 * index and calls select(1), which loads its children into the single-column list and preselects
 * the first one. Tap handlers and server responses share three String fields, which the Next
 * button checks before it builds the JSON.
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
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.HYLBAdapter;
import com.example.xxmdb.bean.ApiSJHYFL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivitySJRZ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_lxdh)
    EditText etLxdh;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rv_rzhy)
    RecyclerView rvRzhy;
    @BindView(R.id.rv_hylx)
    RecyclerView rvHylx;
    /**
     * Points to the most recently created instance; cleared when that instance is destroyed.
     */
    public static ActivitySJRZ instance = null;
    /**
     * hylbAdapter1 holds the top-level industries shown in rvRzhy, and hylbAdapter2 holds the
     * children of the chosen one, shown in rvHylx.
     */
    HYLBAdapter hylbAdapter1;
    HYLBAdapter hylbAdapter2;

    /**
     * Sent as parent_index. It is empty on the first request, so select(0) asks for the top level,
     * and it is set to the tapped parent before every select(1).
     */
    String parent_id = "";
    String merchant_industry_parent = "";
    /**
     * The chosen child index. It is set by a tap in the second list or by the first item of a
     * non-empty child response, and reset to empty when that response is empty or fails.
     */
    String merchant_industry = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjrz);
        instance = this;
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        hylbAdapter1 = new HYLBAdapter();
        hylbAdapter2 = new HYLBAdapter();
        rvRzhy.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvHylx.setLayoutManager(new GridLayoutManager(mContext, 1));
        rvRzhy.setAdapter(hylbAdapter1);
        rvHylx.setAdapter(hylbAdapter2);
        Logger.d(MovieUtils.gettk());
        // Loads the top-level industries while parent_id is still empty.
        select(0);

        hylbAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSJHYFL.ListBean listBean = (ApiSJHYFL.ListBean) adapter.getItem(position);
                merchant_industry_parent = listBean.getScope_index();
                List<ApiSJHYFL.ListBean> data = hylbAdapter1.getData();
                // Exactly one item gets the "1" flag. For position 2 in a list of 4, the flags
                // become "0","0","1","0", and notifyDataSetChanged redraws every row so the old
                // flag is cleared on screen.
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setIs_del("1");
                    } else {
                        data.get(i).setIs_del("0");
                    }
                }
                hylbAdapter1.notifyDataSetChanged();

                // parent_id and merchant_industry_parent hold the same value. merchant_industry
                // keeps its old value until the child response replaces it. If that request fails,
                // the child selection is cleared and its grid is hidden.
                parent_id = listBean.getScope_index();
                select(1);
            }
        });

        hylbAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSJHYFL.ListBean listBean = (ApiSJHYFL.ListBean) adapter.getItem(position);
                merchant_industry = listBean.getScope_index();
                List<ApiSJHYFL.ListBean> data = hylbAdapter2.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setIs_del("1");
                    } else {
                        data.get(i).setIs_del("0");
                    }
                }
                hylbAdapter2.notifyDataSetChanged();
            }
        });

    }


    /**
     * The type argument only decides which grid a response updates; the request itself changes
     * only through parent_id. 0 targets the top-level grid, and any other value targets the child
     * list.
     */
    private void select(int type) {
        MyLogin.e("pan","parent_index="+parent_id);
        OkHttpUtils.post().url(Cofig.url("getCategory"))
                .addParams("token", MovieUtils.gettk())
                .addParams("parent_index", parent_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // A response not marked successful changes nothing, so the previous lists and
                // selections stay as they were.
                if (bean.isSuccess()) {
                    ApiSJHYFL apiCommissionList = JSON.parseObject(bean.getData(), ApiSJHYFL.class);
                    List<ApiSJHYFL.ListBean> list = apiCommissionList.getList();
                    if (list.size() != 0) {
                        if (type == 0) {
                            hylbAdapter1.setNewData(list);
                            rvRzhy.setVisibility(View.VISIBLE);
                        } else {
                            // Preselects the first child so Next can pass without a tap in the
                            // second list; a later tap there overwrites it.
                            list.get(0).setIs_del("1");
                            merchant_industry = list.get(0).getScope_index();
                            hylbAdapter2.setNewData(list);
                            rvHylx.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty list clears the matching selection and hides its grid, so the
                        // Next check then stops at that field.
                        if (type == 0) {
                            merchant_industry_parent = "";
                            rvRzhy.setVisibility(View.GONE);
                        } else {
                            merchant_industry = "";
                            rvHylx.setVisibility(View.GONE);
                        }

                    }
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // A failed top-level load leaves everything unchanged, while a failed child load
                // clears and hides the child list the same way an empty response does.
                if (type != 0) {
                    merchant_industry = "";
                    rvHylx.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The comparison keeps a newer instance's reference when an older instance is destroyed
        // after the newer one was created.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Checks run in a fixed order and only the first missing value is reported. With a parent
        // chosen but an empty child list, merchant_industry is "" and the second prompt shows.
        if (RxDataTool.isEmpty(merchant_industry_parent)) {
            RxToast.success("请选择入住行业");
        } else if (RxDataTool.isEmpty(merchant_industry)) {
            RxToast.success("请选择行业类型");

        } else if (RxDataTool.isEmpty(etLxr.getText().toString())) {
            RxToast.success("请输入联系人名称");
        } else if (RxDataTool.isEmpty(etLxdh.getText().toString())) {
            RxToast.success("请输入联系电话");
        } else {
            // Builds the payload from the four checked values. Contact and phone go in as typed,
            // with no check beyond being non-empty.
            JSONObject object = new JSONObject();
            object.put("merchant_industry_parent", merchant_industry_parent);
            object.put("merchant_industry", merchant_industry);
            object.put("merchant_contacts", etLxr.getText().toString());
            object.put("merchant_tel", etLxdh.getText().toString());

            Logger.json(object.toString());
            Intent intent = new Intent(mContext, ActivityTXZL.class);
            intent.putExtra("json", object.toString());
            // This screen is not finished, so it stays under ActivityTXZL and Back from there
            // returns here.
            startActivity(intent);
        }

    }
}
