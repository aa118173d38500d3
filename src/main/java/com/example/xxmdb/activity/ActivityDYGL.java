/*
 * Lists a merchant's distribution staff and lets the user remove entries or add new ones. onCreate
 * builds an adapter whose rows show a head image, name and phone with a delete control, then calls
 * initData(). initData() posts distributionList and replaces the adapter data. Pull-to-refresh and
 * every return from a screen started for result call initData() again. A delete tap posts
 * editDistribution with type 1; on response it drops the row from mListEntities, which holds the
 * same list object last handed to the adapter.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.BaseAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.EmployerManagerBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityDYGL extends AppCompatActivity {

    @BindView(R.id.dygl_rxtitle)
    RxTitle mDyglRxTitle;
    @BindView(R.id.dygl_swipe)
    SwipeRefreshLayout mDyglSwipe;
    @BindView(R.id.dygl_recycler)
    RecyclerView mDyglRecycler;
    @BindView(R.id.dygl_button)
    Button mDyglButton;
    BaseAdapter<EmployerManagerBean.ListEntity> mBaseAdapter;
    /**
     * Same List instance that initData() passes to setNewData, so an adapter position indexes it
     * directly; null until the first successful load.
     */
    List<EmployerManagerBean.ListEntity> mListEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dygl);
        ButterKnife.bind(this);
        mDyglRxTitle.setLeftFinish(this);
        mDyglRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDyglRecycler.setHasFixedSize(true);
        mDyglSwipe.setOnRefreshListener(() -> initData());
        mBaseAdapter = new BaseAdapter<EmployerManagerBean.ListEntity>(R.layout.layout_item_employer_manager, null, mDyglRecycler, true) {
            @Override
            public void bind(BaseViewHolder helper, EmployerManagerBean.ListEntity item) {
                ImageView imageView = helper.itemView.findViewById(R.id.image);
                // Head paths that already start with http are loaded as given; others are joined
                // to the CDN base, e.g. "u/1.jpg" becomes Cofig.cdn() + "u/1.jpg".
                if (item.getDistribution_head().startsWith("http")){
                    DataUtils.MyGlide(mContext, imageView, item.getDistribution_head(),1);
                }else{
                    DataUtils.MyGlide(mContext, imageView, Cofig.cdn()+item.getDistribution_head(),1);
                }
                Log.d("sssss", "bind: "+Cofig.cdn()+ item.getDistribution_head());
                helper.setText(R.id.tv_nickname, item.getDistribution_name());
                helper.setText(R.id.tv_phone, item.getDistribution_phone());
                // Registers the delete view so taps on it reach the item-child listener set below
                // instead of acting as a row click.
                helper.addOnClickListener(R.id.delete);
            }
        };
        mDyglRecycler.setAdapter(mBaseAdapter);
        // Inflated with no parent and handed to the adapter as its empty-state view.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_employer_manager, null, false);
        mBaseAdapter.setEmptyView(view);
        initData();
        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the distribution_id read from mListEntities at the tapped position, so
                // that list must match the rows the adapter is showing.
                OkHttpUtils.post().url(Cofig.url("editDistribution"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("distribution_id", mListEntities.get(position).getDistribution_id())
                        .addParams("type", "1")
                        .build().execute(new MyCallBack3(ActivityDYGL.this, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int code) {
                        // Removes by the position captured at tap time, then passes the same list
                        // back to the adapter to redraw it.
                        mListEntities.remove(position);
                        mBaseAdapter.setNewData(mListEntities);
                        RxToast.info(baseBean.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int code) {
                        mDyglSwipe.setRefreshing(false);
                    }
                });
            }
        });
        // Opens the add screen; the list refresh after adding comes from onActivityResult.
        mDyglButton.setOnClickListener(view1 -> AddEmployerActivity.start(ActivityDYGL.this));
    }

    private void initData(){
        OkHttpUtils.post().url(Cofig.url("distributionList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(this, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int code) {
                // Only a success response replaces the data; otherwise the server's message is
                // shown and the current rows stay.
                if (baseBean.isSuccess()) {
                    if (mDyglSwipe.isRefreshing()){
                        mDyglSwipe.setRefreshing(false);
                    }
                    mDyglSwipe.setRefreshing(false);
                    EmployerManagerBean bean = JSON.parseObject(baseBean.getData(), EmployerManagerBean.class);
                    mListEntities = bean.getList();
                    mBaseAdapter.setNewData(bean.getList());
                }else {
                    RxToast.info(baseBean.getMsg());
                }
            }
            @Override
            public void myError(Call call, Exception e, int code) {
                mDyglSwipe.setRefreshing(false);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, including when the child screen is cancelled.
        initData();
    }
}
