/*
 * Lets the user view, add, delete and submit a list of recharge rows shown through CZLBAdapter.
 * When an "activity_id" extra is given, onCreate starts two chained requests: initdata loads the
 * member ranks into memberOrder, then getDataList loads the rows and hands both to the adapter.
 * The adapter's own data list is the only store of rows, and add, delete and submit all work on
 * it. On submit the rows are checked, turned into JSON in data, and sent by updata, which closes
 * the screen when the request succeeds.
 */
package com.example.xxmdb.activity;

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
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.CZLBAdapter;
import com.example.xxmdb.bean.ApiCZLB;
import com.example.xxmdb.bean.ApiGG;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a6.MemberOrder;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityCZSZ extends ActivityBase {
    @BindView(R.id.et_gglx)
    EditText etGglx;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    /**
     * Holds the JSON of the adapter rows. It is rebuilt on every submit tap before any check, and
     * updata reads it, so updata must only run after that step.
     */
    String data = "";
    /**
     * Key sent with the submitted rows. A missing or empty extra skips the initial loading, so the
     * list starts empty and the user builds it with add.
     */
    String activity_id = "";
    /**
     * Reset to true on each submit and cleared when any row has both cash fields empty.
     */
    boolean flog = true;
    /**
     * Filled by initdata before getDataList runs, so the adapter receives the ranks before the
     * rows.
     */
    private List<MemberOrder> memberOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_czsz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created before the click listener and before any request, because both
        // the listener and the response callbacks write to it.
        czlbAdapter = new CZLBAdapter();
        recyclerview.setAdapter(czlbAdapter);

        list = new ArrayList<>();

        czlbAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removing from the adapter also removes the row from the list that submit
                        // reads, so deleted rows are never sent.
                        czlbAdapter.remove(position);
                        Logger.d(JSON.toJSON(czlbAdapter.getData()));
                        break;
                }
            }
        });

        activity_id = getIntent().getStringExtra("activity_id");
        if (!RxDataTool.isEmpty(activity_id)) {
            initdata();
        }

    }


    /**
     * Posts the token, parses the response data array into memberOrder, and only then calls
     * getDataList. This order makes the ranks ready before the rows are bound. If the request
     * fails, nothing more is loaded.
     */
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("mer_user_rank/getAllRank"))
                .addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean o, int id) {
                memberOrder = JSON.parseArray(o.getData(), MemberOrder.class);
                getDataList();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Puts memberOrder on the adapter before setNewData so the new rows are bound with the ranks
     * already present.
     */
    private void getDataList() {
        OkHttpUtils.post().url(Cofig.url("new/getRechargeList"))
                .addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean o, int id) {
                List<ApiCZLB> czlbList = JSON.parseArray(o.getData(), ApiCZLB.class);
                czlbAdapter.setMemberOrder(memberOrder);
                czlbAdapter.setNewData(czlbList);
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sends the token, activity_id and the JSON in data. Only a successful response closes the
     * screen; on error the user stays here with the rows intact.
     */
    private void updata() {
        OkHttpUtils.post().url(Cofig.url("new/addModifyRecharge"))
                .addParams("token", MovieUtils.gettk())
                .addParams("activity_id", activity_id)
                .addParams("data", data)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean o, int id) {
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    CZLBAdapter czlbAdapter;
    /**
     * Created in onCreate.
     */
    ArrayList<ApiGG.SkuBean> list;


    @OnClick({R.id.tv_xg, R.id.tv_add, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Appends one row whose recharge_cash is an empty string, for the user to fill in.
                ArrayList<ApiCZLB> arrayList = new ArrayList<>();
                ApiCZLB apiCZLB = new ApiCZLB();
                apiCZLB.setRecharge_cash("");
                arrayList.add(apiCZLB);
                czlbAdapter.addData(arrayList);
                break;
            case R.id.tv_sub:
                flog = true;
                List<ApiCZLB> rechargeTiers = czlbAdapter.getData();
                // Example: rows {recharge "100", give ""} and {recharge "", give ""}. The second
                // row has both fields empty, so flog becomes false and the submit is blocked. A
                // row with only one field filled passes.
                for (int i = 0; i < rechargeTiers.size(); i++) {
                    if (RxDataTool.isEmpty(rechargeTiers.get(i).getRecharge_cash()) &&
                            RxDataTool.isEmpty(rechargeTiers.get(i).getGive_cash())) {
                        flog = false;
                    }
                }

                data = JSON.toJSONString(rechargeTiers);
                MyLogin.e("data=" + data);
                // An empty list is checked first, then flog. Each failed check only shows a toast,
                // so updata runs only when at least one row exists and no row is fully blank.
                if (rechargeTiers.size() == 0) RxToast.success("请至少添加一条规格");
                else if (!flog) {
                    RxToast.success("充值金额或赠送金额不能为空");
                } else {
                    updata();
                }
                break;
        }
    }


}
