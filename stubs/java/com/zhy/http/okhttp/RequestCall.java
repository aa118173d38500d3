// Stand-in for zhy okhttputils' RequestCall: runs the built request on the shared OkHttp client and delivers
// the callbacks on the Android main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request. execute() calls onBefore, enqueues the call, parses the body on OkHttp's thread with
 * parseNetworkResponse, then posts onResponse (or onError) and onAfter to the main thread. A non-2xx status,
 * a network failure or an exception from parseNetworkResponse goes to onError.
 */
public class RequestCall {

    /**
     * Passed to every callback; the builders here have no way to set another one.
     */
    private static final int ID = 0;

    private final Request mRequest;

    RequestCall(Request request) {
        mRequest = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler delivery = new Handler(Looper.getMainLooper());
        runOnMain(delivery, new Runnable() {
            @Override
            public void run() {
                callback.onBefore(mRequest, ID);
            }
        });
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(mRequest);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailure(delivery, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendFailure(delivery, callback, call,
                                new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    T result = callback.parseNetworkResponse(response, ID);
                    sendSuccess(delivery, callback, result);
                } catch (Exception e) {
                    sendFailure(delivery, callback, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void runOnMain(Handler delivery, Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            delivery.post(runnable);
        }
    }

    private static <T> void sendFailure(Handler delivery, final Callback<T> callback, final Call call,
                                        final Exception e) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
                callback.onAfter(ID);
            }
        });
    }

    private static <T> void sendSuccess(Handler delivery, final Callback<T> callback, final T result) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, ID);
                callback.onAfter(ID);
            }
        });
    }
}
