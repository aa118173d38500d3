/*
 * Lets a user choose reservation time slots and package items for one seat, then saves both to the
 * server. onCreate reads the seat id from the launching intent, calls initData to fetch the seat's
 * packages and time choices, and calls initAdapter to set up two lists: a vertical list of times
 * with a delete mode and a three-column grid of packages. Selections are kept in shared state,
 * namely the is_status flag on each package entity and the timeMap of time keys. Saving joins both
 * selections into comma-separated id strings and sends them with the seat id, and any result from
 * a launched screen triggers a reload.
 */
package com.example.xxmdb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.CHECKEDESKAdapter;
import com.example.xxmdb.adapter.DESKITEMAdapter;
import com.example.xxmdb.bean.AppointmentListBean;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * 桌号预约
 */
public class ActivityDESKITEM extends ActivityBase {

    @BindView(R.id.desk_item_rxtitle)
    RxTitle mDeskItemRxtitle;
    @BindView(R.id.desk_item_recycler)
    RecyclerView mDeskTtemRecycler;
    @BindView(R.id.desk_item_add)
    TextView mDeskItemAdd;
    @BindView(R.id.desk_item_baocun)
    Button mDeskItemBaocun;
    @BindView(R.id.desk_item_check_recyclerview)
    RecyclerView mDeskItemCheckRecyclerview;
    private DESKITEMAdapter mDeskitemAdapter;
    /**
     * Seat whose items are shown. It is read from the "seatId" extra and sent as seat_id on every
     * request.
     */
    private String seatId;
    /**
     * Time choices from the last load. The delete handler indexes into it by adapter position, so
     * it must stay in step with the time adapter's data.
     */
    private List<AppointmentListBean.ChoiceListEntity> timeList;
    /**
     * Holds the selected time keys used for saving. Each load rebuilds it from the server's
     * is_status flags.
     */
    Map<String, Boolean> timeMap = new HashMap<>();
    private Set<Integer> mIntegers = new HashSet<>();
    /**
     * Package entities from the last load. Grid clicks flip their is_status flag in place, and
     * saving reads that flag.
     */
    private List<AppointmentListBean.TaocanListEntity> list;
    private CHECKEDESKAdapter mCheckedeskAdapter;
    /**
     * Set from the last time choice of each load. Save only logs it, and choice_chose is later
     * overwritten with the joined package ids before sending.
     */
    String choice_text = "";
    String start_time = "";
    String end_time = "";
    String choice_chose = "";


    /**
     * Uses request code 0, so the caller gets an onActivityResult callback when this screen
     * finishes.
     */
    public static void start(Activity activity, String seatId) {
        Intent intent = new Intent(activity, ActivityDESKITEM.class);
        intent.putExtra("seatId", seatId);
        activity.startActivityForResult(intent,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_item);
        ButterKnife.bind(this);
        // The right title text acts as a delete-mode switch. Clicking it blanks the text and shows
        // the time adapter's delete buttons, and initData restores the text and hides the buttons.
        mDeskItemRxtitle.setRightTextVisibility(true);
        mDeskItemRxtitle.setRightText("删除");
        mDeskItemRxtitle.setRightTextColor(getResources().getColor(R.color.black));
        mDeskItemRxtitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeskItemRxtitle.setRightText("");
                if (mDeskitemAdapter != null) {
                    mDeskitemAdapter.setVisibleDelete(true);
                }
            }
        });
        seatId = getIntent().getStringExtra("seatId");
        // initData runs before initAdapter, so its adapter null check skips on the first call. Its
        // response callback uses both adapters, which initAdapter creates before the asynchronous
        // response is handled.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        mDeskItemRxtitle.setLeftFinish(this);
        mDeskTtemRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDeskitemAdapter = new DESKITEMAdapter();
        mDeskTtemRecycler.setAdapter(mDeskitemAdapter);
        mDeskitemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes the choice at this position on the server by its choice_id. On success
                // the row is removed locally, and initData reloads either way, which also leaves
                // delete mode.
                if (view.getId() == R.id.iv_delete) {
                    String choice_id = timeList.get(position).getChoice_id();
                    OkHttpUtils.get().url(Cofig.url("subscribe/delChoice"))
                            .addParams("token", MovieUtils.gettk())
                            .addParams("choice_id", timeList.get(position).getChoice_id())
                            .build().execute(new MyCallBack3(mContext, true, false) {
                        @Override
                        protected void myResponse(BaseBean bean, int id) {
                            if (bean.isSuccess()) {
                                mDeskitemAdapter.remove(position);

                            }
                            RxToast.success(bean.getMsg());
                            initData();
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {
                        }
                    });
                }
            }
        });
        mDeskitemAdapter.setCheckedChangeListener(new DESKITEMAdapter.OnCheckedChangeListener() {
            @Override
            public void OnItemCheckedChangeListener(boolean isChecked, String time) {
                // Keyed by the time string. Unchecking stores false rather than removing the key,
                // so saving must filter on the value. Each reload resets it to the checked times.
                timeMap.put(time, isChecked);
            }
        });
        // Packages are laid out three per row.
        mDeskItemCheckRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));//第一个参数为context，第二个为列数
        mCheckedeskAdapter = new CHECKEDESKAdapter();
        mCheckedeskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlight styling is applied directly to the clicked row's views. The entity's
                // is_status flag is what saving actually reads.
                LinearLayout ll = view.findViewById(R.id.ll);
                TextView checked_esk_name = view.findViewById(R.id.checked_esk_name);
                TextView checked_esk_price = view.findViewById(R.id.checked_esk_price);
                // Ignores clicks before any package list has loaded or when it is empty.
                if (list == null || list.isEmpty()) {
                    return;
                } else {
                    // 选中状态的菜单
                    AppointmentListBean.TaocanListEntity carMenuBean = list.get(position);
                    // Toggles selection. An unselected item becomes selected with the highlight
                    // drawable and colours, and a selected one goes back to the grey style.
                    if (!carMenuBean.isIs_status()) {
                        carMenuBean.setIs_status(true);
                        ll.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_2dp);
                        checked_esk_name.setTextColor(getResources().getColor(R.color.deskrxtitle));
                        checked_esk_price.setTextColor(getResources().getColor(R.color.checked_text_pice));
                    } else {
                        carMenuBean.setIs_status(false);
                        ll.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_false);
                        checked_esk_name.setTextColor(getResources().getColor(R.color.dishes_hui));
                        checked_esk_price.setTextColor(getResources().getColor(R.color.dishes_hui));
                    }
                }
            }
        });
        mDeskItemCheckRecyclerview.setAdapter(mCheckedeskAdapter);
    }

    /**
     * Reloads everything for the seat: it resets delete mode, then fetches packages and time
     * choices. It is called from onCreate, after each delete attempt, and on every activity
     * result.
     */
    private void initData() {
        mDeskItemRxtitle.setRightText("删除");
        mDeskItemRxtitle.setRightTextColor(getResources().getColor(R.color.black));
        if (mDeskitemAdapter != null) {
            mDeskitemAdapter.setVisibleDelete(false);
        }
        OkHttpUtils.get().url(Cofig.url("subscribe/getChoiceTaocan"))
                .addParams("token", MovieUtils.gettk())
                .addParams("seat_id", seatId)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                Log.d("sssss", "myResponse: " + bean.toString());
                //解析
                AppointmentListBean appointmentList = JSON.parseObject(bean.getData(), AppointmentListBean.class);
                list = appointmentList.getTaocanList();
                mCheckedeskAdapter.setNewData(list);
                mCheckedeskAdapter.notifyDataSetChanged();
                //时间
                timeList = appointmentList.getChoiceList();
                // Clearing first stops selections from a previous load carrying over. Only choices
                // the server flags with is_status are re-added, keyed by choice_id; for example,
                // ids a, b and c with only b flagged leave {b=true}.
                timeMap.clear();
                for (int i = 0; i < timeList.size(); i++) {
                    // After the loop these four fields hold the last entry's values, and an empty
                    // list leaves their previous values in place.
                    choice_text = timeList.get(i).getChoice_text();
                    end_time = timeList.get(i).getEnd_time();
                    start_time = timeList.get(i).getStart_time();
                    choice_chose = timeList.get(i).getChoice_chose();
                    if (timeList.get(i).isIs_status()) {
                        timeMap.put(timeList.get(i).getChoice_id(), true);
                    }
                }
                // Gives the adapter the list stored in timeList, which the delete handler indexes
                // by position.
                mDeskitemAdapter.setNewData(timeList);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                Log.d("sssss", "myResponse: " + e.toString());
            }

        });
    }

    @OnClick({R.id.desk_item_add, R.id.desk_item_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.desk_item_add:
                // Opens the add-time screen. onActivityResult reloads this seat's data whenever a
                // result comes back here.
                AppointmentTimeActivity.start(this);
                break;
            case R.id.desk_item_baocun:
                Log.d("tianjia", "onViewClicked: " + choice_text + "预约项名字" + start_time + "开始时间戳" + end_time + "结束时间戳" + choice_chose + "套餐id");
                // Joins the ids of every selected package, each followed by a comma, so packages 5
                // and 8 selected give "5,8,". The list null check lets save run before data has
                // loaded.
                StringBuilder finalChoiceId = new StringBuilder();
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (list.get(i).isIs_status()) {
                        String tao_can_id = list.get(i).getTao_can_id();
                        finalChoiceId.append(tao_can_id).append(",");
                    }
                }

                // Despite its name, this collects time choice keys, which are sent as choice_id.
                StringBuilder tao_can_id = new StringBuilder();

                // 遍历时间
                Iterator<Map.Entry<String,Boolean>> iterator = timeMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator.next();
                    String  mapKey = entry.getKey();
                    Boolean mapValue = timeMap.get(mapKey);
                    if (mapValue != null && mapValue) {
                        tao_can_id.append(mapKey).append(",");
                    }
                }

                // Time is checked before packages, so when neither is chosen only the time message
                // is shown.
                if (TextUtils.isEmpty(tao_can_id)) {
                    RxToast.error("请选择预约时间");
                    return;
                }
                if (TextUtils.isEmpty(finalChoiceId)) {
                    RxToast.error("请选择套餐");
                    return;
                }

                // Both builders are non-empty at this point, so dropping the last character
                // removes exactly the trailing comma: "5,8," becomes "5,8".
                String choice_id = tao_can_id.substring(0, tao_can_id.length() - 1);
                // choice_chose is reused to hold the joined package ids, which are sent as
                // tao_can_id.
                choice_chose = finalChoiceId.substring(0, finalChoiceId.length() - 1);
                Log.d("choice_chose", "choice_id: " + choice_id);
                Log.d("choice_chose", "tao_can_id: " + choice_chose);
                Log.d("choice_chose", "seat_id: " +  seatId);

                OkHttpUtils.get().url(Cofig.url("subscribe/setSeatChoice"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("seat_id", seatId)
                        .addParams("choice_id", choice_id)
                        .addParams("tao_can_id", choice_chose)
                        .build().execute(new MyCallBack3(mContext,true,false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // The screen closes only on success. On failure it stays open with the
                        // selections intact so the user can retry.
                        if (bean.isSuccess()) {
                            RxToast.success(bean.getMsg());
                            finish();
                        } else {
                            RxToast.error(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) { }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Reloads for every returned result, whatever the request or result code, including cancelled
     * ones.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }
}
