/*
 * Lets the user pick dishes for a package (tao_can) and save the selection together with a running
 * price. The intent supplies the package id, name and starting price. initData fetches dish groups
 * page by page from taocan/getDishesList, and setData or setDataFail push each result into the
 * adapter, after which the list field points at the adapter's data. The adapter's group and item
 * check callbacks flip choosed/is_status flags on that list and add or subtract dish prices from
 * tempPrice, which is shown in mTVPrice. The save button collects every checked dish id and sends
 * them with the shown total to taocan/addEditTaoCan, closing the screen on success.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.DISHESAdapter;
import com.example.xxmdb.bean.ApiDISHES;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

public class ActivityDISHES extends ActivityBase {

    @BindView(R.id.dishes_rxtitle)
    RxTitle mDishesRxtitle;
    @BindView(R.id.dishes_swipe)
    SwipeRefreshLayout mDishesSwipe;
    @BindView(R.id.dishes_recycler)
    RecyclerView mDishesRecycler;
    @BindView(R.id.dishes_button_text)
    TextView mDishesButtonText;
    @BindView(R.id.tv_price)
    TextView mTVPrice;
    private DISHESAdapter mDishesAdapter;
    /**
     * Points at the adapter's data list and is assigned after each successful fetch; it stays null
     * until the first response, which is why the save loop checks for null.
     */
    private List<ApiDISHES.ListBean> list;
    /**
     * Zero-based page index sent to the server; refresh resets it to 0 and each load-more
     * increments it before its request.
     */
    int page = 0;
    /**
     * Used only to detect the last page: a response with fewer items than this ends load-more.
     */
    int PAGE_SIZE = 20;
    /**
     * Tells the response callbacks whether to replace the rows (first load or refresh) or append
     * them (load-more); it is read when the response arrives, so it reflects the most recent
     * trigger.
     */
    boolean isRefresh = true;

    /**
     * Package id from the intent, sent with both the dish list request and the save request.
     */
    private String taoCanId = "-1";
    String attributes_id = "";
    String attributes_title = "";

    String tao_can_name = "";
    String ao_can_content = "";
    String type = "";
    private SureETDialog sureETDialog;
    private String taoCanName;
    private String taoCanPrice;
    /**
     * Running total: starts at the intent price and changes by dishes_price/100 for each dish
     * checked or unchecked. The save button reads the formatted text of mTVPrice rather than this
     * field.
     */
    private double tempPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dishes);
        ButterKnife.bind(this);
        mDishesRxtitle.setLeftFinish(mContext);

        taoCanPrice = getIntent().getStringExtra("tao_can_price");
        taoCanId = getIntent().getStringExtra("tao_can_id");
        taoCanName = getIntent().getStringExtra("tao_can_name");
        Log.d("ssssssss", "onCreate: " + taoCanName);

        // The label is set only when a price was passed, e.g. "12.5" shows as "12.50"; otherwise
        // tempPrice stays 0 and the label is left untouched.
        if (!TextUtils.isEmpty(taoCanPrice)) {
            tempPrice = Double.parseDouble(taoCanPrice);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            mTVPrice.setText("" + decimalFormat.format(tempPrice));
        }

        // initData runs before initAdapter creates mDishesAdapter, so this order relies on the
        // asynchronous response arriving after initAdapter has run.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        mDishesAdapter = new DISHESAdapter();

        mDishesSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Resets the total to the passed-in package price, dropping any amounts added for
                // dishes of the data about to be replaced.
                tempPrice = TextUtils.isEmpty(taoCanPrice) ? 0 : Double.parseDouble(taoCanPrice);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                mTVPrice.setText("" + decimalFormat.format(tempPrice));
                //下拉刷新不需要使用数据集无法加载了
                mDishesAdapter.setEnableLoadMore(false);
                // The fetch is delayed one second; page and isRefresh are already set when it
                // runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });

        mDishesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isRefresh = false;
                // page is advanced before the delayed fetch, so the request asks for the next
                // page; a failed load-more leaves it advanced.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 500);
            }//结束
        });

        mDishesAdapter.openLoadAnimation(2);
        mDishesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDishesRecycler.setAdapter(mDishesAdapter);//RecyclerView设置适配器

        // The adapter reports group and dish check events by position; these index into list, so
        // list must already hold the adapter's data.
        mDishesAdapter.setCallBack(new DISHESAdapter.allCheck() {
            @Override
            public void OnCheckListener(boolean isCheck, int parentpostion) {
                list.get(parentpostion).setChoosed(isCheck);
                // Checking a group selects each unselected dish and adds its price once; dishes
                // already selected are skipped so they are not counted twice. E.g. a total of
                // 12.50 plus two unselected dishes priced "350" and "200" gives 12.50 + 3.50 +
                // 2.00 = 18.00.
                if (isCheck) {
                    for (int i = 0; i < list.get(parentpostion).getDishes_list().size(); i++) {
                        if (!list.get(parentpostion).getDishes_list().get(i).isIs_status()) {
                            list.get(parentpostion).getDishes_list().get(i).setIs_status(true);
                            tempPrice += Double.parseDouble(list.get(parentpostion).getDishes_list().get(i).getDishes_price()) / 100;
                        }
                    }
                } else {
                    // Unchecking a group clears its dishes only when all of them were selected.
                    // With 2 of 3 selected, the dish flags and the total stay as they are, and
                    // only the group flag changes.
                    if (allChildSelect(parentpostion) == list.get(parentpostion).getDishes_list().size()) {
                        for (int i = 0; i < list.get(parentpostion).getDishes_list().size(); i++) {
                            if (list.get(parentpostion).getDishes_list().get(i).isIs_status()) {
                                list.get(parentpostion).getDishes_list().get(i).setIs_status(false);
                                tempPrice -= Double.parseDouble(list.get(parentpostion).getDishes_list().get(i).getDishes_price()) / 100;
                            }
                        }
                    }
                }
                mTVPrice.setText("" + new DecimalFormat("0.00").format(tempPrice));
                // A group change touches several rows, so the whole list is redrawn; the item
                // listener below does not trigger a redraw.
                UpdateRecyclerView();
            }

            @Override
            public void OnItemCheckListener(boolean isCheck, int parentpostion, int chaildposition) {
                Log.d("sssss", "OnItemCheckListener: " + parentpostion + "\n parentposition:" + isCheck + "\n chaildposition:" + chaildposition);
                list.get(parentpostion).getDishes_list().get(chaildposition).setIs_status(isCheck);
                // The group flag follows its dishes: it is set only when the selected count equals
                // the group's dish count.
                if (allChildSelect(parentpostion) == list.get(parentpostion).getDishes_list().size()) {
                    list.get(parentpostion).setChoosed(true);
                } else {
                    list.get(parentpostion).setChoosed(false);
                }
                //如果存在修改总价
                String dishes_price = list.get(parentpostion).getDishes_list().get(chaildposition).getDishes_price();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // The flag was set just above, so this reads the new state: a check adds price/100
                // and an uncheck subtracts it.
                if (list.get(parentpostion).getDishes_list().get(chaildposition).isIs_status()) {
                    tempPrice += Double.parseDouble(dishes_price) / 100;
                } else {
                    tempPrice -= Double.parseDouble(dishes_price) / 100;
                }
                mTVPrice.setText("" + decimalFormat.format(tempPrice));
            }

        });

        //保存菜单
        mDishesButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer dishesids = new StringBuffer();//每次点击刷新一次id数组

                // Joins the ids of every checked dish across all groups, each followed by a comma,
                // e.g. 12 and 15 give "12,15,".
                for (int i = 0; list != null && i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getDishes_list().size(); j++) {
                        if (list.get(i).getDishes_list().get(j).isIs_status()) {
                            dishesids.append(list.get(i).getDishes_list().get(j).getDishes_id());
                            dishesids.append(",");
                        }
                    }
                }
                // With nothing checked the buffer stays empty and no request is sent; this also
                // keeps the substring below from running on an empty buffer.
                if (TextUtils.isEmpty(dishesids)) {
                    RxToast.error("请选择商品");
                } else {//访问网络
                    //tao_can_id 套餐ID
                    //tao_can_name 套餐名称
                    //tao_can_content 套餐商品ID（多个用”,”逗号分隔）
                    //tao_can_price 套餐价格（单位:分）
                    taoCanPrice = mTVPrice.getText().toString();//格式化后的
                    Log.d("taoCanId", "taoCanId: " + taoCanId);
                    Log.d("taoCanId", "taoCanPrice: " + DataUtils.mul100(taoCanPrice));
                    // The price parameter is the label text (e.g. "18.00") passed through
                    // DataUtils.mul100, and the id list loses its trailing comma, giving "12,15".
                    OkHttpUtils.get().url(Cofig.url("taocan/addEditTaoCan"))
                            .addParams("token", MovieUtils.gettk())
                            .addParams("tao_can_id", taoCanId)
                            .addParams("tao_can_name", taoCanName)
                            .addParams("tao_can_content", dishesids.substring(0, dishesids.length() - 1))//去掉最后1个逗号
                            .addParams("tao_can_price", DataUtils.mul100(taoCanPrice))
                            .build().execute(new MyCallBack3(mContext, true, false) {
                        @Override
                        protected void myResponse(BaseBean baseBean, int msg) {
                            // On success the server message is shown and the screen closes; on
                            // failure the screen stays open with the selection intact.
                            if (baseBean.isSuccess()) {
                                RxToast.success(baseBean.getMsg());
                                finish();
                            } else {
                                RxToast.error(baseBean.getMsg());
                            }
                        }

                        @Override
                        public void myError(Call call, Exception e, int msg) {
                        }
                    });
                }
            }
        });

    }

    private void UpdateRecyclerView() {
        // The redraw is posted to the looper rather than run inside the check callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mDishesAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Counts the groups whose choosed flag is set; list must already be assigned.
     */
    private int allSelect() {
        int i = 0;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).isChoosed()) {
                i++;
            }
        }
        return i;
    }

    /**
     * Counts the selected dishes in one group; callers compare this with the group's size to tell
     * whether all of them are selected.
     */
    private int allChildSelect(int postion) {
        int i = 0;
        for (int j = 0; j < list.get(postion).getDishes_list().size(); j++) {
            if (list.get(postion).getDishes_list().get(j).isIs_status()) {
                i++;
            }
        }
        return i;
    }


    private void initData() {
        // After each response the list field is taken from the adapter's full data, which the check
        // callbacks and the save button index into.
        OkHttpUtils.get().url(Cofig.url("taocan/getDishesList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("tao_can_id", taoCanId)
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int msg) {
                // The response's data string is parsed into ApiDISHES, and its group list goes to
                // setData with the current isRefresh.
                ApiDISHES apiDISHES = JSON.parseObject(baseBean.getData(), ApiDISHES.class);
                setData(isRefresh, apiDISHES.getList());
                list = mDishesAdapter.getData();
            }

            @Override
            public void myError(Call call, Exception e, int msg) {
                setDataFail(isRefresh);
            }
        });

    }

    /**
     * The parameter shadows the field and holds only this response's page. A refresh with rows
     * replaces the adapter data and re-enables load-more. A refresh with no rows shows a retry
     * empty view and leaves the earlier rows in place. A load-more appends. Afterwards, 7 rows
     * (fewer than 20) end load-more, while a full 20 allow the next page to be requested.
     */
    private void setData(boolean isRefresh, List<ApiDISHES.ListBean> list) {
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (isRefresh) {//首页或下拉刷新
            if (size > 0) {
                Logger.d("是下拉刷新");
                //下拉刷新使用setNewData
                mDishesAdapter.setNewData(list);
                mDishesAdapter.setEnableLoadMore(true);
                mDishesSwipe.setRefreshing(false);
            } else {
                //页面默认显示的空布局
                mDishesAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initData();
                    }
                }));
            }
            // Stops the spinner in both refresh branches, including the empty one.
            mDishesSwipe.setRefreshing(false);
        } else {//上拉加载
            if (size > 0) {
                Logger.d("是上拉加载");
                mDishesAdapter.addData(list);//内部自带刷新方法
            }
        }
        if (size < PAGE_SIZE) {//通过数量判断是否结束 小于设定数量消失
            Logger.d("不够一页就不显示没有更多数据布局");
            mDishesAdapter.loadMoreEnd(isRefresh);
        } else {//显示点击加载更多
            Logger.d("显示更多数据布局");
            mDishesAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed first load or refresh shows an empty view whose tap calls initData again with the
     * same page and flag; a failed load-more marks the footer as failed.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {//首次进入和下拉刷新时数据加载错误显示错误布局
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            // Load-more is switched back on here because the refresh listener switched it off.
            mDishesAdapter.setEnableLoadMore(true);
            mDishesSwipe.setRefreshing(false);//下拉刷新停止刷新
            mDishesAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initData();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            mDishesAdapter.loadMoreFail();
        }
    }

    private void intitAdd() {
    }

    private void updata() {
    }

}
