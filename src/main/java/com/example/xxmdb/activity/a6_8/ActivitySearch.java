/*
 * Search screen that shows the user's search history as tappable tags and starts a course search
 * from typed or tapped keywords. onResume reloads the history from the server into the shared list
 * that the tag adapter reads. The delete button clears the history on the server first and only
 * then on screen. A search starts from the search button, the Enter key or a tag; it first records
 * the keyword with the server and opens the result screen only when that succeeds. The clear-text
 * icon tracks the input field and is shown only while the field holds text.
 */
package com.example.xxmdb.activity.a6_8;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.a6_8.study.ActivityMissionStudyFind;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a6.FindHeadlineKeyBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.RxToast;
import com.google.gson.Gson;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索
 */
public class ActivitySearch extends ActivityBase {

    /**
     * Static reference to the latest instance, set in initView; onDestroy clears it only when it
     * still points to that instance, so a newer screen's reference survives an older one's
     * teardown.
     */
    public static ActivitySearch intend;
    private Unbinder ubinder;
    /**
     * Backing list of history keywords, read directly by the adapter. It is cleared in clear(),
     * and datals() replaces its contents.
     */
    List<String> list = new ArrayList<>();
    private String TAG = "ActivitySearch";
    LayoutInflater mInflater;
    @BindView(R.id.text_no_data)
    TextView textNoData;
    @BindView(R.id.quit_image)
    ImageView quitImage;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;//清除
    @BindView(R.id.flowlayout_ls)
    TagFlowLayout flowlayoutLs;
    @BindView(R.id.back)
    ImageView mBack;
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);//设置布局文件
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Adapter built once over the list field, so changes to list appear after setAdapter or
     * notifyDataChanged. Each tag is a single-line TextView inflated from search_tv and cut with
     * an ellipsis past 20 ems. It uses mInflater, so tags can only be drawn after initView has set
     * it.
     */
    TagAdapter adapter = new TagAdapter<String>(list) {

        @Override
        public View getView(FlowLayout parent, int position, String o) {
            TextView tv = (TextView) mInflater.inflate(R.layout.search_tv,
                    flowlayoutLs, false);
            tv.setSingleLine();
            //设置最大显示
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setMaxEms(20);
            tv.setText(o);
            return tv;
        }
    };


    /**
     * 初始化界面
     */
    protected void initView() {
        intend = this;
        ubinder = ButterKnife.bind(this);
        mInflater = LayoutInflater.from(this);
        //获取传递过来的type
        type = getIntent().getStringExtra("type");
        mBack.setOnClickListener(v -> finish());
        // The clear icon starts hidden because the field starts empty; the watcher below keeps it
        // in step afterwards.
        quitImage.setVisibility(View.GONE);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = etInput.getText().toString();
                // Typing "a" shows the clear icon and deleting back to "" hides it; the watcher
                // also fires when quit_image or a tag sets the text.
                if (TextUtils.isEmpty(key) || key.length() <= 0) {
                    quitImage.setVisibility(View.GONE);
                } else {
                    quitImage.setVisibility(View.VISIBLE);
                }
            }
        });
        etInput.setHint("请输入关键词");
    }

    /**
     * 获取数据
     */
    private void datals() {
        // Fetches the history for the current token and replaces the contents of list with it.
        OkHttpUtils
                .post().url(Cofig.url("course/getSearchList"))
                .addParams("token", MovieUtils.gettk())
                .build().execute(new StringCallback() {
            @Override

            public void onError(Call call, Exception e, int id) {
                // A network failure leaves list and the tags as they were and only shows a toast.
                Log.e("TAG", "onError: 失败" + e.toString());
                Toast.makeText(mContext, "请检查你的网络设置！！", Toast.LENGTH_SHORT).show();
            }

            @Override

            public void onResponse(String response, int id) {
                MyLogin.e(TAG, "response" + response);
                Gson gson = new Gson();
                // Any exception thrown while parsing or reading the response is caught and only
                // logged, with no toast.
                try {
                    FindHeadlineKeyBean findHintKeyBean = gson.fromJson(response, FindHeadlineKeyBean.class);
                    // On a non-success reply the server message is shown and the current tags
                    // stay.
                    if (findHintKeyBean.isSuccess()) {
                        List<FindHeadlineKeyBean.DataBean> listData = findHintKeyBean.getData();
                        list.clear();
                        // Keywords are copied in server order, e.g. data [java, web] gives the
                        // tags java then web.
                        for (int i = 0; i < listData.size(); i++) {
                            list.add(listData.get(i).getKey_word());
                        }
                        // With no history the delete icon is hidden and the no-data text is shown,
                        // so the delete dialog cannot be opened on an empty list.
                        if (listData.size() == 0) {
                            iv_delete.setVisibility(View.GONE);
                            textNoData.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.VISIBLE);
                            textNoData.setVisibility(View.GONE);
                        }
                        // The adapter is set again on each load so the flow layout redraws from
                        // the refreshed list; the tag click listener is replaced, not added to.
                        flowlayoutLs.setAdapter(adapter);
                        flowlayoutLs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position,
                                                      FlowLayout parent) {
                                // The tapped keyword is written to the field first because find()
                                // reads the field, not the tag; this path skips the empty and
                                // space checks that the search button applies.
                                etInput.setText(list.get(position));
                                if (!NoDoubleClickUtils.isDoubleClick()) {//避免重复点击
                                    find();
                                }
                                // Returning true marks the tap as handled.
                                return true;
                            }
                        });
                    } else {
                        RxToast.error(findHintKeyBean.getMsg());
                    }
                } catch (Exception e) {
                    Log.e("TAG", "失败" + e.toString());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload replaces the list, which keeps entries from doubling each time the screen
        // returns, for example after coming back from the result screen.
        datals();
    }

    /**
     * Click handler for the three views wired by the generated binding.
     */
    @OnClick({R.id.iv_delete, R.id.tv_sousuo, R.id.quit_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Delete asks for confirmation first; confirming hands the dialog to clear(), which
            // closes it only after the server succeeds, while cancelling closes it at once.
            case R.id.iv_delete:
                //清除
                DataUtils.myDialog(mContext, "提示", "确定清除历史纪录？", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog sureDialog) {
                        MyLogin.e("清除");
                        clear(sureDialog);
                    }

                    @Override
                    public void CancelClick(SureDialog sureDialog) {
                        sureDialog.cancel();
                    }
                });
                break;
            case R.id.quit_image:
                // Emptying the field also hides this icon through the text watcher.
                etInput.setText("");
                break;
            case R.id.tv_sousuo:
                // Checks run in order: empty text is refused, then any space, e.g. "java web" is
                // refused while "java" is searched; dispatchKeyEvent applies the same checks to
                // Enter.
                if (RxDataTool.isEmpty(etInput.getText().toString())) {
                    RxToast.success("搜索内容不能为空");
                } else {
                    if (etInput.getText().toString().contains(" ")) {
                        RxToast.success("搜索内容不能包含空格");
                    } else {
                        //搜索课程
                        find();
                    }
                }
                break;
        }
    }

    /**
     * 搜索课程
     */
    private void find() {
        // find() always takes the current field text, whichever path triggered it.
        addStudyData(etInput.getText().toString());
    }

    /**
     * Records the keyword through course/addSearch and opens ActivityMissionStudyFind with it as
     * the goods_name extra only when that call succeeds. On failure myError does nothing, so the
     * screen stays put. If the server stores the keyword, it shows among the tags when this screen
     * resumes and datals() reloads.
     */
    private void addStudyData(String findStr) {
        OkHttpUtils
                .post().url(Cofig.url("course/addSearch"))
                .addParams("token", MovieUtils.gettk())
                .addParams("key_word", findStr)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        Intent intent = new Intent(mContext, ActivityMissionStudyFind.class);
                        intent.putExtra("goods_name", findStr);
                        startActivity(intent);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 清除搜索历史
     *
     * @param sureDialog 成功后关闭的对话框
     */
    private void clear(SureDialog sureDialog) {
        // Deletes the whole history for this token on the server. Only after success is the local
        // list emptied, the adapter notified, the views switched to the no-data state and the
        // dialog closed; a failure leaves the dialog open and the tags unchanged.
        OkHttpUtils
                .post().url(Cofig.url("course/delSearch"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(ActivitySearch.this, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.success(response.getMsg());
                        list.clear();
                        adapter.notifyDataChanged();
                        iv_delete.setVisibility(View.GONE);
                        textNoData.setVisibility(View.VISIBLE);
                        sureDialog.cancel();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before initView assigned the unbinder.
        if (ubinder != null)
            ubinder.unbind();
        if (intend == this)
            intend = null;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles Enter on any action other than key-up and returns true, so that event is
        // consumed; the matching up event and all other keys go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before validation, so it closes even when the input is
            // refused.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            if (RxDataTool.isEmpty(etInput.getText().toString())) {
                RxToast.success("搜索内容不能为空");
            } else {
                if (etInput.getText().toString().contains(" ")) {
                    RxToast.success("搜索内容不能包含空格");
                } else {
                    find();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
