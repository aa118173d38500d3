/*
 * Lists records from order/getUHList under three tabs; the selected tab number is sent as the
 * request type and also given to the adapter. Pull-to-refresh reloads page 0 after a one-second
 * delay, and load-more fetches the next page. Both share the page and isRefresh fields, which
 * setData and onLoadFailed read when the reply arrives. Changing tab resets to page 0, restyles
 * the tabs through selectItem and reloads. A reply made for a tab that is no longer selected is
 * ignored.
 */
package com.example.xxmdb.activity.a4_12;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a4_12.DiscountsRecordAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.DiscountsRecord;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class DiscountsRecordActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_show1)
    TextView textShow1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.text_show2)
    TextView textShow2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.text_show3)
    TextView textShow3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    private DiscountsRecordAdapter adapter;

    private int select = 1;//当前选中的标签 1~3，作为请求的type
    /**
     * Page sent with the next request; it is reset to 0 on refresh and on tab change.
     */
    private int page = 0;
    /**
     * True when the pending reply should replace the list, false when it should be appended. It is
     * set just before each request and read when its reply arrives.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts_record);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page and mode are reset at once, although initData only runs one second later.
                page = 0;
                isRefresh = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page advances before the request. A failed reply rolls it back, an empty one does not.
                page++;
                isRefresh = false;
                initData();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscountsRecordAdapter();
        // The adapter gets the tab before the first load, so it matches the request type from the
        // start.
        adapter.setSelect(select);
        recyclerview.setAdapter(adapter);

        // The first load uses tab 1 and page 0.
        initData();
    }

    private void initData() {
        MyLogin.e("type======" + select);
        // Snapshot of the tab this request is for. Example: a request for tab 1 is sent, then the
        // user taps tab 2 before the reply; both callbacks see 1 != 2 and drop the reply, so tab
        // 2's list is not overwritten.
        final int requestSelect = select;
        OkHttpUtils
                .post()
                .url(Cofig.url("order/getUHList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "" + select)
                .addParams("page", "" + page)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        if (requestSelect != select) {
                            return;
                        }
                        onLoadFailed();
                    }

                    @Override
                    protected void myResponse(BaseBean result, int id) {
                        if (requestSelect != select) {
                            return;
                        }
                        // On a non-success reply the list is not updated and setData is not reached.
                        if (result.isSuccess()) {
                            // setData treats a null list the same as an empty one, as size 0.
                            List<DiscountsRecord> list = JSON.parseArray(result.getData(), DiscountsRecord.class);
                            setData(isRefresh, list);
                        } else {
                            onLoadFailed();
                        }
                    }
                });
    }

    /**
     * Undoes the page++ of a failed load-more so the next attempt asks for the same page. It then
     * stops both indicators, because either one may be running.
     */
    private void onLoadFailed() {
        if (!isRefresh) {
            page--;
        }
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

    /**
     * On refresh, the list is replaced even by an empty result, and an empty result also shows the
     * "no records" empty view. On load-more, only a non-empty page is appended; an empty page just
     * shows a toast.
     */
    private void setData(boolean isRefresh, List<DiscountsRecord> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);

            if (size > 0) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEmptyView(DataView.Empty(mContext, "暂无记录"));
            }

        } else {
            if (size > 0) {
                adapter.addData(data);
            } else {
                RxToast.info("没有更多数据了");
            }
        }

        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();

    }

    /**
     * Tapping the tab that is already selected does nothing. Otherwise select is updated first,
     * because selectItem, the adapter and initData all read it.
     */
    @OnClick({R.id.linear_item1, R.id.linear_item2, R.id.linear_item3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_item1:
                if (select != 1) {
                    select = 1;
                    selectItem();
                    adapter.setSelect(select);
                    page = 0;
                    isRefresh = true;
                    initData();
                }
                break;
            case R.id.linear_item2:
                if (select != 2) {
                    select = 2;
                    selectItem();
                    adapter.setSelect(select);
                    page = 0;
                    isRefresh = true;
                    initData();
                }
                break;
            case R.id.linear_item3:
                if (select != 3) {
                    select = 3;
                    selectItem();
                    adapter.setSelect(select);
                    page = 0;
                    isRefresh = true;
                    initData();
                }
                break;
        }
    }

    /**
     * Resets all three tabs to the hint color, 13sp and a hidden indicator view. It then
     * highlights only the tab matching select, in the theme color at 15sp with its indicator
     * visible. A select outside 1 to 3 would leave all three plain.
     */
    private void selectItem() {
        textShow1.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
        textShow2.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
        textShow3.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
        textShow1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textShow2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textShow3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        switch (select) {
            case 1:
                textShow1.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                textShow1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                view1.setVisibility(View.VISIBLE);
                break;
            case 2:
                textShow2.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                textShow2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                view2.setVisibility(View.VISIBLE);
                break;
            case 3:
                textShow3.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                textShow3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                view3.setVisibility(View.VISIBLE);
                break;
        }


    }
}
