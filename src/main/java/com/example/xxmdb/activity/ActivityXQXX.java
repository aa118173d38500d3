/*
 * Lists detail entries for one printer. onCreate sets up a vertical list backed by XQXXAdapter,
 * reads printer_id from the launching intent, and posts it with the token and device to
 * new/getPrinterInfo. The reply's data is parsed into ApiXQXX, and its info list is handed to the
 * adapter.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.XQXXAdapter;
import com.example.xxmdb.bean.ApiXQXX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityXQXX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    XQXXAdapter mAdapter;
    /**
     * The intent extra overwrites this value; it is null if the caller did not pass printer_id.
     */
    String printer_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xqxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is attached while still empty, before the request starts, so it is already
        // in place when the reply hands it data.
        mAdapter = new XQXXAdapter();
        recyclerView.setAdapter(mAdapter);
        printer_id = getIntent().getStringExtra("printer_id");
        initdata();
    }


    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("new/getPrinterInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("printer_id", printer_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean myBaseBean, int seqNo) {
                ApiXQXX apiXQXX = JSON.parseObject(myBaseBean.getData(), ApiXQXX.class);
                // The list comes from the info field of the parsed reply and is passed to the
                // adapter unchanged.
                List<ApiXQXX.InfoBean> info = apiXQXX.getInfo();
                mAdapter.setNewData(info);
            }

            @Override
            public void myError(Call call, Exception e, int seqNo) {
            }
        });
    }


}
