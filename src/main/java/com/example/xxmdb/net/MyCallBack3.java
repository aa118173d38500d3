/*
 * String callback that logs each response, parses it into a BaseBean and passes it to myResponse.
 * With isTicl set, only successful beans reach myResponse; the others go to DataUtils.cmd with
 * their cmd and msg. The loading dialog and the network toast follow the same pattern as
 * MyCallBack, but the no-argument constructor leaves the context null, which turns both off.
 */
package com.example.xxmdb.net;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxNetTool;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public abstract class MyCallBack3 extends StringCallback {

    private Context mContext;
    private boolean mIsShowDialog;
    private LoadingDialog progressDialog;
    private boolean mIsTicl;

    public MyCallBack3(Context c, boolean isShowDialog, boolean isTicl) {
        this.mContext = c;
        this.mIsShowDialog = isShowDialog;
        this.mIsTicl = isTicl;
    }

    /**
     * No dialog, no network toast and no success filtering: every parsed bean reaches myResponse.
     */
    public MyCallBack3() {
    }

    private BaseBean baseBean;

    @Override
    public void onError(Call call, Exception e, int id) {
        Logger.d(e.getMessage());
        try {

            // The null check lets the no-argument form skip the connectivity test; myError runs
            // either way.
            if (mContext != null && !RxNetTool.isNetworkAvailable(mContext)) {
                RxToast.success("请链接网络");
            }
            myError(call, e, id);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isJSONValid only picks the logging format; parsing below runs regardless.
        if (isJSONValid(response)) {
            Logger.json(response);
        } else {
            Logger.d(response);
        }
        // Any exception, including one thrown by myResponse or DataUtils.cmd, is printed and
        // dropped here, so it never reaches onError.
        try {
            baseBean = JSON.parseObject(response, BaseBean.class);
            if (mIsTicl) {
                if (baseBean.isSuccess()) {
                    myResponse(baseBean, id);
                } else {
                    DataUtils.cmd(mContext, baseBean.getCmd(), baseBean.getMsg());
                }
            } else {
                myResponse(baseBean, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void myResponse(BaseBean baseBean, int id);

    public abstract void myError(Call call, Exception e, int id);

    @Override
    public void onBefore(Request request, int id) {
        if (mIsShowDialog && mContext != null) {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(mContext);
                progressDialog.setCancelable(false);
            }
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                if (!activity.isFinishing()) {
                    progressDialog.show();
                }
            }
        }
        super.onBefore(request, id);
    }

    @Override
    public void onAfter(int id) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAfter(id);
    }

    /**
     * Tries object parsing, then array parsing, and returns true if either succeeds. For example,
     * "abc" fails both and returns false, while text that fails as an object but parses as an
     * array still returns true.
     */
    public boolean isJSONValid(String test) {
        try {
            JSONObject.parseObject(test);
        } catch (JSONException e) {
            try {
                JSONObject.parseArray(test);
            } catch (JSONException ex) {
                return false;
            }
        }
        return true;
    }

}
