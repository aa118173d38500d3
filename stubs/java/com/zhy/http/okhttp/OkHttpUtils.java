// Stand-in for zhy okhttputils (com.zhy.http.okhttp): entry point of the request builders, handing on to one
// shared real OkHttp 3 client.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient every request goes through and starts the GET and POST builders.
 */
public class OkHttpUtils {

    private static OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static synchronized OkHttpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpUtils();
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
