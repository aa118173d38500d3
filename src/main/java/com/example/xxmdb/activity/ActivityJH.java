/*
 * Shows a two-pane goods catalogue plus a cart panel: categories from classifyGoodsList fill the
 * left list, and tapping one shows its goods on the right. Tapping a goods row opens ListSXDialog,
 * whose add-to-cart callback posts addMerCart. Every cart change (add, quantity update, delete,
 * clear) ends in purchase, which refetches merCartList, rebuilds the cart adapter and recomputes
 * the total in price. onViewClicked opens and closes the cart panel llJhqd, and flog tracks
 * whether the panel counts as closed.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.JHQDAdapter;
import com.example.xxmdb.adapter.LB1Adapter;
import com.example.xxmdb.adapter.LB2Adapter;
import com.example.xxmdb.bean.ApiFL;
import com.example.xxmdb.bean.ApiJHQDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.TestBean;
import com.example.xxmdb.dialog.ListSXDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.Arith;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.hjq.toast.ToastUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityJH extends ActivityBase {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_jhqd)
    RecyclerView rvJhqd;
    @BindView(R.id.ll_jhqd)
    LinearLayout llJhqd;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.fl_qd)
    FrameLayout flQd;
    @BindView(R.id.ll_js)
    FrameLayout llJs;
    @BindView(R.id.v_dismiss)
    View vDismiss;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Left-hand category list; each row is a TestBean holding one category name, in the same order
     * as listBeans.
     */
    LB1Adapter mAdapter;

    /**
     * Categories from the last successful classifyGoodsList response; null until then, and indexed
     * directly by the left list's click position.
     */
    List<ApiFL.ListBean> listBeans;
    LB2Adapter mLBAdapter;
    /**
     * Cart row index to drop from jhqdAdapter once deleteMerCart answers; set by
     * updateMerCartQuantity when a quantity reaches zero.
     */
    int mPosition=0;

    ListSXDialog listDialog;
    /**
     * Cart lines from the last merCartList response; null until the first response, which is why
     * the fl_qd click checks for null.
     */
    List<ApiJHQDLB.CartListBean> cartList;
    JHQDAdapter jhqdAdapter;
    /**
     * Cart total in currency units, rewritten by price on every cart refresh and read by the ll_js
     * click to decide whether checkout may open.
     */
    double price = 0;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_fl);
    // Binding must run before anything below, since every view field is null until it does.
    ButterKnife.bind(this);

    rxTitle.setLeftFinish(mContext);
    rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(mContext, ActivityDDLB.class));
        }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.setHasFixedSize(true);
    mAdapter = new LB1Adapter();
    mRecyclerView.setAdapter(mAdapter);


    mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView2.setHasFixedSize(true);
    mLBAdapter = new LB2Adapter();
    mRecyclerView2.setAdapter(mLBAdapter);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes listBeans directly, which holds because initdata builds the left
            // adapter's rows from listBeans in the same order.
            List<ApiFL.ListBean.GoodsListBean> goodsList = listBeans.get(position).getGoods_list();
            // Marks the chosen category and then redraws the whole left list so the highlight
            // moves.
            mAdapter.setCurrentItem(position);
            mLBAdapter.setNewData(goodsList);
            mAdapter.notifyDataSetChanged();
            if (RxDataTool.isEmpty(goodsList)) {
                mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
            }
        }
    });

    mLBAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The cast matches what initdata and the category click put into mLBAdapter: goods of
            // one category.
            ApiFL.ListBean.GoodsListBean rowsBean = (ApiFL.ListBean.GoodsListBean) adapter.getItem(position);
            showFilterDialog(rowsBean);
        }
    });

    rvJhqd.setLayoutManager(new LinearLayoutManager(mContext));
    rvJhqd.setHasFixedSize(true);
    jhqdAdapter = new JHQDAdapter();
    rvJhqd.setAdapter(jhqdAdapter);
    // Quantity changes from a cart row go straight to the server; the row index is passed along so
    // a zero count can remove that row locally.
    jhqdAdapter.setOnChangeListener(new JHQDAdapter.OnChangeListener() {
        @Override
        public void onAmountChange(String cart_index, long count, int position) {
            updateMerCartQuantity(cart_index,count, position);
        }
    });

    swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            //刷新事件
            // 延迟一秒关闭刷新并重新加载数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeLayout.setRefreshing(false);//取消刷新
                    initdata();
                }
            }, 1000);
        }
    });
    // Loads categories and cart at start; the cart panel cannot open until cartList has arrived.
    initdata();
    purchase();
    }
    /**
     * Posts the new count for one cart line. On success a zero count deletes the line and any
     * other count refetches the cart; failures are ignored.
     */
    private void updateMerCartQuantity(String cart_index, long count, int position) {
        OkHttpUtils.post()
                .url(Cofig.url("updateMerCartQuantity"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .addParams("cart_index",cart_index)
                .addParams("count",count + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()){

                            // Example: decrementing a line from 1 to 0 sends count 0,
                            // deleteMerCart then removes the server line, its handler drops the
                            // row at position and calls purchase.
                            if (count == 0){
                                deleteMerCart(cart_index);
                                // Assigned before deleteMerCart's response handler runs, and that
                                // handler reads it to pick the row to remove.
                                mPosition = position;
                            }else {
                                purchase();
                            }
                        }
                    }
                    @Override
                    public void myError(Call call, Exception e, int id) {

            }});
    }
    /**
     * Opens the goods dialog for one row; only the add-to-cart callback acts, and the dialog is
     * kept in listDialog so addToCart can close it.
     */
    private void showFilterDialog(ApiFL.ListBean.GoodsListBean bean) {
        listDialog = new ListSXDialog(mContext, 1.0f, Gravity.CENTER, bean);
        listDialog.setOnAddressPickerSure(new ListSXDialog.OnAddressPickerSureListener() {

            @Override
            public void onSureClick(String domain) {

            }

            @Override
            public void onJRGWCClick(String goodsIndex, String skuIndex, long num, String attrsName) {
                addToCart(goodsIndex,skuIndex,num);
            }
        });
        listDialog.setFullScreenWidth();
        listDialog.show();
}

    /**
     * Adds num units of one SKU; on success the cart is refetched and the dialog closed. Errors
     * are silent.
     */
    private void addToCart(String goodsIndex, String skuIndex, long num) {

        OkHttpUtils.post()
                .url(Cofig.url("addMerCart"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .addParams("goods_index",skuIndex)
                .addParams("sku_index",goodsIndex)
                .addParams("goods_count",num + "")
               .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()){
                            purchase();
                            // listDialog is the field, so this closes the dialog most recently
                            // opened by showFilterDialog.
                            listDialog.cancel();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }});
        
    }

    /**
     * Fetches every category with its goods. Non-success shows the server message; a network error
     * shows a hint and logs the exception.
     */
    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("classifyGoodsList"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            ApiFL apiFL = JSON.parseObject(bean.getData(), ApiFL.class);
                            listBeans = apiFL.getList();
                            // Example: three categories give three TestBean rows, and the first
                            // category's goods appear on the right without any click.
                            if (listBeans.size()!=0){
                                List<TestBean> testBeans=new ArrayList<>();
                                for (int i = 0; i < listBeans.size(); i++) {
                                    testBeans.add(new TestBean(listBeans.get(i).getName()));
                                }
                                mAdapter.setNewData(testBeans);
                                mRecyclerView2.setVisibility(View.VISIBLE);
                                // The right list is emptied when the first category has no goods.
                                if (RxDataTool.isEmpty(listBeans.get(0).getGoods_list()) ) {
                                    mLBAdapter.setNewData(new ArrayList<ApiFL.ListBean.GoodsListBean>());
                                    mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无商品"));
                                }else {
                                    mLBAdapter.setNewData(listBeans.get(0).getGoods_list());
                                }
                            }else {
                                // With no categories the left list shows its empty view and the
                                // goods list is hidden.
                                mAdapter.setNewData(new ArrayList<TestBean>());
                                mAdapter.setEmptyView(DataView.Empty(mContext, "暂无商品"));
                                mRecyclerView2.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络设置");
                        MyLogin.e("pan", "异常"+e.toString());
                    }
                });

    }
    /**
     * Fetches the cart and redraws it: updates cartList, the total text and the cart adapter. This
     * is the only caller of price, so the total is only recomputed here.
     */
    private void purchase(){

        OkHttpUtils.post()
                .url(Cofig.url("merCartList"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        ApiJHQDLB apiQRQDLB = JSON.parseObject(bean.getData(), ApiJHQDLB.class);
                        cartList = apiQRQDLB.getCartList();
                        // price also stores the sum in the price field that the checkout click
                        // reads.
                        tvPrice.setText(price());

                        jhqdAdapter.setNewData(cartList);
                        // An emptied cart hides the panel, which then counts as closed.
                        if (cartList.size()==0){
                            llJhqd.setVisibility(View.GONE);
                            flog=true;
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
    //删除，清空
    private void deleteMerCart(String cart_index){
        // The clear-all button sends an empty cart_index; then no single row is removed locally,
        // and the cart is refetched either way.
        OkHttpUtils.post()
                .url(Cofig.url("deleteMerCart"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .addParams("cart_index",cart_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // A non-empty index comes from updateMerCartQuantity, so the row at
                        // mPosition is dropped before the refetch redraws the list.
                        if (!"".equals(cart_index)){
                            jhqdAdapter.remove(mPosition);
                        }

                        purchase();

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Resets the field first so totals don't build up across refreshes, then sums goods_price
     * divided by 100 times goods_count. Example: price "1250" count "2" plus price "300" count "1"
     * gives 25.0 + 3.0 = 28.0, returned as "28.0". A non-numeric string makes Double.valueOf throw
     * NumberFormatException.
     */
    private String price()
    {
        price=0.00;
        for (int i = 0; i < cartList.size(); i++) {
            double mul = Arith.mul(Arith.div(Double.valueOf(cartList.get(i).getGoods_price()), 100), Double.valueOf(cartList.get(i).getGoods_count()));
            price+=mul;
        }
        return price+"";
    }
    /**
     * True while the cart panel counts as closed; the fl_qd and v_dismiss clicks flip it, and an
     * emptied cart sets it back to true.
     */
    boolean flog = true;
    /**
     * ll_jhqd is bound here but has no case below, so taps on the panel body do nothing.
     */
    @OnClick({R.id.fl_qd, R.id.tv_empty, R.id.ll_js, R.id.v_dismiss,R.id.ll_jhqd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_qd:
                // Opening needs a non-empty cart, otherwise flog stays true and nothing happens;
                // opening also refetches the cart.
                if (flog) {
                    if (cartList != null && cartList.size()!=0) {
                        llJhqd.setVisibility(View.VISIBLE);
                        purchase();
                        flog = !flog;
                    }
                } else {
                    llJhqd.setVisibility(View.GONE);
                    flog = !flog;
                }
                break;
            case R.id.tv_empty:
                deleteMerCart("");
                break;
            case R.id.ll_js:
                // Checkout opens only when the last computed total is non-zero.
                if (price!=0){
                    startActivity(new Intent(mContext, ActivityQRQD.class));
                }
                break;
            case R.id.v_dismiss:
                // Treats the panel as open, so flipping flog marks it closed again.
                flog = !flog;
                llJhqd.setVisibility(View.GONE);
                break;
        }
    }

}
