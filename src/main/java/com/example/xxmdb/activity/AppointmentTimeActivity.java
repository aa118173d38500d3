/*
 * A screen for adding a named time slot. The user types a name, with every space removed as they
 * type, and picks a start and an end time in 24-hour time picker dialogs. Save checks that all
 * three values are filled in, then sends them with the session token to "subscribe/addChoice".
 * When the request gets a response, the screen shows the returned message and closes. Callers open
 * it through start(), which launches it for a result with request code 17.
 */
package com.example.xxmdb.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//预约时间设置
public class AppointmentTimeActivity extends ActivityBase {
    /**
     * ButterKnife fills these view fields when onCreate calls ButterKnife.bind; they are null
     * until then.
     */
    @BindView(R.id.desk_item_rxtitle)
    RxTitle mDeskItemRxtitle;
    @BindView(R.id.item_deskitem_name)
    EditText mItemDeskitemName;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.item_deskitem_linear)
    LinearLayout mItemDeskitemLinear;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_time);
        ButterKnife.bind(this);
        mDeskItemRxtitle.setLeftFinish(this);
        // Each time it opens, the dialog starts at 00:00 in 24-hour mode, whatever the view
        // already shows.
        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Only the minute is zero-padded, so 7 and 5 become "7:05", 14 and 30
                        // become "14:30", and 0 and 0 become "0:00".
                        if (minute < 10) {
                            mTvStart.setText(hourOfDay + ":" + "0" + minute);
                        } else {
                            mTvStart.setText(hourOfDay + ":" + minute);
                        }

                    }
                }, 0, 0, true).show();
            }
        });
        // The end picker works the same way as the start picker and writes only to mTvEnd.
        mTvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        if (minute < 10) {
                            mTvEnd.setText(hourOfDay + ":" + "0" + minute);
                        } else {
                            mTvEnd.setText(hourOfDay + ":" + minute);
                        }
                    }
                }, 0, 0, true).show();
            }
        });
        mItemDeskitemName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //去掉输入中的空格
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    mItemDeskitemName.setText(str1);
                    // The cursor goes back to the offset where the edit began, so after typing a
                    // space at the end of "abc" the text becomes "abc" with the cursor at 3.
                    int position = start;
                    mItemDeskitemName.setSelection(position);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        //保存
        mBtnSave.setOnClickListener(v -> {
            // The checks run in order: name, then start, then end. Only the first empty field is
            // reported, and no request is sent until all three have text.
            if (TextUtils.isEmpty(mItemDeskitemName.getText().toString())) {
                RxToast.error("请输入套餐名字");
            } else if (TextUtils.isEmpty(mTvStart.getText().toString())) {
                RxToast.error("请选择开始时间");
            } else if (TextUtils.isEmpty(mTvEnd.getText().toString())) {
                RxToast.error("请选择结束时间");
            } else {

                // The name and the two times are sent exactly as displayed, for example "9:05",
                // with no parsing or comparison on the device.
                OkHttpUtils.get().url(Cofig.url("subscribe/addChoice"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("choice_text", mItemDeskitemName.getText().toString())
                        .addParams("start_time", mTvStart.getText().toString())
                        .addParams("end_time", mTvEnd.getText().toString())
                        .build()
                        .execute(new MyCallBack3(mContext, false, false) {
                            @Override
                            protected void myResponse(BaseBean bean, int what) {

                                // The response handler does not check bean.isSuccess(), so any
                                // response closes the screen. No result code is set, so the caller
                                // gets the default cancelled result for request code 17.
                                RxToast.success(bean.getMsg());
                                finish();

                            }

                            // On a network error the screen stays open and the inputs are kept, so
                            // the user can press save again.
                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
            }

        });

    }

    /**
     * Request code 17 is how the caller's onActivityResult recognises that this screen has
     * returned.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AppointmentTimeActivity.class);
        activity.startActivityForResult(intent, 17);
    }
}
