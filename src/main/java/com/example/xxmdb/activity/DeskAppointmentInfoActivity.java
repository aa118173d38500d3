/*
 * Shows the booking details for one seat, whose id arrives in the "subscribe_seat_id" extra.
 * initData POSTs that id with the token to "subscribe/seatInfo". It parses the returned data into
 * AppointmentInfoBean and fills in the region name, the people range and type, the region number,
 * and the booking list. It runs once when the screen opens and again on each swipe refresh.
 */
package com.example.xxmdb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.AppointmentInfoAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//桌位预约信息
public class DeskAppointmentInfoActivity extends ActivityBase {
    @BindView(R.id.desk_item_rxtitle)
    RxTitle mDeskItemRxtitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AppointmentInfoAdapter mInfoAdapter;
    /**
     * Read from the intent before the first request. It is null if the screen was started without
     * the extra.
     */
    private String deskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_info);
        ButterKnife.bind(this);
        mDeskItemRxtitle.setLeftFinish(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mInfoAdapter = new AppointmentInfoAdapter();
        mRecyclerView.setAdapter(mInfoAdapter);
        deskId = getIntent().getStringExtra("subscribe_seat_id");
        initData();
        // The spinner is hidden as soon as the user swipes, before the request returns. The
        // network callback is left to show its own progress.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
                initData();

            }
        });
    }

    private void initData() {
        OkHttpUtils.post().url(Cofig.url("subscribe/seatInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("subscribe_seat_id", deskId)
                .build().execute(new MyCallBack3(this, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int what) {
                // Only a successful response is parsed. Otherwise the server message is shown and
                // the views keep their earlier values.
                if (bean.isSuccess()) {
                    AppointmentInfoBean infoBean = JSON.parseObject(bean.getData(), AppointmentInfoBean.class);
                    mTvName.setText(infoBean.getRegion_name());
                    // For example, a minimum of 2, a maximum of 6 and type "大厅" produce "2-6 人
                    // 大厅".
                    mTvType.setText(infoBean.getMin_people() + "-" + infoBean.getMax_people() + " 人 " + infoBean.getType());
                    mTvNumber.setText(infoBean.getRegion_number());
                    // setNewData replaces the list instead of adding to it, so a refresh does not
                    // duplicate rows.
                    mInfoAdapter.setNewData(infoBean.getSubscribe_info());
                } else {
                    RxToast.info(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * The seat id becomes the "subscribe_seat_id" extra, which onCreate reads back as deskId.
     */
    public static void start(Context context, String value) {
        Intent intent = new Intent(context, DeskAppointmentInfoActivity.class);
        intent.putExtra("subscribe_seat_id", value);
        context.startActivity(intent);

    }
}
