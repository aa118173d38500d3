/*
 * Creates or edits one activity, made of an amount (kept in man and tvNumber) and a set of
 * selected dishes from the sendDishes list. onCreate reads position, type and activity_id from the
 * Intent. With no activity_id it loads the dishes at once; otherwise sendGoodsInfo first fills
 * list with the stored ids and the amount, then calls initdata, which marks the matching dishes as
 * selected. The title's right text checks the input, then calls addSendGoods when type is 0 or
 * setSendGoods otherwise. Both send the ids from goods_ids and the amount passed through
 * DataUtils.mul100.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.XZSPAdapter;
import com.example.xxmdb.bean.ApiMZHDXQ;
import com.example.xxmdb.bean.ApiZPLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 满赠活动编辑
 */
public class ActivityMZHDBJ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    /**
     * A value of 0 makes saving call addSendGoods, and any other value calls setSendGoods.
     */
    int type = 0;
    String activity_id;//满赠活动ID  允许为空
    XZSPAdapter mAdapter;
    /**
     * Integer copy of the amount field. Parsed text is truncated, so "12.9" gives 12.
     */
    int man = 0;
    /**
     * Used only for the tvIndex label, and defaults to 1 when the extra is absent.
     */
    int position = 1;
    /**
     * The dish list from sendDishes. goods_ids reads the selection flags in it.
     */
    List<ApiZPLB.ListBean> listBeans;
    /**
     * Ids parsed from the activity details. It stays empty for a new activity, so no dish is
     * preselected.
     */
    ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mzhdbj);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        //获取满赠活动ID  如果为空直接加载菜品列表  否则先获取活动详情
        position = getIntent().getIntExtra("position", 1);
        tvIndex.setText("活动" + position);
        type = getIntent().getIntExtra("type", 0);
        activity_id = getIntent().getStringExtra("activity_id");
        // An id that RxDataTool.isEmpty accepts is stored as "" and the dish list loads directly,
        // without fetching details.
        if (RxDataTool.isEmpty(activity_id)) {
            activity_id = "";
            initdata();
        } else {
            sendGoodsInfo();
        }
        //监听金额
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text resets man to 0 and writes "0" back, so the field does not stay
                // blank. That write fires this listener again with "0", which parses to 0.
                if (RxDataTool.isEmpty(s.toString())) {
                    man = 0;
                    tvNumber.setText("" + man);
                } else {
                    try {
                        // Parsing as a double and casting truncates toward zero, so "7.5" gives 7.
                        // Text that cannot be parsed leaves man unchanged and is only logged.
                        man = (int) Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        Logger.d(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dish selection is checked before the amount, so with both missing only the
                // dish prompt shows.
                if (RxDataTool.isEmpty(goods_ids())) {
                    RxToast.info("请选择赠送的商品");

                } else if (RxDataTool.isEmpty(tvNumber.getText().toString())) {
                    RxToast.info("请设置金额");
                } else {
                    if (type == 0) {
                        addSendGoods();
                    } else {
                        setSendGoods();
                    }

                }
            }
        });


    }

    /**
     * Collects the ids of selected dishes in list order and joins them with DataUtils.mList. When
     * listBeans is null the loop adds nothing. The local list shadows the field of the same name.
     */
    private String goods_ids() {
        List<String> list = new ArrayList<>();
        for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
            if (listBeans.get(i).isSelected()) {
                list.add(listBeans.get(i).getDishes_id());
            }
        }
        Logger.d(list.toString());
        return DataUtils.mList(list);
    }

    private void initAdapter() {
        mAdapter = new XZSPAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Minus stops at 0, and plus has no upper bound. Each writes the new value to tvNumber, which
     * runs the TextWatcher and re-parses the same number.
     */
    @OnClick({R.id.tv_jia, R.id.tv_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jian:
                if (man > 0) {
                    man--;
                    tvNumber.setText("" + man);
                }

                break;
            case R.id.tv_jia:
                man++;
                tvNumber.setText("" + man);
                break;
        }
    }

    /**
     * 获取可赠送的菜品列表
     */
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("sendDishes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // Replaces listBeans with the fresh list, so earlier selection flags are lost
                // unless their ids are in list.
                ApiZPLB apiMZHD = JSON.parseObject(bean.getData(), ApiZPLB.class);
                listBeans = apiMZHD.getList();
                // Marks every dish whose id appears in list. For example, with list ["3","7"] and
                // dishes 3, 5 and 7, dishes 3 and 7 are selected and 5 is not.
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < listBeans.size(); j++) {
                            if (list.get(i).equals(listBeans.get(j).getDishes_id())) {
                                Logger.d(list.get(i));
                                listBeans.get(j).setSelected(true);
                            }

                        }
                    }
                }
                Logger.json(JSON.toJSONString(listBeans));
                mAdapter.setNewData(listBeans);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 修改满赠活动
     */
    private void setSendGoods() {
        // Sends activity_id, the selected ids and the amount scaled by DataUtils.mul100. The
        // screen stays open and shows the reply message.
        OkHttpUtils.post().url(Cofig.url("setSendGoods"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("activity_id", activity_id)//满赠活动ID
                .addParams("goods_ids", goods_ids())//. 赠品
                .addParams("man_send_cash", DataUtils.mul100(tvNumber.getText().toString()))//. 满赠金额
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.info(bean.getMsg());
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }


    /**
     * 	添加满赠活动
     */
    private void addSendGoods() {
        // Sends merchant_id rather than an activity id. The screen closes as soon as myResponse
        // runs, and the reply content is not read.
        OkHttpUtils.post().url(Cofig.url("addSendGoods"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))//. 商户ID
                .addParams("goods_ids", goods_ids())//. 赠品
                .addParams("man_send_cash", DataUtils.mul100(tvNumber.getText().toString()))//. 满赠金额
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * initdata is called from inside this callback so that list is filled before the dish
     * selections are applied.
     */
    private void sendGoodsInfo() {
        OkHttpUtils.post().url(Cofig.url("sendGoodsInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("activity_id", activity_id)//.满赠活动ID
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiMZHDXQ apiMZHDXQ = JSON.parseObject(bean.getData(), ApiMZHDXQ.class);
                list = DataUtils.splitString(apiMZHDXQ.getMan_send_goods_id());
                // The amount is formatted by DataUtils.mprice into tvNumber, whose TextWatcher
                // then updates man.
                tvNumber.setText(DataUtils.mprice(apiMZHDXQ.getMan_send_cash()));
                initdata();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });

    }
}
