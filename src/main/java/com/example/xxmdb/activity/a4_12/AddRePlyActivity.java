/*
 * Screen for writing a reply to a comment. It reads the comment index from the launching Intent,
 * and when the submit view is tapped it posts the typed reply, that index and the session token to
 * mall_comment/replyComment. On success it hands the reply text back to the caller under the extra
 * "T" with RESULT_OK and closes; otherwise it only shows the server message.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 回复评论
 */

public class AddRePlyActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ed_info)
    EditText edInfo;
    /**
     * Comment index from the launching Intent. If the extra is absent this stays null, and the
     * string concatenation below then sends the text "null".
     */
    private String comment_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_re_ply);
        // Binding must follow setContentView so the lookups for rx_title and ed_info find views in
        // the inflated layout.
        ButterKnife.bind(this);
        MyLogin.e("获得参数",getIntent().getStringExtra("comment_index"));
        comment_index = getIntent().getStringExtra("comment_index");
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Empty input stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(edInfo.getText().toString())){
            RxToast.info("请输入回复的内容");
        }else {
            OkHttpUtils.post()
                    .url(Cofig.url("mall_comment/replyComment"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("comment_index", ""+comment_index)
                    .addParams("reply", ""+edInfo.getText().toString())
                    .build()
                    .execute(new MyCallBack3(mContext, false, false) {
                        @Override
                        protected void myResponse(BaseBean bean, int id) {
                            RxToast.info(bean.getMsg());
                            // The reply is read again from the field rather than captured before
                            // the request, so the returned extra holds whatever the field contains
                            // when the response arrives.
                            if (bean.isSuccess()){
                                Intent intent =new Intent();
                                intent.putExtra("T",""+edInfo.getText().toString());
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }
                    });
        }
    }
}
