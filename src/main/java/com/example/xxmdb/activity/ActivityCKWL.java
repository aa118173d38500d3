/*
 * Logistics tracking screen for an order. The courier company, tracking number and order index
 * come from intent extras. Unless all three are empty, they are posted to "order/searchExpress"
 * with the token and device. The reply's order number and carrier are shown in two labels, and its
 * tracking entries are handed to WLAdapter. An empty entry list shows a toast instead; a failed
 * request changes nothing.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.WLAdapter;
import com.example.xxmdb.bean.ApiCKWL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityCKWL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_gncyr)
    TextView tvGncyr;
    private WLAdapter mAdapter;
    /**
     * Extra "kdgs", sent as express_company.
     */
    String kdgs;
    /**
     * Extra "kddh", sent as express_number.
     */
    String kddh;
    String order_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ckwl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        kdgs = getIntent().getStringExtra("kdgs");
        kddh = getIntent().getStringExtra("kddh");
        order_index = getIntent().getStringExtra("order_index");


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Declares that the list's size does not depend on adapter contents, letting RecyclerView
        // skip some relayouts.
        mRecyclerView.setHasFixedSize(true);
        //初始化适配器
        mAdapter = new WLAdapter();
        //为RecyclerView加载适配器
        mRecyclerView.setAdapter(mAdapter);




        // The request is skipped only when all three extras are empty. If, for example, only the
        // tracking number is present, the request is still sent and the other two parameters carry
        // whatever the intent held.
        if (RxDataTool.isEmpty(kdgs) && RxDataTool.isEmpty(kddh) && RxDataTool.isEmpty(order_index)) {
            RxToast.info("参数为空");
        } else {
            /**
             * 查询物流信息
             * express_number	快递单号
             * express_company	快递公司名称
             */
            OkHttpUtils.post().url(Cofig.url("order/searchExpress"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("device", MovieUtils.getDevice())
                    .addParams("express_number", kddh)
                    .addParams("express_company", kdgs)
                    .addParams("order_index", order_index)
                    .build().execute(new MyCallBack3(mContext, false, true) {
                @Override
                protected void myResponse(BaseBean bean, int code) {
                    // The data string holds an object whose result carries the number, the carrier
                    // name and the list of tracking steps.
                    ApiCKWL apiCKWL = JSON.parseObject(bean.getData(), ApiCKWL.class);
                    ApiCKWL.ResultBean result = apiCKWL.getResult();
                    List<ApiCKWL.ResultBean.ListBean> list = result.getList();
                    tvDdbh.setText("订单编号：" + result.getNumber());
                    tvGncyr.setText("国内承运人：" + result.getExpName());
                    // With no steps, the adapter keeps its current (initially empty) data and only
                    // a toast is shown.
                    if (RxDataTool.isEmpty(list)) {
                        RxToast.info("信息为空");
                    } else {
                        mAdapter.setNewData(list);
                    }
                }

                @Override
                public void myError(Call call, Exception e, int code) {

                }
            });
        }
    }


}
