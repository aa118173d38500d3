/*
 * Takes the text from et_nr when tv_sub is clicked and posts it, with the login token and device
 * id, to account/addFeedback. The server's msg is shown as a toast.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 意见反馈: sends one feedback text, which FeedbackListActivity (account/getFeedbackList) lists
 * as feedback_content. An empty text is refused; the screen closes on success.
 */
public class ActivityYJFK extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_nr)
    EditText etNr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjfk);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Only a zero-length text is refused. Text made only of spaces passes, because it is not
        // trimmed here or when it is sent.
        if (etNr.getText().toString().length() == 0) {
            RxToast.info("请填写反馈内容");
        } else {
            submit();
        }
    }

    private void submit() {
        // feedback_content is read from the field again at send time, so it is exactly what passed
        // the check above.
        OkHttpUtils.post().url(Cofig.url("account/addFeedback"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("feedback_content", etNr.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        RxToast.success(baseBean.getMsg());
                        // finish is reached only through myResponse. With myError empty, a failed
                        // request leaves the screen and its text in place, so the user can send
                        // again.
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
