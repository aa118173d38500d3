/*
 * Shows a fixed list of printing help questions and answers, built in code, in a pull-to-refresh
 * list. onCreate binds the views, creates the shared list, fills it through initData, and hands
 * that same list to an adapter that writes each entry's title and content into a row. Pulling to
 * refresh stops the spinner at once and refills the list through initData.
 */
package com.example.xxmdb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.BaseAdapter;
import com.example.xxmdb.bean.PrintGuideBean;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class PrintGuideActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle mRxTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    List<PrintGuideBean> mGuideBeanList;

    /**
     * Launches this screen from any context with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrintGuideActivity.class);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_guide);
        ButterKnife.bind(this);
        mRxTitle.setLeftFinish(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置固定大小
        mRecyclerView.setHasFixedSize(true);

        // The list must exist before initData runs and before the adapter is built, because both
        // use this reference.
        mGuideBeanList = new ArrayList<>();

        initData();
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off right away because initData builds the entries
                // synchronously in memory, so there is nothing to wait for.
                mSwipeLayout.setRefreshing(false);
                initData();
            }
        });

        // Each row puts one entry's title in tv_title and its content in tv_content.
        mRecyclerView.setAdapter(new BaseAdapter<PrintGuideBean>(R.layout.item_print_guide, mGuideBeanList, mRecyclerView) {
            @Override
            public void bind(final BaseViewHolder holder, final PrintGuideBean bean) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_content, bean.getContent());
            }
        });
    }

    /**
     * Rebuilds the three help entries from scratch. Clearing first stops a refresh from appending
     * duplicates, which would otherwise grow the list from 3 to 6 entries after one pull.
     */
    private void initData() {
        mGuideBeanList.clear();

        mGuideBeanList.add(new PrintGuideBean(
                "1.怎么连接打印机？",
                "因系统接口兼容性要求，仅支持客户购买指定易联云打印机，客户可自行购买注册开发者账号，个人资质。"+
                "添加打印机型号、终端号密钥在打印机底部查看, 应用ID和应用密钥前去易联云官网（https://www.yilianyun.net/），"+
                "认证后，进行授权终端，然后再提交申请-添加应用后获得。最后把获取到的信息填写到添加打印机处就完成了"
        ));

        mGuideBeanList.add(new PrintGuideBean(
                "2.已经打印过的小票可以补打吗",
                "可以的。您可以选择或多个订单补打，根据你选择的顺序依次打印，每个订单的补打印次数不限。"
        ));

        mGuideBeanList.add(new PrintGuideBean(
                "3.如何保证打印成功？",
                "请确保网络连接及绑定成功打印机，打印机是在线的状态即可"
        ));


    }


}
