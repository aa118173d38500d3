/*
 * Base callback for OkHttpUtils requests whose body fastjson parses into the class given at
 * construction. onBefore can show one reusable loading dialog, parseNetworkResponse builds the
 * result and checks its cmd field, and onAfter dismisses the dialog. onError reports lost
 * connectivity and hands the failure to the subclass through myError.
 */
package com.example.xxmdb.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxNetTool;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class MyCallBack<T> extends Callback<T> {

	Class mClass;
	private Context mContext;
	private boolean mIsShowDialog;
	private Request mRequest;
	private LoadingDialog progressDialog;

	public MyCallBack(Class<T> clas, Context c) {
		this(clas, c, false);
	}

	public MyCallBack(Class clas, Context c, boolean isShowDialog) {
		this.mClass = clas;
		this.mContext = c;
		this.mIsShowDialog = isShowDialog;
	}

	@Override
	public T parseNetworkResponse(Response response, int id) throws Exception {
		T tData = null;
		try {
			// The body can be read only once. The result is serialised back to JSON and reparsed
			// so cmd can be read whatever mClass is.
			tData = (T) JSON.parseObject(response.body().string(),mClass);
			jsonObject=JSON.parseObject(JSON.toJSONString(tData));
			String type=jsonObject.getString("cmd");
			if ("popup_to_login".equals(type)){
				Thread thread = new Thread() {
					@Override
					public void run() {
						// Prepare must come before new Handler(), which needs a Looper on the
						// current thread; quit is posted after the runnable, so the 200 ms sleep
						// runs first, then loop returns and the thread ends.
						Looper.prepare();
                        //Handler 绑定到本线程自己的 Looper
						Handler handler=new Handler();
						handler.post(runnable);
						handler.post(new Runnable() {
							@Override
							public void run() {
								Looper.myLooper().quit();
							}
						});
						Looper.loop();
					}
				};
				thread.start();
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return tData;
	}
	final Runnable runnable = new Runnable() {

		@Override
		public void run() {
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	};
	private JSONObject jsonObject;
	@Override
	public void onError(Call call, Exception e, int id) {
		try {
			Logger.e("onError----" + e.getMessage());
			// The toast is only a hint; myError is called either way, and anything it throws is
			// caught below.
			if (!RxNetTool.isNetworkAvailable(mContext)) {
				RxToast.error("当前网络不可用");
			}
			myError(call, e, id);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public abstract void myError(Call call, Exception e, int id);
	@Override
	public void onBefore(Request request, int id) {
		mRequest = request;
		// The dialog is created once per callback and reused, and it is shown only for an Activity
		// that is not finishing.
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
			// Exceptions from dismiss are swallowed so super.onAfter always runs.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onAfter(id);
	}
}
