/*
 * Binds reservation records. Each row shows contact, date, time, meal, deposit and table details,
 * a status label, and an action button whose text, look and effect follow subscribe_status. The
 * button either cancels an awaiting-visit reservation (type 3) or deletes a cancelled or completed
 * one (type 2) through XGType. XGType calls the server, then changes the list data and the row's
 * views. Tapping the row opens ActivityDETAILS with the record's fields as extras. The annotated
 * view fields are shared by all rows; ButterKnife.bind re-points them at the current row at the
 * start of each convert.
 */
package com.example.xxmdb.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityDETAILS;
import com.example.xxmdb.bean.ApiYYJL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class YYJLAdapter extends BaseQuickAdapter<ApiYYJL.ListBean, BaseViewHolder> {
    /**
     * These fields hold the views of the row bound last, so they are only valid inside convert
     * after the bind call.
     */
    @BindView(R.id.tv_contacts_name)
    TextView mTvContactsName;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_meal)
    TextView mTvMeal;
    @BindView(R.id.tv_gold)
    TextView mTvGold;
    @BindView(R.id.tv_Submission)
    TextView mTvSubmission;
    @BindView(R.id.tv_contacts_phone)
    TextView mTvContactsPhone;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_information)
    TextView mTvInformation;
    /**
     * Table-kind label derived from subscribe_info's type in convert and read only within that
     * same call.
     */
    private String information;
    /**
     * Optional listener told the layout position of a tapped row before the detail screen opens;
     * null skips the callback.
     */
    private ItemOnlickInter itemOnlickInter;
    private OnItemDelet onItemDelet;

    public YYJLAdapter() {
        super(R.layout.item_yyjl);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApiYYJL.ListBean dataBean) {
        // Binding must come first because every annotated field is read below. Without it, the
        // fields would still point at another row's views, or be null on the first bind.
        ButterKnife.bind(this, helper.itemView);
        helper.getPosition();
        mTvContactsName.setText(dataBean.getSubscribe_name());
        // These views are looked up as locals rather than bound fields, so the click listeners
        // below keep this row's own views even after the shared fields move on.
        final TextView mTvContactsFy = helper.itemView.findViewById(R.id.tv_contacts_fy);
        final Button mButtonDelete = helper.itemView.findViewById(R.id.button_delete);
        final TextView mTvComplete = helper.itemView.findViewById(R.id.tv_complete);
        final TextView mYyjlComplete = helper.itemView.findViewById(R.id.yyjl_complete);
        // A recycled row may carry the previous record's button text, colour, background and
        // completion-view visibility. Restoring the layout defaults first means statuses that
        // change little, such as "0" or "3", never show leftover state.
        restoreDefaults(mButtonDelete, mTvComplete, mYyjlComplete);
        // Status "0" is awaiting payment, "1" awaiting the visit, "2" cancelled and "3" completed,
        // going by the labels. A null status throws NullPointerException on equals.
        if (dataBean.getSubscribe_status().equals("0")) {
            mTvContactsFy.setText("待支付");
        } else if (dataBean.getSubscribe_status().equals("1")) {
            mTvContactsFy.setText("待赴约");
            mTvComplete.setVisibility(View.GONE);
            mYyjlComplete.setVisibility(View.GONE);
            mButtonDelete.setText("取消预约");
            // A catch_status other than "1" greys the button but keeps the cancel text; tapping it
            // then only shows the past-cancel-time toast.
            if (!dataBean.getCatch_status().equals("1")) {
                mButtonDelete.setTextColor(mContext.getResources().getColor(R.color.zhutifalse));
                mButtonDelete.setBackgroundResource(R.drawable.yyjl_false);
            }
        } else if (dataBean.getSubscribe_status().equals("2")) {
            mTvContactsFy.setText("已取消");
            // Cancelled rows show the cancellation-time views that status "1" hides.
            mTvComplete.setVisibility(View.VISIBLE);
            mYyjlComplete.setVisibility(View.VISIBLE);
            mButtonDelete.setText("删除");
            mButtonDelete.setTextColor(mContext.getResources().getColor(R.color.zhutifalse));
            mButtonDelete.setBackgroundResource(R.drawable.yyjl_false);
        } else if (dataBean.getSubscribe_status().equals("3")) {
            // Completed rows keep the completion views at their restored default visibility.
            mTvContactsFy.setText("完成");
            mButtonDelete.setText("删除");
            mButtonDelete.setText("删除");
            mButtonDelete.setBackgroundResource(R.drawable.yyjl_false);
            mButtonDelete.setTextColor(mContext.getResources().getColor(R.color.zhutifalse));
        }
        // Types other than "1", "2" and "3" all get the last label. Without info or a type,
        // information is empty.
        information = "";
        if (dataBean.getSubscribe_info() != null && dataBean.getSubscribe_info().getType() != null) {
            if (dataBean.getSubscribe_info().getType().equals("1")) {
                information = "圆形";
            } else if (dataBean.getSubscribe_info().getType().equals("2")) {
                information = "方形";
            } else if (dataBean.getSubscribe_info().getType().equals("3")) {
                information = "包间";
            } else {
                information = "卡座";
            }
        }
        mTvContactsPhone.setText(dataBean.getSubscribe_phone());
        mTvCode.setText(dataBean.getSubscribe_id());
        mTvData.setText(DateUtils.timedate3(dataBean.getSubscribe_datetime()));
        mTvTime.setText(dataBean.getSubscribe_time());
        // A non-empty set-meal price adds the formatted price to the meal name, giving name + "
        // ￥" + mprice3(price). An empty or null price shows the name alone.
        if (!TextUtils.isEmpty(dataBean.getTao_can_price())) {
//            我是套餐
            mTvMeal.setText(dataBean.getTaocan_name() + "  ￥" + DataUtils.mprice3(dataBean.getTao_can_price()));
        } else {
//            我是普通
            mTvMeal.setText(dataBean.getTaocan_name());
        }
        mTvNumber.setText(dataBean.getSubscribe_number());
        mTvGold.setText("￥" + DataUtils.mprice3(dataBean.getSubscribe_cash()));
        // Submission and cancellation times both go through DateUtils.time. The cancel text is set
        // even while its views are hidden.
        mTvSubmission.setText(DateUtils.time(dataBean.getSubscribe_submit()));
        mTvComplete.setText(DateUtils.time(dataBean.getSubscribe_cancel()));
        if (dataBean.getSubscribe_info() != null) {
            // For example, region "Hall", number "8", 2 to 4 people and type "3" give "Hall  8
            // 2-4人桌  包间". Without subscribe_info the line is blank.
            mTvInformation.setText(dataBean.getSubscribe_info().getRegion_name() + "  " + dataBean.getSubscribe_info().getRegion_number() + "  " + dataBean.getSubscribe_info().getMin_people() + "-" + dataBean.getSubscribe_info().getMax_people() + "人桌" + "  " + information);
        } else {
            mTvInformation.setText("");
        }
        // The status is read again when tapped, not at bind time. Statuses outside "0" to "3" make
        // the tap do nothing, and "0" only rewrites the label.
        mButtonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean.getSubscribe_status().equals("0")) {
                    mTvContactsFy.setText("待支付");
                } else if (dataBean.getSubscribe_status().equals("1")) {
                    if (dataBean.getCatch_status().equals("1")) {
                        // Cancelling needs confirmation. Only the confirm button sends type 3, and
                        // the adapter position is read at that moment.
                        DataUtils.myDialog(mContext, "取消预约", "是否取消该次预约？", "再想想", "确定", new DataUtils.MyOnClickListener() {
                            @Override
                            public void SureClick(SureDialog dialog) {
                                dialog.cancel();
                                XGType(dataBean.getSubscribe_id(), 3, helper.getAdapterPosition(), mTvContactsFy, mButtonDelete,mTvComplete,mYyjlComplete);
                            }

                            @Override
                            public void CancelClick(SureDialog dialog) {
                                dialog.cancel();
                            }
                        });
                    } else {
                        RxToast.info("已过可取消时间");
                    }
                } else if (dataBean.getSubscribe_status().equals("2")) {
                    // Cancelled and completed records are both deleted with type 2 at once,
                    // without a dialog.
                    XGType(dataBean.getSubscribe_id(), 2, helper.getAdapterPosition(), mTvContactsFy, mButtonDelete,mTvComplete,mYyjlComplete);
                } else if (dataBean.getSubscribe_status().equals("3")) {
                    XGType(dataBean.getSubscribe_id(), 2, helper.getAdapterPosition(), mTvContactsFy, mButtonDelete,mTvComplete,mYyjlComplete);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that NoDoubleClickUtils.isDoubleClick reports as a double click is ignored
                // entirely, with no callback and no new screen.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (itemOnlickInter != null) {
                        // The layout position is read at tap time rather than captured at bind, so
                        // it matches where the row sits now.
                        int layoutPosition = helper.getLayoutPosition();
                        itemOnlickInter.onItemClick(layoutPosition);
                    }
                    Intent intent = new Intent(mContext, ActivityDETAILS.class);
                    intent.putExtra("Subscribe_id", dataBean.getSubscribe_id());
                    intent.putExtra("Subscribe_time", dataBean.getSubscribe_time());
                    intent.putExtra("Subscribe_name", dataBean.getSubscribe_name());
                    // Region extras are added only when subscribe_info exists; otherwise those
                    // keys are absent from the intent.
                    if (dataBean.getSubscribe_info() != null) {
                        intent.putExtra("Region_url", dataBean.getSubscribe_info().getRegion_url());
                        intent.putExtra("Region_name", dataBean.getSubscribe_info().getRegion_name());
                        intent.putExtra("Region_number", dataBean.getSubscribe_info().getRegion_number());
                        intent.putExtra("Type", dataBean.getSubscribe_info().getType());
                        intent.putExtra("Add_time", dataBean.getSubscribe_info().getAdd_time());
                    }
                    intent.putExtra("Subscribe_phone", dataBean.getSubscribe_phone());
                    intent.putExtra("Subscribe_id", dataBean.getSubscribe_id());
                    intent.putExtra("Subscribe_datetime", dataBean.getSubscribe_datetime());
                    intent.putExtra("Start_time", dataBean.getStart_time());
                    intent.putExtra("Catch_status", dataBean.getCatch_status());
                    intent.putExtra("Subscribe_cancel", dataBean.getSubscribe_cancel());
                    intent.putExtra("Subscribe_number", dataBean.getSubscribe_number());
                    intent.putExtra("Subscribe_submit", dataBean.getSubscribe_submit());
                    intent.putExtra("Subscribe_status", dataBean.getSubscribe_status());
                    intent.putExtra("Subscribe_cash", dataBean.getSubscribe_cash());
                    // The meal extra is built the same way as the row's meal text, so both screens
                    // show the same wording.
                    if (!TextUtils.isEmpty(dataBean.getTao_can_price())) {
//                    我是套餐
                        intent.putExtra("detailsMeal", dataBean.getTaocan_name() + "  ￥" + DataUtils.mprice3(dataBean.getTao_can_price()));
                    } else {
//                    我是普通
                        intent.putExtra("detailsMeal", dataBean.getTaocan_name());
                    }
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * On the first call for a button, stores its text, text colours and background, plus the two
     * completion views' visibility, in the button's tag as a five-element array. Each later call
     * writes those back. The first call for a row comes before any status branch changes the
     * views, so the stored values are the layout's own. The tag must not be used for anything
     * else, and the array order must match the casts below.
     */
    private void restoreDefaults(Button button, TextView complete, TextView yyjlComplete) {
        Object[] defaults = (Object[]) button.getTag();
        if (defaults == null) {
            button.setTag(new Object[]{button.getText(), button.getTextColors(), button.getBackground(), complete.getVisibility(), yyjlComplete.getVisibility()});
            return;
        }
        button.setText((CharSequence) defaults[0]);
        button.setTextColor((ColorStateList) defaults[1]);
        // Reapplies the same Drawable object that was captured on the first bind.
        button.setBackgroundDrawable((Drawable) defaults[2]);
        complete.setVisibility((Integer) defaults[3]);
        yyjlComplete.setVisibility((Integer) defaults[4]);
    }

    /**
     * Registers the row-tap listener; passing null turns the callback off.
     */
    public void setItemOnlickInter(ItemOnlickInter itemOnlickInter) {
        this.itemOnlickInter = itemOnlickInter;
    }

    public interface ItemOnlickInter {
        void onItemClick(int position);
    }

    /**
     * Sends id and type to changeMerSubscribeStatus. On success, type 2 removes the row that
     * now holds this reservation and type 3 marks it cancelled in place. A network error leaves the row unchanged
     * because myError is empty.
     */
    public void XGType(String id, final int type, final int position, final TextView mTvContactsFy, final Button mButtonDelete, final TextView mTvComplete, final TextView mYyjlComplete) {
        // Sends a GET with the token from MovieUtils.gettk, the record id and the type as a
        // decimal string; for example, type 3 is sent as "3".
        OkHttpUtils.get().url(Cofig.url("subscribe/changeMerSubscribeStatus")).addParams("token", MovieUtils.gettk()).addParams("id", id).addParams("type", type + "").build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int code) {
                // The server message is toasted on every parsed response. A failed response shows
                // it a second time through ToastUtils.
                RxToast.info(bean.getMsg());
                if (bean.isSuccess()) {
                    if (type == 2) {
                        // The record is found by id in the current data, and the first match is
                        // removed, so a row that shifted after binding is still the one deleted.
                        for (int i = 0; i < getData().size(); i++) {
                            if (id.equals(getData().get(i).getSubscribe_id())) {
                                remove(i);
                                break;
                            }
                        }
                    } else if (type == 3) {
                        // The reservation is marked cancelled too, so a later tap deletes it and
                        // a rebind still shows it cancelled.
                        for (int i = 0; i < getData().size(); i++) {
                            if (id.equals(getData().get(i).getSubscribe_id())) {
                                getData().get(i).setSubscribe_status("2");
                                // Stores the cancel time as Unix seconds in a string, the form
                                // convert passes to DateUtils.time. For example, 1234567 ms
                                // becomes "1234".
                                getData().get(i).setSubscribe_cancel(System.currentTimeMillis() / 1000 + "");
                                break;
                            }
                        }
                        // The captured views are changed here to the same look convert gives
                        // status "2", with the cancel time set to now.
                        mTvContactsFy.setText("已取消");
                        mButtonDelete.setText("删除");
                        mButtonDelete.setBackgroundResource(R.drawable.yyjl_false);
                        mButtonDelete.setTextColor(mContext.getResources().getColor(R.color.zhutifalse));
                        mTvComplete.setVisibility(View.VISIBLE);
                        mYyjlComplete.setVisibility(View.VISIBLE);
                        mTvComplete.setText(DateUtils.time(System.currentTimeMillis() / 1000 + ""));
                    }
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    /**
     * 删除条目
     */
    private void setOnItemDelet(OnItemDelet onItemDelet) {
        this.onItemDelet = onItemDelet;
    }

    /**
     * Callback shape for deleting a row, given its position and record id.
     */
    public interface OnItemDelet {
        void onItemDelet(int pos, String id);
    }
}
